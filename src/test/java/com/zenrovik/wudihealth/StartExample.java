package com.zenrovik.wudihealth;

import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.widget.EditText;

import com.zenrovik.wudihealth.login.LoginActivity;

import org.junit.Test;
import org.robolectric.Robolectric;

/**
 * The README's start: Android's part under Robolectric. Starts the server stand-in, launches the
 * login screen, logs in with the seeded account and prints what the main screen shows.
 * Not part of the test run; run it with: mvn -q test -Dtest=StartExample
 */
public class StartExample extends ServerTest {

    @Test
    public void start() {
        LoginActivity login = Robolectric.buildActivity(LoginActivity.class).setup().get();
        ((EditText) login.findViewById(R.id.et_mobile)).setText("13812345678");
        ((EditText) login.findViewById(R.id.et_password)).setText("123456");
        login.findViewById(R.id.btn_login).performClick();
        waitFor(login::isFinishing);

        Intent next = shadowOf(login).getNextStartedActivity();
        MainActivity main = Robolectric.buildActivity(MainActivity.class, next).setup().get();
        waitFor(() -> server.requested.size() > 3);
        waitFor(() -> true);
        System.out.println("---- " + next.getComponent().getShortClassName() + " shows:");
        System.out.println(shownText(main.getWindow().getDecorView()));
    }
}
