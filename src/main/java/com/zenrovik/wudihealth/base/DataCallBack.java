package com.zenrovik.wudihealth.base;

/**
 * Hands a model's answer back to its screen.
 */
public interface DataCallBack<T> {

    void onSuccessful(T t);

    void onFailed(String message, String code);
}
