/*
 * Puts a second user above the logged-in one by health value and checks the ranking list shows
 * names and values in descending order.
 */
package com.zenrovik.wudihealth.mine;

import static com.zenrovik.wudihealth.mine.SignInActivityTest.openFromMine;
import static org.junit.Assert.assertEquals;

import androidx.recyclerview.widget.RecyclerView;

import com.zenrovik.wudihealth.R;
import com.zenrovik.wudihealth.ServerTest;

import org.junit.Test;

public class RankingHealthActivityTest extends ServerTest {

    @Test
    public void rankingListsUsersByHealthValue() {
        loginAs("13812345678");
        // Logs 6000.5 for user 2, which is more than user 1's 5000, so user 2 must head the list.
        server.state.healthLog(server.state.find("users", "2"), 6000.5, "充值");
        RankingHealthActivity ranking = openFromMine(R.id.ll_ranking, RankingHealthActivity.class);
        RecyclerView list = ranking.findViewById(R.id.recyclerView);
        // The list loads asynchronously, so wait for the higher-ranked name before comparing the
        // full text.
        waitFor(() -> shownText(list).contains("客服"));
        assertEquals("客服\n6000.5\n张健康\n5000\n", shownText(list));
    }
}
