/*
 * Tests the sign-in screen: one sign per day, streak rewards, the calendar reminder switch, and
 * the task list that a WeChat poster share completes. It also holds openFromMine, text and health,
 * which other test classes import statically. signedOn writes sign rows straight into the server's
 * table, dated relative to server.state.today, so streaks are set up from the server's own day.
 */
package com.zenrovik.wudihealth.mine;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.ContentUris;
import android.content.Intent;
import android.os.Looper;
import android.provider.CalendarContract;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.google.gson.JsonObject;
import com.zenrovik.wudihealth.MainActivity;
import com.zenrovik.wudihealth.R;
import com.zenrovik.wudihealth.ServerTest;
import com.zenrovik.wudihealth.dialog.WXShareDialog;
import com.zenrovik.wudihealth.shop.IntegralListActivity;
import com.zenrovik.wudihealth.utils.SPManager;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.fakes.RoboCursor;
import org.robolectric.shadows.ShadowContentResolver;
import org.robolectric.shadows.ShadowToast;

import java.util.Collections;

import ch.ielse.view.SwitchView;

public class SignInActivityTest extends ServerTest {

    /** Opens the screen behind a row of the Mine tab, as a tap on that row does. */
    static <T extends Activity> T openFromMine(int rowId, Class<T> cls) {
        // Each call builds a fresh MainActivity and moves its pager to page 4, where the Mine rows
        // live.
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        ((ViewPager) main.findViewById(R.id.view_pager)).setCurrentItem(4);
        // The first idle lets the page's views be created before the row is looked up. The second
        // lets the click's activity start be recorded.
        shadowOf(Looper.getMainLooper()).idle();
        main.findViewById(rowId).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        Intent next = shadowOf(main).getNextStartedActivity();
        assertEquals(cls.getName(), next.getComponent().getClassName());
        // Building from the recorded intent keeps any extras the tap put on it.
        return Robolectric.buildActivity(cls, next).setup().get();
    }

    static String text(Activity a, int id) {
        // Fails with a ClassCastException if the view is not a TextView.
        return ((TextView) a.findViewById(id)).getText().toString();
    }

    static String health(Activity a) {
        return text(a, R.id.tv_health_value);
    }

    private void signedOn(JsonObject user, int daysAgo) {
        JsonObject row = new JsonObject();
        row.addProperty("agent_id", user.get("id").getAsInt());
        // Dates are relative to the server's today, so the streak follows server.state.today,
        // which tests move forward.
        row.addProperty("date", server.state.today.minusDays(daysAgo).toString());
        server.state.insert("signs", row);
    }

    @Test
    public void signInOnceAndTheSecondTimeIsRefused() {
        JsonObject user = loginAs("13812345678");
        SignInActivity a = openFromMine(R.id.ll_sign_in, SignInActivity.class);
        // Before signing, the first reward slot shows day 1's +5.
        waitFor(() -> health(a).equals("5000") && text(a, R.id.tv_sign_num1).equals("+5"));
        assertEquals("点击签到", text(a, R.id.tv_sign));

        a.findViewById(R.id.tv_sign).performClick();
        waitFor(() -> text(a, R.id.tv_sign_day).equals("1"));
        assertEquals("签到成功", ShadowToast.getTextOfLatestToast());
        assertEquals("已签到", text(a, R.id.tv_sign));
        assertFalse(a.findViewById(R.id.tv_sign).isEnabled());
        // user is read again after the sign and now shows 5005, so it tracks the server's record
        // for that user.
        assertEquals(5005, user.get("integral_balance").getAsDouble(), 0);
        // The health-value records show it.
        a.findViewById(R.id.ll_health_value).performClick();
        Intent records = shadowOf(a).getNextStartedActivity();
        assertEquals(IntegralListActivity.class.getName(), records.getComponent().getClassName());
        IntegralListActivity list = Robolectric.buildActivity(IntegralListActivity.class, records).setup().get();
        waitFor(() -> shownText(list.findViewById(R.id.recyclerView)).contains("签到"));

        // A second sign the same day is refused and pays nothing.
        a.findViewById(R.id.tv_sign).performClick();
        // A new screen reloads from the server, showing the refusal left the day, balance and
        // streak as they were.
        SignInActivity again = Robolectric.buildActivity(SignInActivity.class).setup().get();
        waitFor(() -> text(again, R.id.tv_sign).equals("已签到") && health(again).equals("5005") && text(again, R.id.tv_sign_day).equals("1"));
        assertEquals(2, Collections.frequency(server.requested, "agent/Sign/add"));
        assertEquals(1, server.state.table("signs").size());
        assertEquals(5005, user.get("integral_balance").getAsDouble(), 0);
    }

    @Test
    public void streakCountsConsecutiveDaysAndSetsTheReward() {
        JsonObject user = loginAs("13812345678");
        // Signs two days ago and yesterday give a streak of 2, so today's sign is day 3.
        signedOn(user, 2);
        signedOn(user, 1);
        SignInActivity a = Robolectric.buildActivity(SignInActivity.class).setup().get();
        // Today would be day 3; from day 7 on every day pays day 7's value.
        waitFor(() -> text(a, R.id.tv_sign_day).equals("2") && text(a, R.id.tv_sign_num7).equals("+50"));
        // The reward slots start at today's day. Slots 1 to 5 are days 3 to 7 (+15 to +50), and
        // slots 6 and 7 are days 8 and 9, which repeat day 7's +50.
        assertEquals("+15 +20 +25 +30 +50 +50", text(a, R.id.tv_sign_num1) + " " + text(a, R.id.tv_sign_num2) + " "
                + text(a, R.id.tv_sign_num3) + " " + text(a, R.id.tv_sign_num4) + " " + text(a, R.id.tv_sign_num5) + " "
                + text(a, R.id.tv_sign_num6));
        a.findViewById(R.id.tv_sign).performClick();
        waitFor(() -> text(a, R.id.tv_sign_day).equals("3"));
        // Day 3 pays +15: 5000 + 15 = 5015.
        assertEquals(5015, user.get("integral_balance").getAsDouble(), 0);

        // A day missed starts over at day 1.
        server.state.today = server.state.today.plusDays(2);
        SignInActivity later = Robolectric.buildActivity(SignInActivity.class).setup().get();
        waitFor(() -> text(later, R.id.tv_sign_num1).equals("+5") && text(later, R.id.tv_sign).equals("点击签到"));
        later.findViewById(R.id.tv_sign).performClick();
        waitFor(() -> text(later, R.id.tv_sign_day).equals("1"));
        // After the break the sign pays day 1's +5: 5015 + 5 = 5020.
        assertEquals(5020, user.get("integral_balance").getAsDouble(), 0);
    }

    @Test
    public void reminderSwitchAddsAndRemovesTheCalendarEvent() {
        loginAs("13812345678");
        SignInActivity a = openFromMine(R.id.ll_sign_in, SignInActivity.class);
        SwitchView on = a.findViewById(R.id.switchview);
        assertFalse(on.isOpened());
        // A cursor with one calendar id (3) gives the app a calendar to add the reminder event to.
        RoboCursor calendars = new RoboCursor();
        calendars.setColumnNames(Collections.singletonList(CalendarContract.Calendars._ID));
        calendars.setResults(new Object[][]{{3L}});
        shadowOf(a.getContentResolver()).setCursor(CalendarContract.Calendars.CONTENT_URI, calendars);
        on.performClick();
        assertEquals("连续签到提醒已开启", ShadowToast.getTextOfLatestToast());
        assertTrue(on.isOpened());
        boolean added = false;
        // Scan every insert for one into Events with the reminder title. The flag stays true once
        // any match is found.
        for (ShadowContentResolver.InsertStatement s : shadowOf(a.getContentResolver()).getInsertStatements()) {
            added |= s.getUri().equals(CalendarContract.Events.CONTENT_URI)
                    && "五迪健康签到提醒".equals(s.getContentValues().getAsString(CalendarContract.Events.TITLE));
        }
        assertTrue(added);

        // A new screen shows the switch already on, so the setting outlasts the first activity.
        SignInActivity b = Robolectric.buildActivity(SignInActivity.class).setup().get();
        SwitchView off = b.findViewById(R.id.switchview);
        assertTrue(off.isOpened());
        // The event query returns id 7, so turning the switch off must delete Events/7.
        RoboCursor events = new RoboCursor();
        events.setColumnNames(Collections.singletonList(CalendarContract.Events._ID));
        events.setResults(new Object[][]{{7L}});
        shadowOf(b.getContentResolver()).setCursor(CalendarContract.Events.CONTENT_URI, events);
        off.performClick();
        assertEquals("连续签到提醒已关闭", ShadowToast.getTextOfLatestToast());
        assertFalse(off.isOpened());
        assertEquals("", SPManager.getInstance().getSystemConfig());
        assertTrue(shadowOf(b.getContentResolver()).getDeletedUris().contains(ContentUris.withAppendedId(CalendarContract.Events.CONTENT_URI, 7)));
        // Wait for the screen's balance load to finish before the test ends.
        waitFor(() -> health(b).equals("5000"));
    }

    @Test
    public void tasksListedAndSharingThePosterCompletesTheWeChatTask() {
        JsonObject user = loginAs("13812345678");
        SignInActivity a = openFromMine(R.id.ll_sign_in, SignInActivity.class);
        RecyclerView tasks = a.findViewById(R.id.recyclerView);
        // Both tasks, the daily sign (+5) and the WeChat poster share (+10), start out not done.
        waitFor(() -> tasks.getChildCount() == 2);
        assertEquals("每日签到\n健康值 +\n5\n未完成\n", shownText(tasks.getChildAt(0)));
        assertEquals("分享海报到微信\n健康值 +\n10\n未完成\n", shownText(tasks.getChildAt(1)));

        PosterTinyActivity poster = openFromMine(R.id.ll_poster, PosterTinyActivity.class);
        poster.findViewById(R.id.tv_share).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        // The share dialog is looked up by its fragment tag once the idle has let the share tap
        // show it.
        WXShareDialog dialog = (WXShareDialog) poster.getSupportFragmentManager().findFragmentByTag("dialog");
        dialog.getDialog().findViewById(R.id.tv_share_wx_friend).performClick();
        // The share task adds its 10: 5000 + 10 = 5010.
        waitFor(() -> user.get("integral_balance").getAsDouble() == 5010);

        // A fresh screen reloads the tasks. The share task is now done and the daily sign is still
        // open.
        SignInActivity b = Robolectric.buildActivity(SignInActivity.class).setup().get();
        RecyclerView done = b.findViewById(R.id.recyclerView);
        waitFor(() -> done.getChildCount() == 2 && health(b).equals("5010"));
        assertTrue(shownText(done.getChildAt(1)).endsWith("已完成\n"));
        assertTrue(shownText(done.getChildAt(0)).endsWith("未完成\n"));
    }
}
