package com.zenrovik.wudihealth.pay.wxpay;

import android.app.Activity;

import com.google.gson.Gson;
import com.google.gson.JsonObject;
import com.tencent.mm.opensdk.modelbase.BaseResp;
import com.tencent.mm.opensdk.modelpay.PayReq;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;
import com.zenrovik.wudihealth.event.PaySuccessEvent;

import org.greenrobot.eventbus.EventBus;

/**
 * Hands a WeChat pay request to the WeChat SDK. The payment data is a JSON object with the
 * server-signed keys appid, partnerid, prepayid, package, noncestr, timestamp and sign. WeChat's
 * answer arrives in WXPayEntryActivity as a PaySuccessEvent.
 */
public class WXPayUtil {

    /**
     * Used when the payment data names no appid.
     */
    public static final String APP_ID = "YOUR_WX_APP_ID";

    /**
     * Pays a recharge order with its "wx" payment data.
     */
    public static void payV2(Activity activity, String wx) {
        pay(activity, wx);
    }

    /**
     * Pays a shop or course order with the "url" its pay request answered.
     */
    public static void payV3(Activity activity, String url) {
        pay(activity, url);
    }

    /**
     * When the data cannot be read or WeChat cannot be started, PaySuccessEvent(ERR_COMM) is posted,
     * as WeChat itself would answer an error.
     */
    private static void pay(Activity activity, String data) {
        PayReq req = new PayReq();
        try {
            JsonObject json = new Gson().fromJson(data, JsonObject.class);
            req.appId = json.has("appid") ? json.get("appid").getAsString() : APP_ID;
            req.partnerId = json.get("partnerid").getAsString();
            req.prepayId = json.get("prepayid").getAsString();
            req.packageValue = json.get("package").getAsString();
            req.nonceStr = json.get("noncestr").getAsString();
            req.timeStamp = json.get("timestamp").getAsString();
            req.sign = json.get("sign").getAsString();
        } catch (Exception e) {
            e.printStackTrace();
            EventBus.getDefault().post(new PaySuccessEvent(BaseResp.ErrCode.ERR_COMM));
            return;
        }
        IWXAPI api = WXAPIFactory.createWXAPI(activity, req.appId, false);
        api.registerApp(req.appId);
        if (!api.sendReq(req)) {
            EventBus.getDefault().post(new PaySuccessEvent(BaseResp.ErrCode.ERR_COMM));
        }
    }
}
