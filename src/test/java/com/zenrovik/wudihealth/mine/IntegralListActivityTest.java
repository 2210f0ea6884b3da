/*
 * Opens the health value record list from the profile tab, checks the seeded records in display
 * order with their signed amounts, and then has the shared helper check that a failed later page
 * is requested again.
 */
package com.zenrovik.wudihealth.mine;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;

import androidx.recyclerview.widget.RecyclerView;

import com.zenrovik.wudihealth.R;
import com.zenrovik.wudihealth.ServerTest;
import com.zenrovik.wudihealth.shop.IntegralListActivity;

import org.junit.Test;
import org.robolectric.Robolectric;

public class IntegralListActivityTest extends ServerTest {

    @Test
    public void healthValueRowListsRecordsNewestFirst() throws Exception {
        loginAs("13812345678");
        MineFragment mine = MineFragmentTest.openMineTab();
        MineFragmentTest.click(mine, R.id.ll_health_value);
        Intent next = shadowOf(mine.getActivity()).getNextStartedActivity();
        IntegralListActivity activity = Robolectric.buildActivity(IntegralListActivity.class, next).setup().get();
        RecyclerView list = activity.findViewById(R.id.recyclerView);
        waitFor(() -> list.getChildCount() == 4);
        // Removes the time stamp lines, leaving each record's title and signed amount; spends are
        // negative and rewards positive.
        String shown = shownText(list).replaceAll("\\d{4}-\\d\\d-\\d\\d \\d\\d:\\d\\d:\\d\\d\n", "");
        assertEquals("商城兑换\n-45\n商城兑换\n-58\n戒烟计划奖励\n2103\n注册赠送\n3000\n", shown);
        // The list reads its pages from the money log index endpoint, and that is the request the
        // helper refuses and expects to see again.
        failedPageIsAskedAgain(activity.findViewById(R.id.refreshLayout), "agent/AgentMoneyLog/index");
    }
}
