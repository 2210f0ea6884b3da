/*
 * Exercises the course detail screen against the stub server: title, prices and three tabs,
 * chapter playback gated on purchase, comment paging, praise toggling and posting. It also covers
 * buying with health value through the pay screen into the user's course list, WeChat sharing, and
 * which bottom bar shows on each tab. The ScreenTest helpers open screens, tap rows and find tab
 * fragments. The server's state and request log confirm that each action reached it.
 */
package com.zenrovik.wudihealth.homepage;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.JsonObject;
import com.zenrovik.wudihealth.R;
import com.zenrovik.wudihealth.dialog.WXShareDialog;
import com.zenrovik.wudihealth.event.OrderRefushEvent;
import com.zenrovik.wudihealth.mine.MyCourseActivity;

import org.greenrobot.eventbus.EventBus;
import org.junit.Test;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.ShadowLog;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.shadows.util.DataSource;

/**
 * The course jobs (SCOPE A 2) through CourseDetailsActivity, its tabs, PayOrderActivity and
 * MyCourseActivity against the server stand-in.
 */
public class CourseTest extends ScreenTest {

    /**
     * Reads the start tag of one chapter row; the playback test uses it to see which chapter is
     * marked as started.
     */
    static String tag(RecyclerView list, int position) {
        return ((TextView) row(list, position).findViewById(R.id.tv_start_tag)).getText().toString();
    }

    @Test
    public void courseOpensWithTitlePricesTextAndTabs() {
        CourseDetailsActivity a = openCourse("1");
        assertEquals("21天科学戒烟课", a.tvTitle.getText().toString());
        assertEquals("129元", a.tvPrice1.getText().toString());
        assertEquals("￥129", a.tvPrice2.getText().toString());
        // The indicator's visible text lists the three tab titles in order, one per line; (?s)
        // lets the pattern match across those newlines.
        assertTrue(shownText(a.magicIndicator).matches("(?s)详情\n目录\n评论\n"));
        assertTrue(fragment(a, CourseDetailsFragment.class).tvContent.getText().toString().startsWith("本课程分为三个阶段"));
        assertEquals(3, fragment(a, CourseDirectoryFragment.class).recyclerView.getAdapter().getItemCount());
        // Every tab's list is read without switching tabs, so all three fragments are expected to
        // be loaded once the screen opens, the comment tab with its first page of 50.
        assertEquals(50, fragment(a, CourseCommentFragment.class).recyclerView.getAdapter().getItemCount());
    }

    @Test
    public void chapterPlaysOnlyOnceCourseIsBought() {
        CourseDetailsActivity a = openCourse("1");
        RecyclerView chapters = fragment(a, CourseDirectoryFragment.class).recyclerView;
        // Row 1 is the second chapter. Before purchase, the tap only shows a toast, and the
        // overlay stays over the player.
        tap(row(chapters, 1));
        assertEquals("请先购买课程", ShadowToast.getTextOfLatestToast());
        assertEquals(View.VISIBLE, a.viewPlayer.getVisibility());

        closeScreens();
        boughtByUser1(1);
        // A fresh screen is opened after boughtByUser1 so it loads the purchase from the server,
        // and the overlay is then gone.
        CourseDetailsActivity b = openCourse("1");
        chapters = fragment(b, CourseDirectoryFragment.class).recyclerView;
        assertEquals(View.GONE, b.viewPlayer.getVisibility());
        ShadowToast.reset();
        // the player stand-in plays what the media shadow knows
        ShadowMediaPlayer.addMediaInfo(DataSource.toDataSource("http://127.0.0.1:8097/video/1-2.mp4"), new ShadowMediaPlayer.MediaInfo(60000, 0));
        // No toast this time shows the tap went to playback rather than the purchase check. The
        // tags then mark only the second chapter as started.
        tap(row(chapters, 1));
        assertNull(ShadowToast.getTextOfLatestToast());
        waitFor(b.mVideoView::isPlaying);
        assertEquals("未开始", tag(chapters, 0));
        assertEquals("已开始", tag(chapters, 1));
    }

    @Test
    public void commentsPageAndPraiseToggles() throws Exception {
        CourseDetailsActivity a = openCourse("1");
        // Shows the comment tab, whose first page holds 50 comments.
        a.viewPager.setCurrentItem(2);
        CourseCommentFragment comments = fragment(a, CourseCommentFragment.class);
        RecyclerView list = comments.recyclerView;
        waitFor(() -> list.getAdapter().getItemCount() == 50);
        // The refused page 2 is asked for again, and the retried page adds two comments: 50 + 2 =
        // 52.
        failedPageIsAskedAgain(comments.refreshLayout, "agent/CourseComment/index");
        waitFor(() -> list.getAdapter().getItemCount() == 52);

        // newest first: comment 52, praised by three others
        TextView count = row(list, 0).findViewById(R.id.tv_praise_num);
        assertEquals("3", count.getText().toString());
        // The tap adds the logged-in user's id 1 to the comment's praised_by list, taking the
        // count from 3 to 4. The second tap removes it again, back to 3.
        tap(row(list, 0).findViewById(R.id.iv_dianzan));
        waitFor(() -> "4".equals(count.getText().toString()));
        assertEquals("[100,101,102,1]", server.state.find("course_comments", "52").getAsJsonArray("praised_by").toString());
        tap(row(list, 0).findViewById(R.id.iv_dianzan));
        waitFor(() -> "3".equals(count.getText().toString()));
        assertEquals(3, server.state.find("course_comments", "52").getAsJsonArray("praised_by").size());
    }

    @Test
    public void commentIsAddedAndEmptyOneRefused() {
        CourseDetailsActivity a = openCourse("1");
        a.viewPager.setCurrentItem(2);
        tap(a.tvComment);
        // The comment dialog is the latest dialog shown. Sending with an empty box must show a
        // toast and make no create request.
        Dialog dialog = ShadowDialog.getLatestDialog();
        tap(dialog.findViewById(R.id.tv_comment_send));
        assertEquals("请输入评论内容", ShadowToast.getTextOfLatestToast());
        assertFalse(server.requested.contains("agent/CourseComment/create"));

        ((EditText) dialog.findViewById(R.id.et_comment)).setText("讲得清楚");
        tap(dialog.findViewById(R.id.tv_comment_send));
        waitFor(() -> "成功".equals(ShadowToast.getTextOfLatestToast()));
        CourseCommentFragment comments = fragment(a, CourseCommentFragment.class);
        // Refresh reloads page 1, so the list stays at 50 with the new comment on top under the
        // logged-in user's name.
        comments.onRefresh(comments.refreshLayout);
        waitFor(() -> comments.recyclerView.getAdapter().getItemCount() == 50
                && ((TextView) row(comments.recyclerView, 0).findViewById(R.id.tv_content)).getText().toString().equals("讲得清楚"));
        assertEquals("张健康", ((TextView) row(comments.recyclerView, 0).findViewById(R.id.tv_name)).getText().toString());
    }

    @Test
    public void boughtCourseIsPaidWithHealthValueAndListed() {
        CourseDetailsActivity a = openCourse("1");
        RecyclerView comments = fragment(a, CourseCommentFragment.class).recyclerView;
        // Buying starts the pay screen with the course price as the totalPrice extra.
        tap(a.llBuyCourse);
        waitFor(() -> shadowOf(a).peekNextStartedActivity() != null);
        Intent toPay = shadowOf(a).getNextStartedActivity();
        assertEquals(PayOrderActivity.class.getName(), toPay.getComponent().getClassName());
        assertEquals("129", toPay.getStringExtra("totalPrice"));

        PayOrderActivity pay = open(PayOrderActivity.class, toPay);
        waitFor(() -> pay.tvHealthValue.getText().toString().equals("健康值余额：5000"));
        // Selects health-value payment before the amount is typed in full as 129.
        tap(pay.findViewById(R.id.ll_health));
        // a lone decimal point is no amount yet and is left as typed
        pay.editHealthValue.setText(".");
        pay.editHealthValue.setText("129");
        tap(pay.tvSubmit);
        waitFor(pay::isFinishing);
        assertEquals("支付成功", ShadowToast.getTextOfLatestToast());
        Intent next = shadowOf(pay).getNextStartedActivity();
        assertEquals(MyCourseActivity.class.getName(), next.getComponent().getClassName());
        // the course screen below reloads: bought, so no buy bar and no overlay; comments not doubled
        waitFor(() -> a.llBuy.getVisibility() == View.GONE && a.viewPlayer.getVisibility() == View.GONE);
        assertEquals(50, comments.getAdapter().getItemCount());

        // The user's course list shows the one bought course. Tapping it opens the detail screen
        // with id 1.
        MyCourseActivity mine = open(MyCourseActivity.class, next);
        RecyclerView list = mine.findViewById(R.id.recyclerView);
        waitFor(() -> list.getAdapter().getItemCount() == 1);
        assertTrue(shownText(row(list, 0)).startsWith("21天科学戒烟课\n￥129\n"));
        tap(row(list, 0));
        Intent course = shadowOf(mine).getNextStartedActivity();
        assertEquals(CourseDetailsActivity.class.getName(), course.getComponent().getClassName());
        assertEquals("1", course.getStringExtra("id"));
        JsonObject user = server.state.find("users", "1");
        // On the server, 129 was taken from the 5000 balance, leaving 4871, and the course count
        // rose to 1.
        assertEquals(4871, user.get("integral_balance").getAsDouble(), 0.001);
        assertEquals(1, user.get("course_count").getAsInt());
    }

    @Test
    public void shareFetchesTheThumbAndReachesTheWeChatSdk() {
        CourseDetailsActivity a = openCourse("1");
        // The share request is made when the screen opens, and the test waits for it to be
        // answered before tapping share.
        waitFor(() -> server.requested.contains("agent/IntegralCourse/share"));
        tap(a.llShare);
        shadowOf(Looper.getMainLooper()).idle();
        // The share dialog is a DialogFragment, found by its tag once the looper has run the
        // transaction.
        WXShareDialog dialog = (WXShareDialog) a.getSupportFragmentManager().findFragmentByTag("dialog");
        assertTrue(dialog.getDialog().isShowing());
        dialog.getDialog().findViewById(R.id.tv_share_wx_friend).performClick();
        // the SDK logs the request it was handed
        waitFor(() -> ShadowLog.getLogsForTag("MicroMsg.SDK.WXApiImplV10").stream()
                .anyMatch(log -> log.msg.startsWith("sendReq")));
        // The course thumbnail image was also fetched from the server.
        assertTrue(server.requested.contains("img/course.png"));
    }

    /** The bottom bars: buy bar on details/directory of an unbought course, comment bar on the comment tab. */
    @Test
    public void bottomBarsFollowBoughtAndTab() {
        CourseDetailsActivity a = openCourse("1");
        // Each row gives the buy bar and comment bar visibility for tabs 0 to 2. The buy bar shows
        // on details and directory, and the comment bar only on the comment tab.
        int[][] unbought = {{View.VISIBLE, View.GONE}, {View.VISIBLE, View.GONE}, {View.GONE, View.VISIBLE}};
        for (int tab = 0; tab < 3; tab++) {
            a.viewPager.setCurrentItem(tab);
            assertEquals("tab " + tab, unbought[tab][0], a.llBuy.getVisibility());
            assertEquals("tab " + tab, unbought[tab][1], a.llComment.getVisibility());
        }
        // The overlay over the player refuses playback while the course is unbought.
        tap(a.viewPlayer);
        assertEquals("请先购买课程", ShadowToast.getTextOfLatestToast());

        closeScreens();
        boughtByUser1(2);
        CourseDetailsActivity b = openCourse("2");
        // Once the course is bought, the buy bar stays hidden on every tab, and the comment bar
        // still appears on tab 2.
        int[][] bought = {{View.GONE, View.GONE}, {View.GONE, View.GONE}, {View.GONE, View.VISIBLE}};
        for (int tab = 0; tab < 3; tab++) {
            b.viewPager.setCurrentItem(tab);
            assertEquals("tab " + tab, bought[tab][0], b.llBuy.getVisibility());
            assertEquals("tab " + tab, bought[tab][1], b.llComment.getVisibility());
        }
        // data arriving while the comment tab shows applies the same rule
        b.llComment.setVisibility(View.GONE);
        // OrderRefushEvent makes the screen reload its data. With tab 2 current, the reload shows
        // the comment bar again and keeps the buy bar hidden.
        EventBus.getDefault().post(new OrderRefushEvent());
        waitFor(() -> b.llComment.getVisibility() == View.VISIBLE);
        assertEquals(View.GONE, b.llBuy.getVisibility());
    }
}
