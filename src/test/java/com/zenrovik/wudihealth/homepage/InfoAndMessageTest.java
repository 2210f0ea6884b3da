/*
 * Covers the info screens against the stub server. A benefits list opens a details screen with its
 * own comment list, where comments are posted and praised. Course and benefit comments stay apart
 * by type. The about text is checked, as are the two message tabs of the main screen with paging,
 * retry and refresh. Helpers open the benefits list, tap a row and open the intent it started, so
 * details tests begin from the path a user takes.
 */
package com.zenrovik.wudihealth.homepage;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.os.Looper;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.zenrovik.wudihealth.MainActivity;
import com.zenrovik.wudihealth.R;
import com.zenrovik.wudihealth.homepage.adapter.MessageListAdapter;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import java.time.Duration;

/**
 * The info jobs (SCOPE A 3): benefits and an item's details with its comments, the about text and
 * both message tabs; and the comment rules shared with courses.
 */
public class InfoAndMessageTest extends ScreenTest {

    /** Taps the benefit's row in the list and answers the screen it starts. */
    private Intent benefitIntent(int position) {
        // The list loads three benefits. The tapped row must start the details screen with type 2,
        // the type that keeps these comments apart from course comments.
        NoSmokeGoodActivity list = open(NoSmokeGoodActivity.class, new Intent(RuntimeEnvironment.getApplication(), NoSmokeGoodActivity.class));
        waitFor(() -> list.recyclerView.getAdapter().getItemCount() == 3);
        tap(row(list.recyclerView, position));
        Intent details = shadowOf(list).getNextStartedActivity();
        assertEquals(SmokeDetailsActivity.class.getName(), details.getComponent().getClassName());
        assertEquals("2", details.getStringExtra("type"));
        return details;
    }

    /**
     * Logs in before opening, so a session is stored before the screen loads.
     */
    private SmokeDetailsActivity openBenefit(int position) {
        loginAs("13812345678");
        return open(SmokeDetailsActivity.class, benefitIntent(position));
    }

    /**
     * Text of one view in a list row, looked up by view id.
     */
    private static String text(RecyclerView list, int position, int id) {
        return ((TextView) row(list, position).findViewById(id)).getText().toString();
    }

    @Test
    public void benefitDetailsShowItsCommentsAndTakeANewOne() {
        SmokeDetailsActivity a = openBenefit(0);
        assertEquals("20分钟后血压下降", a.tvTitle.getText().toString());
        assertTrue(a.tvContent.getText().toString().startsWith("停止吸烟20分钟后"));
        RecyclerView comments = fragment(a, CourseCommentFragment.class).recyclerView;
        waitFor(() -> comments.getAdapter().getItemCount() == 3);
        // Row 0 holds the newest comment. A comment just sent takes row 0, and the count goes from
        // 3 to 4.
        assertEquals("精神更好", text(comments, 0, R.id.tv_content));

        tap(a.tvComment);
        Dialog dialog = ShadowDialog.getLatestDialog();
        ((EditText) dialog.findViewById(R.id.et_comment)).setText("咳嗽少了");
        tap(dialog.findViewById(R.id.tv_comment_send));
        waitFor(() -> comments.getAdapter().getItemCount() == 4);
        assertEquals("咳嗽少了", text(comments, 0, R.id.tv_content));
    }

    /** Course comments (type 1) and benefit comments (type 2) of the same id 1 stay apart. */
    @Test
    public void commentTypeKeepsCourseAndBenefitCommentsApart() {
        // Both screens ask for comments of id 1. The course list gets 50 rows and the benefit list
        // 3, each with its own texts.
        CourseDetailsActivity course = openCourse("1");
        RecyclerView courseComments = fragment(course, CourseCommentFragment.class).recyclerView;
        waitFor(() -> courseComments.getAdapter().getItemCount() == 50);
        assertEquals("讲得很实用（49）", text(courseComments, 3, R.id.tv_content));
        closeScreens();

        SmokeDetailsActivity a = openBenefit(0);
        RecyclerView benefit = fragment(a, CourseCommentFragment.class).recyclerView;
        waitFor(() -> benefit.getAdapter().getItemCount() == 3);
        assertEquals("呼吸顺畅多了", text(benefit, 2, R.id.tv_content));
    }

    /** A comment the user already praised counts down on the tap and the server agrees after a refresh. */
    @Test
    public void praiseCountsDownFromPraisedAndServerAgrees() {
        // This user has already praised the third benefit comment, so its count starts at 1 and
        // the first tap removes the praise.
        loginAs("13800000000");
        SmokeDetailsActivity a = open(SmokeDetailsActivity.class, benefitIntent(0));
        CourseCommentFragment f = fragment(a, CourseCommentFragment.class);
        waitFor(() -> f.recyclerView.getAdapter().getItemCount() == 3);
        assertEquals("1", text(f.recyclerView, 2, R.id.tv_praise_num));
        tap(row(f.recyclerView, 2).findViewById(R.id.iv_dianzan));
        waitFor(() -> "0".equals(text(f.recyclerView, 2, R.id.tv_praise_num)));
        // Refreshing reloads from the server, so a 0 after the refresh shows the server removed
        // the praise, not just the row on screen.
        f.onRefresh(f.refreshLayout);
        waitFor(() -> f.recyclerView.getAdapter().getItemCount() == 3);
        assertEquals("0", text(f.recyclerView, 2, R.id.tv_praise_num));
        tap(row(f.recyclerView, 2).findViewById(R.id.iv_dianzan));
        waitFor(() -> "1".equals(text(f.recyclerView, 2, R.id.tv_praise_num)));
    }

    @Test
    public void aboutTextIsShown() {
        loginAs("13812345678");
        UnderstandWuDiActivity a = open(UnderstandWuDiActivity.class, new Intent(RuntimeEnvironment.getApplication(), UnderstandWuDiActivity.class));
        // The about text arrives from a server answer, so the test waits for it to be shown.
        waitFor(() -> a.tvContent.getText().toString().startsWith("我们是一款帮助你戒烟的健康应用"));
    }

    /**
     * Both tabs page 20 at a time, and ask for a refused page again; refresh and showing a tab
     * again start from the newest page, and load more again.
     */
    @Test
    public void messageTabsLoadMoreRefreshAndShowAgain() throws Exception {
        loginAs("13812345678");
        MainActivity main = open(MainActivity.class, new Intent(RuntimeEnvironment.getApplication(), MainActivity.class));
        ViewPager pager = main.findViewById(R.id.view_pager);
        // Tab 2 of the main pager is my messages and tab 3 is system messages. The adapter type is
        // checked so the count is read from the message list adapter.
        pager.setCurrentItem(2);
        MyMessageFragment my = fragment(main, MyMessageFragment.class);
        waitFor(() -> my.recyclerView.getAdapter() instanceof MessageListAdapter && my.recyclerView.getAdapter().getItemCount() == 20);
        assertEquals("签到获得健康值 29", text(my.recyclerView, 0, R.id.tv_content));
        // After the retried page 2 the list holds 25, so that page brings 5 items.
        failedPageIsAskedAgain(my.refreshLayout, "agent/MessageCenter/index");
        waitFor(() -> my.recyclerView.getAdapter().getItemCount() == 25);
        // the empty third page leaves the footer at no more data
        String nothing = main.getString(R.string.srl_footer_nothing);
        // The next load gets an empty page 3, and the footer switches to its no-more-data text.
        my.onLoadMore(my.refreshLayout);
        waitFor(() -> shownText(my.refreshLayout).contains(nothing));

        pager.setCurrentItem(3);
        SystemMessageFragment system = fragment(main, SystemMessageFragment.class);
        waitFor(() -> system.recyclerView.getAdapter() instanceof MessageListAdapter && system.recyclerView.getAdapter().getItemCount() == 20);
        assertEquals("系统公告 23", text(system.recyclerView, 0, R.id.tv_title));
        // System messages: 20 on page 1 plus 3 on the retried page 2 give 23. A refresh then drops
        // back to the first 20.
        failedPageIsAskedAgain(system.refreshLayout, "agent/MessageCenter/indexSystem");
        waitFor(() -> system.recyclerView.getAdapter().getItemCount() == 23);
        system.onRefresh(system.refreshLayout);
        waitFor(() -> system.recyclerView.getAdapter().getItemCount() == 20);

        // Showing my messages again reloads page 1, giving 20 rows with the newest on top.
        pager.setCurrentItem(2);
        waitFor(() -> my.recyclerView.getAdapter().getItemCount() == 20);
        assertEquals("签到获得健康值 29", text(my.recyclerView, 0, R.id.tv_content));
        // Load-more must start again here despite the earlier no-more-data state, and page 2
        // brings the list back to 25.
        assertTrue(my.refreshLayout.autoLoadMore());
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        waitFor(() -> my.recyclerView.getAdapter().getItemCount() == 25);
    }
}
