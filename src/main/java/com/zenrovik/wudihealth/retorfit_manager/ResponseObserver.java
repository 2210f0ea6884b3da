/*
 * Adapts Retrofit's raw-body callback to a typed success and failure pair. The body is read once
 * as text and parsed twice: into BaseResponseBean for code and msg, and into T for the payload. A
 * missing body, a parse error or a transport error becomes onFailure with a null result.
 */
package com.zenrovik.wudihealth.retorfit_manager;

import com.google.gson.Gson;
import com.zenrovik.wudihealth.bean.BaseResponseBean;
import com.zenrovik.wudihealth.widget.ViewLoading;

import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;

import okhttp3.ResponseBody;
import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * Parses a whole answer into T and tells success (code 200) from failure. Runs on the main thread,
 * where it first closes the loading dialog that the screen may have opened for the request.
 */
public abstract class ResponseObserver<T> implements Callback<ResponseBody> {

    public static final int SUCCESS_CODE = 200;

    public abstract void onSuccessful(T mResult, String message);

    public abstract void onFailure(T mResult, String message, String code);

    @Override
    public void onResponse(Call<ResponseBody> call, Response<ResponseBody> response) {
        ViewLoading.dismiss();
        T result;
        BaseResponseBean base;
        try {
            if (response.body() == null) {
                onFailure(null, response.message(), String.valueOf(response.code()));
                return;
            }
            // string() consumes the body, so the text is kept in json and both parses use it
            // instead of reading the body again.
            String json = response.body().string();
            Gson gson = new Gson();
            base = gson.fromJson(json, BaseResponseBean.class);
            // T is read from the anonymous subclass, as in new ResponseObserver<StatisticsBean>()
            // {}, where argument 0 is StatisticsBean; a subclass that does not fix T fails the
            // cast and lands in the catch.
            Type type = ((ParameterizedType) getClass().getGenericSuperclass()).getActualTypeArguments()[0];
            result = gson.fromJson(json, type);
        } catch (Exception e) {
            onFailure(null, e.getMessage(), "-1");
            return;
        }
        if (base.getCode() == SUCCESS_CODE) {
            onSuccessful(result, base.getMsg());
        } else {
            // A non-200 code still passes the parsed result, so a failure handler can read data
            // the server sent with the error.
            onFailure(result, base.getMsg(), String.valueOf(base.getCode()));
        }
    }

    @Override
    public void onFailure(Call<ResponseBody> call, Throwable t) {
        ViewLoading.dismiss();
        // "-1" marks a failure on the client side, apart from HTTP status codes and server codes.
        onFailure(null, t.getMessage(), "-1");
    }
}
