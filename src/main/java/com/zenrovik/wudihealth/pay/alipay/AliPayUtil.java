package com.zenrovik.wudihealth.pay.alipay;

import android.app.Activity;
import android.os.Handler;
import android.os.Message;

import com.alipay.sdk.app.PayTask;

import java.util.Map;

/**
 * Starts an Alipay payment on a worker thread and posts its result map to the caller's handler.
 */
public class AliPayUtil {

    /**
     * Message.what of the result; obj is the Map&lt;String, String&gt; PayTask returns.
     */
    public static final int SDK_PAY_FLAG = 6;

    public static void payV2(Activity activity, String orderInfo, Handler handler) {
        new Thread(() -> {
            PayTask payTask = new PayTask(activity);
            Map<String, String> result = payTask.payV2(orderInfo, true);
            Message msg = Message.obtain();
            msg.what = SDK_PAY_FLAG;
            msg.obj = result;
            handler.sendMessage(msg);
        }).start();
    }
}
