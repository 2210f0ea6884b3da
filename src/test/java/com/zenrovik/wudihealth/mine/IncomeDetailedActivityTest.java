/*
 * Checks the income detail screen twice: once opened from the profile tab's income row with the
 * seeded money log, and once started directly with a start-date parameter while paging through 21
 * extra entries. The paging test counts server requests to prove that a load-more past the last
 * page still asks the server, and that a refresh goes back to the first page.
 */
package com.zenrovik.wudihealth.mine;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;

import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.JsonObject;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.zenrovik.wudihealth.R;
import com.zenrovik.wudihealth.ServerTest;
import com.zenrovik.wudihealth.utils.DateTimeUtil;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

import java.util.Date;

public class IncomeDetailedActivityTest extends ServerTest {

    @Test
    public void incomeRowListsMoneyLogInYuan() {
        loginAs("13812345678");
        MineFragment mine = MineFragmentTest.openMineTab();
        MineFragmentTest.click(mine, R.id.ll_my_income);
        Intent next = shadowOf(mine.getActivity()).getNextStartedActivity();
        IncomeDetailedActivity activity = Robolectric.buildActivity(IncomeDetailedActivity.class, next).setup().get();
        RecyclerView list = activity.findViewById(R.id.recyclerView);
        waitFor(() -> list.getChildCount() == 2);
        // Strips the time stamp line from each row, since the stamps depend on when the data was
        // made; what remains is the type, the note and an amount in yuan.
        String shown = shownText(list).replaceAll("\\d{4}-\\d\\d-\\d\\d \\d\\d:\\d\\d:\\d\\d\n", "");
        assertEquals("收益\n备注：课程分润\n23.45\n收益\n备注：推广奖励\n100\n", shown);
    }

    @Test
    public void startDateParamFiltersAndFurtherPagesLoad() {
        JsonObject user = loginAs("13812345678");
        // Adds 21 entries whose notes run from 1 to 21, which is one more than the 20 rows the
        // first page shows.
        for (int i = 1; i <= 21; i++) {
            server.state.moneyLog(user, i, "分享奖励" + i);
        }
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), IncomeDetailedActivity.class)
                .putExtra("param", DateTimeUtil.format(new Date()));
        IncomeDetailedActivity activity = Robolectric.buildActivity(IncomeDetailedActivity.class, intent).setup().get();
        RecyclerView list = activity.findViewById(R.id.recyclerView);
        // The first page holds 20 rows, and the total later stops at 21, so with today's start
        // date only the 21 entries added here are returned.
        waitFor(() -> list.getAdapter().getItemCount() == 20);
        SmartRefreshLayout refresh = activity.findViewById(R.id.refreshLayout);
        activity.onLoadMore(refresh);
        waitFor(() -> list.getAdapter().getItemCount() == 21);
        // Third page: the request is sent but nothing comes back, so the log grows to 3 requests
        // while the list stays at 21 rows.
        activity.onLoadMore(refresh);
        waitFor(() -> server.requested.size() == 3);
        activity.onRefresh(refresh);
        // A refresh asks for page one again, so the list drops back to 20 rows and the log grows
        // to 4 requests.
        waitFor(() -> server.requested.size() == 4 && list.getAdapter().getItemCount() == 20);
        // The newest entry, number 21, comes first, with its note on the second line of the row.
        assertEquals("备注：分享奖励21", shownText(list.getChildAt(0)).split("\n")[1]);
    }
}
