/*
 * Receives the WeChat SDK's pay result. onCreate and onNewIntent each pass the incoming intent to
 * the API object, which calls back onResp. A pay-type response posts its errCode on the default
 * EventBus as a PaySuccessEvent, and the screen finishes whatever the response type. An intent the
 * SDK cannot handle finishes the screen at once.
 */
package com.zenrovik.wudihealth.wxapi;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

import com.tencent.mm.opensdk.constants.ConstantsAPI;
import com.tencent.mm.opensdk.modelbase.BaseReq;
import com.tencent.mm.opensdk.modelbase.BaseResp;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.IWXAPIEventHandler;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;
import com.zenrovik.wudihealth.event.PaySuccessEvent;
import com.zenrovik.wudihealth.pay.wxpay.WXPayUtil;

import org.greenrobot.eventbus.EventBus;

/**
 * WeChat opens this screen with its pay answer. The answer's errCode (0 paid, -1 error,
 * -2 cancelled) is posted as a PaySuccessEvent, and the screen closes.
 */
public class WXPayEntryActivity extends Activity implements IWXAPIEventHandler {

    private IWXAPI api;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The API object is created once here and reused by onNewIntent, so onNewIntent depends on
        // onCreate having run first.
        api = WXAPIFactory.createWXAPI(this, WXPayUtil.APP_ID, false);
        if (!api.handleIntent(getIntent(), this)) {
            finish();
        }
    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        // Keeps getIntent in step with the newest intent for any later reads.
        setIntent(intent);
        if (!api.handleIntent(intent, this)) {
            finish();
        }
    }

    @Override
    public void onReq(BaseReq baseReq) {
    }

    @Override
    public void onResp(BaseResp baseResp) {
        if (baseResp.getType() == ConstantsAPI.COMMAND_PAY_BY_WX) {
            EventBus.getDefault().post(new PaySuccessEvent(baseResp.errCode));
        }
        finish();
    }
}
