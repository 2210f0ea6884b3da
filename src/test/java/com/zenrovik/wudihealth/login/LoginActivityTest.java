/*
 * Drives the login screen through its real form and checks what each outcome leaves behind: the
 * next screen started, the stored token and profile, toasts, and the requests the server logged.
 * Each test builds its own activity, so every form starts empty; the stored-session case depends
 * on loginAs having saved a session before the screen is created.
 */
package com.zenrovik.wudihealth.login;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.widget.EditText;

import com.zenrovik.wudihealth.MainActivity;
import com.zenrovik.wudihealth.R;
import com.zenrovik.wudihealth.ServerTest;
import com.zenrovik.wudihealth.utils.SPManager;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowToast;

public class LoginActivityTest extends ServerTest {

    /**
     * Builds a fresh LoginActivity, fills both fields and clicks login without waiting, so callers
     * must wait for any asynchronous reply themselves.
     */
    private LoginActivity typeAndLogin(String mobile, String password) {
        LoginActivity activity = Robolectric.buildActivity(LoginActivity.class).setup().get();
        ((EditText) activity.findViewById(R.id.et_mobile)).setText(mobile);
        ((EditText) activity.findViewById(R.id.et_password)).setText(password);
        activity.findViewById(R.id.btn_login).performClick();
        return activity;
    }

    @Test
    public void seededAccountLogsInAndOpensMain() {
        LoginActivity activity = typeAndLogin("13812345678", "123456");
        // The login reply arrives asynchronously, so the started intent is read only after the
        // screen has finished.
        waitFor(activity::isFinishing);
        Intent next = shadowOf(activity).getNextStartedActivity();
        assertEquals(MainActivity.class.getName(), next.getComponent().getClassName());
        assertFalse(SPManager.getInstance().getToken().isEmpty());
        assertTrue(SPManager.getInstance().getUserInfoJson().contains("张健康"));
    }

    @Test
    public void wrongPasswordStaysWithServerMessage() {
        LoginActivity activity = typeAndLogin("13812345678", "wrong");
        waitFor(() -> ShadowToast.getTextOfLatestToast() != null);
        assertEquals("账号或密码错误", ShadowToast.getTextOfLatestToast());
        assertFalse(activity.isFinishing());
        assertTrue(SPManager.getInstance().getToken().isEmpty());
    }

    @Test
    public void emptyFieldSendsNoRequest() {
        LoginActivity activity = typeAndLogin("13812345678", "");
        assertEquals("请输入密码", ShadowToast.getTextOfLatestToast());
        // An empty password is refused on the device, so the toast is already shown right after
        // the click and the server has logged no request.
        assertTrue(server.requested.isEmpty());
        assertFalse(activity.isFinishing());
    }

    @Test
    public void storedSessionSkipsLoginForm() {
        loginAs("13812345678");
        LoginActivity activity = Robolectric.buildActivity(LoginActivity.class).setup().get();
        // With a session already stored, setup finishes the screen without inflating the form, so
        // the mobile field is absent.
        assertTrue(activity.isFinishing());
        assertNull(activity.findViewById(R.id.et_mobile));
        assertEquals(MainActivity.class.getName(), shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
    }
}
