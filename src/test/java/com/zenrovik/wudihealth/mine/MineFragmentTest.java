/*
 * Exercises the profile tab of the main screen: the figures it shows from the stored profile and
 * from the server, the screen each row starts, the dialogs for withdraw, logout and dialing, and
 * how missing stored data changes each path. Static helpers open the tab, read its text, click and
 * answer the latest dialog; the other address, feedback, income and health value tests reuse them.
 * Each helper idles the main looper after acting, so callers can read the started intents and
 * dialogs right away.
 */
package com.zenrovik.wudihealth.mine;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import com.zenrovik.wudihealth.MainActivity;
import com.zenrovik.wudihealth.R;
import com.zenrovik.wudihealth.ServerTest;
import com.zenrovik.wudihealth.homepage.UnderstandWuDiActivity;
import com.zenrovik.wudihealth.login.LoginActivity;
import com.zenrovik.wudihealth.shop.IntegralListActivity;
import com.zenrovik.wudihealth.shop.ShopMyOrderListActivity;
import com.zenrovik.wudihealth.utils.SPManager;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowDialog;

import java.util.LinkedHashMap;
import java.util.Map;

public class MineFragmentTest extends ServerTest {

    /** The profile tab of a new main screen, made visible. */
    static MineFragment openMineTab() {
        // Each call builds a new main screen, so a test that calls it twice ends up with two tabs;
        // reuse the returned fragment for later clicks.
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        ((ViewPager) main.findViewById(R.id.view_pager)).setCurrentItem(4);
        // Lets the page change attach and show the profile fragment before the fragment list is
        // searched.
        shadowOf(Looper.getMainLooper()).idle();
        for (Fragment f : main.getSupportFragmentManager().getFragments()) {
            if (f instanceof MineFragment) {
                return (MineFragment) f;
            }
        }
        // Reached when no fragment in the manager is a MineFragment, for example if page 4 is no
        // longer the profile tab.
        throw new AssertionError("no MineFragment");
    }

    static String text(MineFragment mine, int id) {
        return ((TextView) mine.getView().findViewById(id)).getText().toString();
    }

    static void click(MineFragment mine, int id) {
        mine.getView().findViewById(id).performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Clicks a button of the latest CommonNoTitleDialog and returns its message. */
    static String answerDialog(int buttonId) {
        // Reads the message before clicking, because the button may dismiss the dialog.
        View dialog = ShadowDialog.getLatestDialog().getWindow().getDecorView();
        String message = ((TextView) dialog.findViewById(R.id.tv_dialog_message)).getText().toString();
        dialog.findViewById(buttonId).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        return message;
    }

    @Test
    public void profileTabShowsCachedAndRefreshedFigures() {
        // Changing the user row before login means the course count of 3 can only come from the
        // server's refresh.
        server.state.find("users", "1").addProperty("course_count", 3);
        loginAs("13812345678");
        MineFragment mine = openMineTab();
        assertEquals("张健康", text(mine, R.id.tv_name));
        // An 11-digit mobile keeps its first three and last four digits, and the middle four
        // become stars.
        assertEquals("138****5678", text(mine, R.id.tv_mobile));
        // The name and mobile show right away from the stored profile, but the level and course
        // count appear only after the server replies, so the test waits for both.
        waitFor(() -> !text(mine, R.id.tv_level).isEmpty() && text(mine, R.id.tv_course_num).equals("3"));
        assertEquals("黄金会员", text(mine, R.id.tv_level));
        assertEquals("5000", text(mine, R.id.tv_health_value));
        assertEquals("123.45", text(mine, R.id.tv_income_value));
        // The telephone row stays hidden for this account.
        assertEquals(View.GONE, mine.getView().findViewById(R.id.ll_telphone).getVisibility());
    }

    @Test
    public void everyRowOpensItsScreen() {
        loginAs("13812345678");
        MineFragment mine = openMineTab();
        // A linked map keeps the insertion order, so the rows are clicked in a fixed order and a
        // failure names the same row every run.
        Map<Integer, Class<?>> rows = new LinkedHashMap<>();
        rows.put(R.id.ll_health_value, IntegralListActivity.class);
        rows.put(R.id.ll_sign_in, SignInActivity.class);
        rows.put(R.id.ll_my_income, IncomeDetailedActivity.class);
        rows.put(R.id.ll_my_course, MyCourseActivity.class);
        rows.put(R.id.ll_my_order, ShopMyOrderListActivity.class);
        rows.put(R.id.ll_all_address, AddressListActivity.class);
        rows.put(R.id.ll_recharge, SettlementInfoActivity.class);
        rows.put(R.id.ll_ranking, RankingHealthActivity.class);
        rows.put(R.id.ll_feedback, FeedBackActivity.class);
        rows.put(R.id.ll_about_us, UnderstandWuDiActivity.class);
        rows.put(R.id.ll_setting, SettingActivity.class);
        rows.put(R.id.ll_smoking, SmokePlanActivity.class);
        rows.put(R.id.ll_poster, PosterTinyActivity.class);
        // After each click the started intent is taken off the queue, so the next check reads only
        // the intent from the next row.
        for (Map.Entry<Integer, Class<?>> row : rows.entrySet()) {
            click(mine, row.getKey());
            assertEquals(row.getValue().getName(), shadowOf(mine.getActivity()).getNextStartedActivity().getComponent().getClassName());
        }

        // Withdraw: without a bound card a dialog leads to the real-name page; with one it opens at once.
        click(mine, R.id.ll_withdraw);
        // Without a bound card, withdraw shows a dialog and starts nothing until it is answered.
        assertNull(shadowOf(mine.getActivity()).getNextStartedActivity());
        answerDialog(R.id.tv_dialog_positive);
        assertEquals(SettlementInfoActivity.class.getName(), shadowOf(mine.getActivity()).getNextStartedActivity().getComponent().getClassName());
        // Writes a card number into the stored profile JSON by text replacement, which relies on
        // the empty card field being stored in exactly that form.
        SPManager.getInstance().saveUserInfoJson(SPManager.getInstance().getUserInfoJson().replace("\"settle_card_no\":\"\"", "\"settle_card_no\":\"6222\""));
        click(mine, R.id.ll_withdraw);
        assertEquals(WithdrawActivity.class.getName(), shadowOf(mine.getActivity()).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void logoutClearsSessionAndOpensLogin() {
        loginAs("13812345678");
        String token = SPManager.getInstance().getToken();
        MineFragment mine = openMineTab();
        click(mine, R.id.ll_exit);
        assertEquals("是否退出登录?", answerDialog(R.id.tv_dialog_positive));
        assertTrue(mine.getActivity().isFinishing());
        assertEquals(LoginActivity.class.getName(), shadowOf(mine.getActivity()).getNextStartedActivity().getComponent().getClassName());
        // Logout clears both the token and the stored profile to empty strings on the device,
        // before the server call is checked.
        assertEquals("", SPManager.getInstance().getToken());
        assertEquals("", SPManager.getInstance().getUserInfoJson());
        waitFor(() -> server.requested.contains("agent/Account/loginOut"));
        // The logout request is sent asynchronously, and once it is handled the old token no
        // longer finds a user.
        assertNull(server.state.userByToken(token));
    }

    /**
     * Cancel keeps the session; with no stored profile withdraw leads to the real-name page, and
     * logout only unbinds the device and stays.
     */
    @Test
    public void logoutCancelledOrWithoutStoredProfileKeepsSession() {
        loginAs("13812345678");
        MineFragment mine = openMineTab();
        click(mine, R.id.ll_exit);
        answerDialog(R.id.tv_dialog_negative);
        assertFalse(mine.getActivity().isFinishing());

        // Clears only the stored profile and keeps the token, so the second tab has a session but
        // nothing cached to show.
        SPManager.getInstance().saveUserInfoJson("");
        String token = SPManager.getInstance().getToken();
        MineFragment bare = openMineTab();
        // The health value still arrives from the server, while the name, which comes only from
        // the stored profile, stays empty.
        waitFor(() -> text(bare, R.id.tv_health_value).equals("5000"));
        assertEquals("", text(bare, R.id.tv_name));
        click(bare, R.id.ll_withdraw);
        answerDialog(R.id.tv_dialog_positive);
        assertEquals(SettlementInfoActivity.class.getName(), shadowOf(bare.getActivity()).getNextStartedActivity().getComponent().getClassName());
        click(bare, R.id.ll_exit);
        answerDialog(R.id.tv_dialog_positive);
        waitFor(() -> server.requested.contains("agent/Agent/unBindDeviceId"));
        assertFalse(bare.getActivity().isFinishing());
        // Without a stored profile, logout only unbinds the device: the logout endpoint is never
        // called and the token is kept.
        assertFalse(server.requested.contains("agent/Account/loginOut"));
        assertEquals(token, SPManager.getInstance().getToken());
    }

    /** Only 11-character mobiles are masked; the telephone row shows only for the special account and dials. */
    @Test
    public void mobileMaskingAndTelephoneRow() {
        // Gives user 1 a 7-character mobile and logs in with it, to show that a mobile of any
        // other length is shown as it is.
        server.state.find("users", "1").addProperty("mobile", "0571888");
        loginAs("0571888");
        assertEquals("0571888", text(openMineTab(), R.id.tv_mobile));

        loginAs("13800000000");
        MineFragment mine = openMineTab();
        assertEquals("138****0000", text(mine, R.id.tv_mobile));
        View row = mine.getView().findViewById(R.id.ll_telphone);
        // For this account the row is made visible only after the server replies, so the test
        // waits for it.
        waitFor(() -> row.getVisibility() == View.VISIBLE);
        click(mine, R.id.ll_telphone);
        // The dialog asks before dialing, and confirming it starts a dial intent with that number
        // as a tel: URI rather than placing the call.
        assertEquals("是否拨打400-000-0000", answerDialog(R.id.tv_dialog_positive));
        Intent dial = shadowOf(mine.getActivity()).getNextStartedActivity();
        assertEquals(Intent.ACTION_DIAL, dial.getAction());
        assertEquals("tel:400-000-0000", dial.getData().toString());
    }
}
