/*
 * Tests withdrawals against the test server. Here the server stores money in hundredths, so a
 * total_money of 12345 shows as 123.45. The first test binds a settlement card through the Mine
 * tab's prompt, withdraws 50 and opens the record. The second checks each refusal in order: no
 * amount, no card and too much, then takes the full balance. The last inserts one record per
 * status and checks the name each one shows. click idles the main looper after a tap so local
 * checks run before the next assertion.
 */
package com.zenrovik.wudihealth.mine;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.JsonObject;
import com.zenrovik.wudihealth.R;
import com.zenrovik.wudihealth.ServerTest;
import com.zenrovik.wudihealth.utils.SPManager;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowToast;

public class WithdrawActivityTest extends ServerTest {

    static String text(Activity activity, int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }

    static void click(Activity activity, int id) {
        activity.findViewById(id).performClick();
        // Idling runs the tap's local work, such as toasts and started activities, before the
        // caller checks.
        shadowOf(Looper.getMainLooper()).idle();
    }

    static void type(Activity activity, int id, String text) {
        ((EditText) activity.findViewById(id)).setText(text);
    }

    /**
     * Starts the screen directly, without going through the Mine tab.
     */
    static WithdrawActivity openWithdraw() {
        WithdrawActivity activity = Robolectric.buildActivity(WithdrawActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), WithdrawActivity.class)).setup().get();
        // Waits for a balance other than "0.00", so it only returns once a nonzero balance has
        // loaded.
        waitFor(() -> !text(activity, R.id.tv_balance).equals("0.00"));
        return activity;
    }

    @Test
    public void bindCardThenWithdrawAndOpenTheRecord() {
        loginAs("13812345678");
        MineFragment mine = MineFragmentTest.openMineTab();
        MineFragmentTest.click(mine, R.id.ll_withdraw);
        // With no card bound, the withdraw row only offers the settlement page. Confirming the
        // dialog starts SettlementInfoActivity.
        assertEquals("请前往“实名认证”页面绑定银行卡后进行操作？", MineFragmentTest.answerDialog(R.id.tv_dialog_positive));
        SettlementInfoActivity settle = Robolectric.buildActivity(SettlementInfoActivity.class,
                shadowOf(mine.getActivity()).getNextStartedActivity()).setup().get();
        type(settle, R.id.edit_name, "张健康");
        type(settle, R.id.edit_mobile, "13812345678");
        type(settle, R.id.edit_id_card, "11010119900307123X");
        // All other fields are filled but the card number is empty, so submit is stopped with a
        // prompt.
        click(settle, R.id.tv_submit);
        assertEquals("请输入银行卡号", ShadowToast.getTextOfLatestToast());
        type(settle, R.id.edit_card_no, "6222020200112233445");
        click(settle, R.id.tv_submit);
        waitFor(settle::isFinishing);
        // Once saved, the locally stored user info must contain the card number.
        assertTrue(SPManager.getInstance().getUserInfoJson().contains("6222020200112233445"));

        MineFragmentTest.click(mine, R.id.ll_withdraw);
        WithdrawActivity activity = Robolectric.buildActivity(WithdrawActivity.class,
                shadowOf(mine.getActivity()).getNextStartedActivity()).setup().get();
        waitFor(() -> text(activity, R.id.tv_balance).equals("123.45"));
        assertEquals("6222020200112233445", text(activity, R.id.tv_card_no));
        type(activity, R.id.edit_money, "50");
        click(activity, R.id.tv_submit);
        RecyclerView list = activity.findViewById(R.id.recyclerView);
        // Withdrawing 50 leaves 123.45 − 50 = 73.45, and the new record must be the only row.
        waitFor(() -> text(activity, R.id.tv_balance).equals("73.45") && list.getChildCount() == 1);
        assertEquals("提现申请已提交", ShadowToast.getTextOfLatestToast());
        String row = shownText(list.getChildAt(0));
        // The row shows status, name, a date label and the amount. The date itself varies, so only
        // the text around it is checked.
        assertTrue(row, row.startsWith("咨询师已申请\n张健康\n提现日期：") && row.endsWith("\n50.00\n"));

        list.getChildAt(0).performClick();
        WithdrawDetailsActivity details = Robolectric.buildActivity(WithdrawDetailsActivity.class,
                shadowOf(activity).getNextStartedActivity()).setup().get();
        assertEquals("咨询师已申请", text(details, R.id.tv_status));
        assertEquals("50.00", text(details, R.id.tv_money));
        assertEquals("张健康", text(details, R.id.tv_agent));
    }

    @Test
    public void withdrawNeedsAmountCardAndBalance() {
        JsonObject user = loginAs("13812345678");
        WithdrawActivity activity = openWithdraw();
        click(activity, R.id.tv_submit);
        assertEquals("请输入提现金额", ShadowToast.getTextOfLatestToast());
        // An empty amount is caught on the device; nothing reaches the add endpoint.
        assertFalse(server.requested.contains("agent/AgentWithdrawal/add"));

        // no card bound yet: refused with the server's reason
        type(activity, R.id.edit_money, "10");
        click(activity, R.id.tv_submit);
        waitFor(() -> "请先绑定银行卡".equals(ShadowToast.getTextOfLatestToast()));

        // Setting the card number on the server's user row binds a card without going through the
        // settlement screen.
        user.addProperty("settle_card_no", "6222020200112233445");
        // 123.46 is one hundredth above the 12345 available, so the server refuses it, adds no
        // record and leaves total_money unchanged.
        type(activity, R.id.edit_money, "123.46");
        ShadowToast.reset();
        click(activity, R.id.tv_submit);
        waitFor(() -> "可提现余额不足".equals(ShadowToast.getTextOfLatestToast()));
        assertEquals(0, server.state.table("withdrawals").size());
        assertEquals(12345, user.get("total_money").getAsLong());

        // Exactly the full balance is accepted: the balance shows 0.00 and the record stores
        // 12345.
        type(activity, R.id.edit_money, "123.45");
        click(activity, R.id.tv_submit);
        waitFor(() -> text(activity, R.id.tv_balance).equals("0.00"));
        assertEquals(12345, server.state.table("withdrawals").get(0).getAsJsonObject().get("money").getAsLong());
    }

    @Test
    @Config(qualifiers = "h1200dp")
    public void recordsAndDetailsNameEveryStatus() {
        loginAs("13812345678");
        // Money is 1000 + status, so each record can be identified. For example, status 4 stores
        // 1004 and shows as 10.04.
        for (int status : new int[]{9, 4, 3, 2, 1, 0}) {
            JsonObject row = new JsonObject();
            row.addProperty("agent_id", 1);
            row.addProperty("money", 1000 + status);
            row.addProperty("status", status);
            row.addProperty("agent_name", "张健康");
            row.addProperty("create_time", 1750000000 + status);
            server.state.insert("withdrawals", row);
        }
        WithdrawActivity activity = openWithdraw();
        RecyclerView list = activity.findViewById(R.id.recyclerView);
        waitFor(() -> list.getChildCount() == 6);
        String[] names = {"咨询师已申请", "财务已初审", "财务转账中", "咨询师已撤销", "财务已拒绝", "成功"};
        for (int i = 0; i < names.length; i++) {
            // The list shows the records in reverse of insertion: status 0 first and 9 last. The
            // names follow that order.
            assertEquals(names[i], shownText(list.getChildAt(i)).split("\n")[0]);
        }
        // The fifth row is the status 4 record, so its details show the refused status and 10.04.
        list.getChildAt(4).performClick();
        WithdrawDetailsActivity details = Robolectric.buildActivity(WithdrawDetailsActivity.class,
                shadowOf(activity).getNextStartedActivity()).setup().get();
        assertEquals("财务已拒绝", text(details, R.id.tv_status));
        assertEquals("10.04", text(details, R.id.tv_money));
    }
}
