/*
 * Covers the settings rows for name, mobile, password and account cancel against the test server.
 * openSetting reaches settings through the Mine tab and stores its ActivityController in setting.
 * openRow and the pause/resume check depend on that, so openSetting must run first. logsIn clears
 * the stored session and drives the real login screen, so a test can check which credentials the
 * server accepts after a change.
 */
package com.zenrovik.wudihealth.mine;

import static com.zenrovik.wudihealth.mine.MineFragmentTest.answerDialog;
import static com.zenrovik.wudihealth.mine.MineFragmentTest.click;
import static com.zenrovik.wudihealth.mine.MineFragmentTest.openMineTab;
import static com.zenrovik.wudihealth.mine.MineFragmentTest.text;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.widget.EditText;
import android.widget.TextView;

import com.zenrovik.wudihealth.R;
import com.zenrovik.wudihealth.ServerTest;
import com.zenrovik.wudihealth.login.ForgetPwdActivity;
import com.zenrovik.wudihealth.login.LoginActivity;
import com.zenrovik.wudihealth.utils.SPManager;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowToast;

public class SettingActivityTest extends ServerTest {

    /**
     * Null until openSetting runs. It is kept as a controller, not an activity, so a test can
     * pause and resume the same settings screen.
     */
    private ActivityController<SettingActivity> setting;

    /** Opens settings from the profile tab, as the user does. */
    private SettingActivity openSetting() {
        MineFragment mine = openMineTab();
        click(mine, R.id.ll_setting);
        setting = Robolectric.buildActivity(SettingActivity.class, shadowOf(mine.getActivity()).getNextStartedActivity()).setup();
        return setting.get();
    }

    /** Taps a settings row and starts the screen it asks for. */
    private <T extends Activity> T openRow(int rowId, Class<T> screen) {
        // Asserting the target class before building makes a tap that opens the wrong screen fail
        // here, not later.
        setting.get().findViewById(rowId).performClick();
        Intent next = shadowOf(setting.get()).getNextStartedActivity();
        assertEquals(screen.getName(), next.getComponent().getClassName());
        return Robolectric.buildActivity(screen, next).setup().get();
    }

    private static void type(Activity activity, int id, String text) {
        ((EditText) activity.findViewById(id)).setText(text);
    }

    private static void commit(Activity activity) {
        activity.findViewById(R.id.tv_commit).performClick();
        // Idling runs the click's local checks, such as empty-field toasts, before the caller
        // asserts. Server replies still need waitFor.
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Logs in through the login screen; returns whether it got through (false: the server refused it). */
    private boolean logsIn(String mobile, String password) {
        // Clearing the stored session first makes the login screen start logged out. Resetting
        // toasts stops an error toast from an earlier attempt ending the wait at once.
        SPManager.getInstance().logOffRemove();
        LoginActivity login = Robolectric.buildActivity(LoginActivity.class).setup().get();
        type(login, R.id.et_mobile, mobile);
        type(login, R.id.et_password, password);
        ShadowToast.reset();
        login.findViewById(R.id.btn_login).performClick();
        waitFor(() -> login.isFinishing() || ShadowToast.showedToast("账号或密码错误"));
        // The screen finishes only on success, so a refused login returns false once the error
        // toast appears.
        return login.isFinishing();
    }

    @Test
    public void changeNameShowsOnProfileAndSettings() {
        loginAs("13812345678");
        // Mine is opened first and kept so the test can check afterwards that the profile tab also
        // shows the new name.
        MineFragment mine = openMineTab();
        assertEquals("张健康", ((TextView) openSetting().findViewById(R.id.tv_name)).getText().toString());
        UpdateNameActivity update = openRow(R.id.ll_updata_name, UpdateNameActivity.class);
        assertEquals("张健康", ((EditText) update.findViewById(R.id.edit_name)).getText().toString());
        type(update, R.id.edit_name, "李康");
        commit(update);
        waitFor(update::isFinishing);
        assertEquals("李康", server.state.find("users", "1").get("name").getAsString());
        assertEquals("李康", text(mine, R.id.tv_name));
        // Pausing and resuming the same settings screen checks that it reloads the name on resume
        // rather than only at creation.
        setting.pause().resume();
        assertEquals("李康", ((TextView) setting.get().findViewById(R.id.tv_name)).getText().toString());
    }

    @Test
    public void changeMobileUpdatesServerAndStoredProfile() {
        loginAs("13812345678");
        openSetting();
        UpdateMobileActivity update = openRow(R.id.ll_updata_mobile, UpdateMobileActivity.class);
        // An empty field is rejected with a prompt before anything is sent.
        commit(update);
        assertTrue(ShadowToast.showedToast("请输入手机号"));
        // This number already belongs to another user, so the server refuses it and the screen
        // stays open.
        type(update, R.id.edit_mobile, "13800000000");
        commit(update);
        waitFor(() -> ShadowToast.showedToast("该手机号已被使用"));
        assertFalse(update.isFinishing());

        type(update, R.id.edit_mobile, "13911112222");
        commit(update);
        waitFor(update::isFinishing);
        assertEquals("13911112222", server.state.find("users", "1").get("mobile").getAsString());
        // Besides the server row, the locally stored user info must carry the new number, and that
        // number must then log in with the unchanged password 123456.
        assertTrue(SPManager.getInstance().getUserInfoJson().contains("13911112222"));
        assertTrue(logsIn("13911112222", "123456"));
    }

    /** Empty fields and a mismatch send nothing; afterwards only the new password logs in. */
    @Test
    public void changePassword() {
        loginAs("13812345678");
        openSetting();
        ForgetPwdActivity pwd = openRow(R.id.ll_updata_pwd, ForgetPwdActivity.class);
        commit(pwd);
        assertTrue(ShadowToast.showedToast("请输入手机号"));
        type(pwd, R.id.edit_mobile, "13812345678");
        commit(pwd);
        assertTrue(ShadowToast.showedToast("请输入新密码"));
        type(pwd, R.id.edit_password, "654321");
        type(pwd, R.id.edit_password_again, "654320");
        commit(pwd);
        assertTrue(ShadowToast.showedToast("两次输入的密码不一致"));
        // None of the three invalid attempts above may reach the password endpoint.
        assertFalse(server.requested.contains("agent/Account/updatePwd"));

        type(pwd, R.id.edit_password_again, "654321");
        commit(pwd);
        waitFor(pwd::isFinishing);
        // After the change, the old password 123456 is refused and only 654321 works.
        assertFalse(logsIn("13812345678", "123456"));
        assertTrue(logsIn("13812345678", "654321"));
    }

    @Test
    public void cancelAccountStopsItLoggingIn() {
        loginAs("13812345678");
        SettingActivity activity = openSetting();
        activity.findViewById(R.id.ll_logout).performClick();
        // The confirm dialog's message must match, and the confirm button is passed as the one to
        // answer with.
        assertEquals("账户注销后将无法使用此账号登录", answerDialog(R.id.tv_dialog_positive));
        waitFor(activity::isFinishing);
        assertEquals(LoginActivity.class.getName(), shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
        // After cancelling, the stored token is empty, the app goes back to login, and the server
        // refuses the old credentials.
        assertEquals("", SPManager.getInstance().getToken());
        assertFalse(logsIn("13812345678", "123456"));
    }
}
