/*
 * Checks the performance tab of the main screen against the test server: it logs a user in, adds
 * one health record, opens the tab and compares each figure. It then clicks the six tiles in turn
 * and checks which list screen each starts and the date it passes. Last, it opens today's
 * health-value list from the last tile and checks that it holds only the record just added.
 */
package com.zenrovik.wudihealth.performance;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.google.gson.JsonObject;
import com.zenrovik.wudihealth.MainActivity;
import com.zenrovik.wudihealth.R;
import com.zenrovik.wudihealth.ServerTest;
import com.zenrovik.wudihealth.homepage.AgentAllListActivity;
import com.zenrovik.wudihealth.mine.IncomeDetailedActivity;
import com.zenrovik.wudihealth.shop.IntegralListActivity;
import com.zenrovik.wudihealth.utils.DateTimeUtil;

import org.junit.Test;
import org.robolectric.Robolectric;

import java.util.Date;

public class PerformanceFragmentTest extends ServerTest {

    /** The performance tab of a new main screen, made visible, once its figures have arrived. */
    public static PerformanceFragment openPerformanceTab() {
        // setup() takes the activity through create, start and resume, so the pager and its
        // fragments exist before the tab is selected.
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        ((ViewPager) main.findViewById(R.id.view_pager)).setCurrentItem(1);
        for (Fragment f : main.getSupportFragmentManager().getFragments()) {
            if (f instanceof PerformanceFragment) {
                // The total reads "0.00" until the figures arrive, so the wait ends only once it
                // changes; a user whose real total is 0.00 would never pass this wait.
                waitFor(() -> !text((PerformanceFragment) f, R.id.tv_total_money).equals("0.00"));
                return (PerformanceFragment) f;
            }
        }
        // Reached only when no attached fragment is a PerformanceFragment.
        throw new AssertionError("no PerformanceFragment");
    }

    static String text(PerformanceFragment tab, int id) {
        // Needs the fragment's view to exist, so call it only after the tab has been created.
        return ((TextView) tab.getView().findViewById(id)).getText().toString();
    }

    /** Clicks a tile and returns the screen it starts. */
    public static Intent openTile(PerformanceFragment tab, int id) {
        tab.getView().findViewById(id).performClick();
        // Idling runs the work the click posted before the started intent is read.
        shadowOf(Looper.getMainLooper()).idle();
        // getNextStartedActivity takes the intent off the queue, so each call sees only the screen
        // started since the last one, or null if there is none.
        return shadowOf(tab.getActivity()).getNextStartedActivity();
    }

    @Test
    public void tabShowsFiguresInYuanAndEachTileOpensItsList() {
        JsonObject user = loginAs("13812345678");
        // Adds a health record of 5 for today, which later shows as the day's health value and as
        // the one row of today's list.
        server.state.healthLog(user, 5, "签到");
        PerformanceFragment tab = openPerformanceTab();
        assertEquals("123.45", text(tab, R.id.tv_total_money));
        assertEquals("5", text(tab, R.id.tv_new_agent_count));
        assertEquals("0", text(tab, R.id.tv_new_agent_count_today));
        assertEquals("123.45", text(tab, R.id.tv_all_reward));
        assertEquals("0.00", text(tab, R.id.tv_reward_day));
        assertEquals("5108", text(tab, R.id.tv_all_health));
        assertEquals("5", text(tab, R.id.tv_health_day));

        String today = DateTimeUtil.format(new Date());
        int[] tiles = {R.id.ll_new_agent_count, R.id.ll_new_agent_count_today, R.id.ll_all_reward,
                R.id.ll_reward_day, R.id.ll_all_health, R.id.ll_health_day};
        Class<?>[] screens = {AgentAllListActivity.class, IncomeDetailedActivity.class, IntegralListActivity.class};
        Intent next = null;
        // Tiles come in pairs, all-time then today, so i / 2 picks the screen and i % 2 picks the
        // date: for i = 3, IncomeDetailedActivity with today's date; for i = 4,
        // IntegralListActivity with "2018-01-01".
        for (int i = 0; i < tiles.length; i++) {
            next = openTile(tab, tiles[i]);
            assertEquals(screens[i / 2].getName(), next.getComponent().getClassName());
            assertEquals(i % 2 == 0 ? "2018-01-01" : today, next.getStringExtra("param"));
        }
        // today's health value lists only today's record
        IntegralListActivity health = Robolectric.buildActivity(IntegralListActivity.class, next).setup().get();
        RecyclerView list = health.findViewById(R.id.recyclerView);
        waitFor(() -> list.getChildCount() > 0);
        assertEquals(1, list.getAdapter().getItemCount());
        assertEquals("签到", ((TextView) list.getChildAt(0).findViewById(R.id.tv_remark)).getText().toString());
        assertEquals("5", ((TextView) list.getChildAt(0).findViewById(R.id.tv_money)).getText().toString());
    }
}
