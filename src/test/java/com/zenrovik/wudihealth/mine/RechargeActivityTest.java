/*
 * Drives a recharge from the join-plan screen. openRecharge logs in, taps recharge and builds
 * RechargeActivity from the intent that tap started, then waits for six amount options and a
 * balance of 5000. The Alipay test picks an amount, ends with a cancel and expects an unpaid order
 * with no status polling. The WeChat test feeds a successful PayResp through the entry screen
 * while the server keeps the order unpaid, then expects exactly 30 payStatus polls before a
 * failure toast.
 */
package com.zenrovik.wudihealth.mine;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.os.Looper;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.JsonObject;
import com.tencent.mm.opensdk.modelpay.PayResp;
import com.zenrovik.wudihealth.R;
import com.zenrovik.wudihealth.ServerTest;
import com.zenrovik.wudihealth.wxapi.WXPayEntryActivity;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.time.Duration;

public class RechargeActivityTest extends ServerTest {

    /** Opens recharge from the join-plan screen's button, once configs and health value show. */
    private RechargeActivity openRecharge() {
        loginAs("13812345678");
        Intent join = new Intent(RuntimeEnvironment.getApplication(), JoinSmokePlanActivity.class)
                .putExtra("plan_id", "1").putExtra("name", "30天戒烟计划").putExtra("monthly_rate", "5");
        JoinSmokePlanActivity plan = Robolectric.buildActivity(JoinSmokePlanActivity.class, join).setup().get();
        plan.findViewById(R.id.tv_rechange).performClick();
        // Building from the intent the button started passes on whatever extras the join screen
        // put on it, as a real tap would.
        RechargeActivity activity = Robolectric.buildActivity(RechargeActivity.class, shadowOf(plan).getNextStartedActivity()).setup().get();
        RecyclerView list = activity.findViewById(R.id.recyclerView);
        // Both the six amount rows and the balance must be shown before a test starts tapping, or
        // clicks could land on an empty list.
        waitFor(() -> list.getChildCount() == 6
                && ((TextView) activity.findViewById(R.id.tv_health_value)).getText().toString().equals("5000"));
        return activity;
    }

    private long statusPolls() {
        // server.requested keeps every request path, repeats included, so this counts each poll
        // separately.
        return server.requested.stream().filter("agent/ExchangeNumberBuy/payStatus"::equals).count();
    }

    @Test
    public void alipayRechargeOfChosenAmountIsLeftUnpaid() {
        RechargeActivity activity = openRecharge();
        RecyclerView list = activity.findViewById(R.id.recyclerView);
        assertEquals("10健康值\n￥10\n", shownText(list.getChildAt(0)));
        assertEquals("1000健康值\n￥1000\n", shownText(list.getChildAt(5)));
        // Picks the third amount and leaves the default pay method, which this test expects to be
        // stored as pay_type "2". The WeChat test gets "1".
        list.getChildAt(2).performClick();
        activity.findViewById(R.id.tv_submit).performClick();
        waitFor(() -> "支付取消".equals(ShadowToast.getTextOfLatestToast()));
        JsonObject order = server.state.find("recharge_orders", "1");
        assertEquals(10000, order.get("money").getAsLong());
        assertEquals("2", order.get("pay_type").getAsString());
        // Status 0 and an unchanged balance of 5000 show that a cancelled Alipay payment credits
        // nothing. The zero poll count shows this path never asks the server for status.
        assertEquals(0, order.get("status").getAsInt());
        assertEquals(0, statusPolls());
        assertEquals(5000, server.state.find("users", "1").get("integral_balance").getAsInt());
    }

    @Test
    public void wechatAnswerStartsStatusPollThatGivesUpUnpaid() {
        RechargeActivity activity = openRecharge();
        activity.findViewById(R.id.ll_wxpay).performClick();
        // Idle so the WeChat selection is applied before submit reads it.
        shadowOf(Looper.getMainLooper()).idle();
        activity.findViewById(R.id.tv_submit).performClick();
        // WeChat can't start here: the pay dialog shows and closes
        waitFor(() -> {
            Dialog dialog = ShadowDialog.getLatestDialog();
            return dialog != null && !dialog.isShowing() && shownText(dialog.getWindow().getDecorView()).contains("支付中");
        });
        assertEquals("1", server.state.find("recharge_orders", "1").get("pay_type").getAsString());

        // WeChat's answer "paid" reaches the app through its entry screen; the server still says unpaid
        PayResp resp = new PayResp();
        // errCode 0 is WeChat's success code, so the app believes it was paid and starts asking
        // the server.
        resp.errCode = 0;
        Robolectric.buildActivity(WXPayEntryActivity.class).create().get().onResp(resp);
        waitFor(() -> {
            // Each wait step moves the main looper one second forward so the scheduled status
            // polls run. The count of 30 below is the number of polls made before the app gives
            // up.
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
            return "支付失败".equals(ShadowToast.getTextOfLatestToast());
        });
        assertEquals(30, statusPolls());
        // A failed poll reports the failure but leaves the recharge screen open.
        assertFalse(activity.isFinishing());
    }
}
