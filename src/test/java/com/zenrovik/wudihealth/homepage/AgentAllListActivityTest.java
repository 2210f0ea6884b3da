/*
 * Drives the agent list screen opened from the performance tab's new-agent tile. It checks the
 * first page's rows and their masking, then the toast for an empty search and a padded name
 * search. It then cancels back to the full list, retries a refused next page, and finally runs a
 * search with no match that shows the empty view. Each step waits on the main looper until the
 * list or toast reflects the server's answer.
 */
package com.zenrovik.wudihealth.homepage;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.View;
import android.widget.EditText;

import androidx.recyclerview.widget.RecyclerView;

import com.zenrovik.wudihealth.R;
import com.zenrovik.wudihealth.ServerTest;
import com.zenrovik.wudihealth.performance.PerformanceFragment;
import com.zenrovik.wudihealth.performance.PerformanceFragmentTest;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowToast;

public class AgentAllListActivityTest extends ServerTest {

    /**
     * Drains the main looper after the click, so the click's posted work and any toast have run
     * before the next assertion.
     */
    private static void click(AgentAllListActivity activity, int id) {
        activity.findViewById(id).performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    @Test
    public void teamTileListsTheLineAndSearchNarrowsUntilCancelled() throws Exception {
        loginAs("13812345678");
        PerformanceFragment tab = PerformanceFragmentTest.openPerformanceTab();
        AgentAllListActivity activity = Robolectric.buildActivity(AgentAllListActivity.class,
                PerformanceFragmentTest.openTile(tab, R.id.ll_new_agent_count)).setup().get();
        RecyclerView list = activity.findViewById(R.id.recyclerView);
        // Rows are compared with their creation-time line stripped, so the check covers only name
        // and mobile.
        waitFor(() -> shownText(list).contains("陈静"));
        // newest first; only direct members (one level down) show name and mobile in full
        assertEquals("陈静\n手机号：13900005555\n", shownText(list.getChildAt(0)).replaceAll("创建时间：.*\n", ""));
        assertEquals("李*\n手机号：139****4444\n", shownText(list.getChildAt(1)).replaceAll("创建时间：.*\n", ""));
        assertEquals(5, list.getAdapter().getItemCount());

        click(activity, R.id.tv_search);
        assertEquals("请输入搜索内容", ShadowToast.getTextOfLatestToast());

        ((EditText) activity.findViewById(R.id.edit_search)).setText(" 李 ");
        // The query has spaces around it, yet two matches come back, so the padding does not stop
        // the name from matching.
        click(activity, R.id.tv_search);
        waitFor(() -> list.getAdapter().getItemCount() == 2 && shownText(list).contains("李明"));
        assertTrue(shownText(list).startsWith("李*\n"));

        assertEquals(View.VISIBLE, activity.findViewById(R.id.view_cancel).getVisibility());
        click(activity, R.id.view_cancel);
        waitFor(() -> list.getAdapter().getItemCount() == 5);
        assertEquals("", ((EditText) activity.findViewById(R.id.edit_search)).getText().toString());
        // After cancelling, the list is back on page 1. The refused load-more therefore asks for
        // page 2, and the retry asks for page 2 again.
        failedPageIsAskedAgain(activity.findViewById(R.id.refreshLayout), "agent/Report/AgentList");

        ((EditText) activity.findViewById(R.id.edit_search)).setText("钱");
        click(activity, R.id.tv_search);
        // A query with no match empties the adapter and shows the no-data view in place of the
        // list.
        waitFor(() -> activity.findViewById(R.id.ll_no_data).getVisibility() == View.VISIBLE);
        assertEquals(0, list.getAdapter().getItemCount());
    }
}
