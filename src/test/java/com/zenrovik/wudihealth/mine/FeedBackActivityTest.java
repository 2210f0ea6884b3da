/*
 * Opens the feedback screen from the profile tab and submits it twice: first with no text, which
 * has to be refused locally, and then with text, which has to finish the screen and store an
 * opinions row for user 1.
 */
package com.zenrovik.wudihealth.mine;

import static com.zenrovik.wudihealth.mine.MineFragmentTest.click;
import static com.zenrovik.wudihealth.mine.MineFragmentTest.openMineTab;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.widget.EditText;

import com.google.gson.JsonObject;
import com.zenrovik.wudihealth.R;
import com.zenrovik.wudihealth.ServerTest;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowToast;

public class FeedBackActivityTest extends ServerTest {

    @Test
    public void feedbackIsStoredAndEmptyTextSendsNothing() {
        loginAs("13812345678");
        MineFragment mine = openMineTab();
        click(mine, R.id.ll_feedback);
        FeedBackActivity activity = Robolectric.buildActivity(FeedBackActivity.class, shadowOf(mine.getActivity()).getNextStartedActivity()).setup().get();
        // The first click is made before any text is entered, so only the local check runs and no
        // request is sent.
        activity.findViewById(R.id.tv_commit).performClick();
        assertTrue(ShadowToast.showedToast("请输入反馈内容"));
        assertFalse(server.requested.contains("agent/Opinion/add"));
        assertFalse(activity.isFinishing());

        ((EditText) activity.findViewById(R.id.edit_content)).setText("希望增加夜间模式");
        // Idles after setting the text so that text-change handling has run before the second
        // click reads the field.
        shadowOf(android.os.Looper.getMainLooper()).idle();
        activity.findViewById(R.id.tv_commit).performClick();
        waitFor(activity::isFinishing);
        assertTrue(ShadowToast.showedToast("提交成功"));
        // Reads the first row of the opinions table, which only holds the single submission made
        // in this test.
        JsonObject row = server.state.table("opinions").get(0).getAsJsonObject();
        assertEquals(1, row.get("agent_id").getAsInt());
        assertEquals("希望增加夜间模式", row.get("content").getAsString());
    }
}
