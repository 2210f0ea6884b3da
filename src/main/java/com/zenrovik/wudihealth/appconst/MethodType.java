package com.zenrovik.wudihealth.appconst;

/**
 * HTTP method of a request made through RetrofitHelper.
 */
public enum MethodType {
    POST
}
