/*
 * Holds one Retrofit service, built on the first getInstance call. Each request goes through
 * ApiService.post as a form-encoded POST to a relative path. An OkHttp interceptor reads the token
 * from SPManager on every call, so a token saved or removed later applies to the next request
 * without rebuilding the client.
 */
package com.zenrovik.wudihealth.retorfit_manager;

import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;

import com.zenrovik.wudihealth.MyApplication;
import com.zenrovik.wudihealth.R;
import com.zenrovik.wudihealth.appconst.MethodType;
import com.zenrovik.wudihealth.utils.SPManager;

import java.util.HashMap;
import java.util.Map;

import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.ResponseBody;
import retrofit2.Call;
import retrofit2.Retrofit;
import retrofit2.http.FieldMap;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.POST;
import retrofit2.http.Path;

/**
 * Sends every request as a form POST to the server named by the base_url setting, with the stored
 * login token in the "token" header, and delivers the answer on the main thread.
 */
public class RetrofitHelper {

    interface ApiService {
        /**
         * encoded = true keeps the slashes of paths such as agent/Report/lineStatistics instead of
         * escaping them to %2F.
         */
        @FormUrlEncoded
        @POST("{path}")
        Call<ResponseBody> post(@Path(value = "path", encoded = true) String path, @FieldMap Map<String, Object> map);
    }

    private static RetrofitHelper instance;
    private final ApiService apiService;

    private RetrofitHelper() {
        OkHttpClient client = new OkHttpClient.Builder().addInterceptor(chain -> {
            Request.Builder builder = chain.request().newBuilder();
            String token = SPManager.getInstance().getToken();
            // When the token is null or empty, no token header is added at all.
            if (!TextUtils.isEmpty(token)) {
                builder.header("token", token);
            }
            return chain.proceed(builder.build());
        }).build();
        // The callback executor posts every result to the main looper, which is what lets
        // ResponseObserver close dialogs and lets callers touch views.
        apiService = new Retrofit.Builder()
                .baseUrl(MyApplication.getInstance().getString(R.string.base_url))
                .client(client)
                .callbackExecutor(command -> new Handler(Looper.getMainLooper()).post(command))
                .build()
                .create(ApiService.class);
    }

    /**
     * synchronized keeps two threads from each building a client on the first call.
     */
    public static synchronized RetrofitHelper getInstance() {
        if (instance == null) {
            instance = new RetrofitHelper();
        }
        return instance;
    }

    public <T> void request(MethodType methodType, String path, Map<String, Object> map, ResponseObserver<T> observer) {
        // A null map is swapped for an empty one, since the FieldMap parameter cannot be null;
        // enqueue returns at once and the observer hears later.
        apiService.post(path, map == null ? new HashMap<>() : map).enqueue(observer);
    }
}
