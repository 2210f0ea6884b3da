/*
 * Covers the user's own smoke-plan list: a plan joined through the join screen appears with its
 * dates and frozen amount, and the complete button shows only for a running plan. Applying sends
 * the plan to status 2, and the server refuses a second apply. Plans are either joined through the
 * screens or inserted straight into agent_plans, and refused loads are set up with refuseOnce and
 * the shared paging helper.
 */
package com.zenrovik.wudihealth.mine;

import static com.zenrovik.wudihealth.mine.SignInActivityTest.openFromMine;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.EditText;

import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.JsonObject;
import com.zenrovik.wudihealth.R;
import com.zenrovik.wudihealth.ServerTest;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

public class MySmokePlanActivityTest extends ServerTest {

    /**
     * Inserts a plan for the given user with the given status; its name carries the status number,
     * so rows can be matched by text.
     */
    private JsonObject plan(JsonObject user, int status) {
        JsonObject row = new JsonObject();
        row.addProperty("agent_id", user.get("id").getAsInt());
        row.addProperty("plan_name", "计划" + status);
        row.addProperty("status", status);
        return server.state.insert("agent_plans", row);
    }

    /**
     * Clicks the row's complete button, idles so the confirm dialog is shown, and then confirms;
     * it does not idle afterwards, so callers wait for the toast.
     */
    private void apply(View row) {
        row.findViewById(R.id.tv_commit).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        ShadowDialog.getLatestDialog().findViewById(R.id.tv_dialog_positive).performClick();
    }

    @Test
    public void myPlansListedAndApplied() {
        loginAs("13812345678");
        // Opens the plan list from the profile tab with a user already logged in; its title bar
        // button leads to the user's own plans.
        SmokePlanActivity plans = openFromMine(R.id.ll_smoking, SmokePlanActivity.class);
        Intent intent = new Intent(plans, JoinSmokePlanActivity.class).putExtra("plan_id", "1");
        JoinSmokePlanActivity join = Robolectric.buildActivity(JoinSmokePlanActivity.class, intent).setup().get();
        ((EditText) join.findViewById(R.id.edit_value)).setText("100");
        join.findViewById(R.id.tv_commit).performClick();
        // Joining with 100 freezes that amount, and the join screen finishes once the server
        // accepts it.
        waitFor(join::isFinishing);

        plans.findViewById(R.id.app_title_bar_right).performClick();
        Intent next = shadowOf(plans).getNextStartedActivity();
        MySmokePlanActivity mine = Robolectric.buildActivity(MySmokePlanActivity.class, next).setup().get();
        RecyclerView list = mine.findViewById(R.id.recyclerView);
        waitFor(() -> list.getChildCount() == 1 && shownText(list).contains("30天戒烟计划"));
        String today = server.state.today.toString();
        // The period runs from the server's day to 30 days later, and the frozen value is the 100
        // entered above, with nothing yet unfrozen or rewarded.
        assertEquals("30天戒烟计划\n月送比例\n5%\n计划周期\n" + today + "至" + server.state.today.plusDays(30)
                + "\n冻结健康值\n100\n已解冻健康值\n0\n已奖励健康值\n0\n申请完成\n", shownText(list.getChildAt(0)));
        apply(list.getChildAt(0));
        waitFor(() -> "已提交申请,请等待申请".equals(ShadowToast.getTextOfLatestToast()));
        // Applying moves the only plan in the table from status 1 to 2.
        assertEquals(2, server.state.table("agent_plans").get(0).getAsJsonObject().get("status").getAsInt());
    }

    /** A refused first load leaves no placeholder rows; a refused later page is asked for again. */
    @Test
    public void refusedLoadsAreShownAndAskedAgain() throws Exception {
        JsonObject user = loginAs("13812345678");
        plan(user, 1);
        // The first index request is refused, so the initial load fails with the server's message.
        refuseOnce("agent/AgentPlan/index");
        MySmokePlanActivity mine = Robolectric.buildActivity(MySmokePlanActivity.class).setup().get();
        RecyclerView list = mine.findViewById(R.id.recyclerView);
        // The list holds a placeholder adapter from that library while loading; the wait ends once
        // the real adapter has replaced it, even after a failure.
        waitFor(() -> !list.getAdapter().getClass().getName().startsWith("com.ethanhua"));
        assertEquals("网络繁忙", ShadowToast.getTextOfLatestToast());
        // Loading again after the refusal succeeds and shows the single plan.
        mine.refreshData();
        waitFor(() -> list.getChildCount() == 1);
        failedPageIsAskedAgain(mine.findViewById(R.id.refreshLayout), "agent/AgentPlan/index");
    }

    /** Only a running plan (status 1) offers to apply; applying sends it to review once. */
    @Test
    @Config(qualifiers = "h2000dp")
    public void applyOnlyWhileRunning() {
        JsonObject user = loginAs("13812345678");
        JsonObject running = plan(user, 1);
        // These three plans are inserted after the running one, and the list shows the later
        // inserts first, so the running plan is the fourth row.
        plan(user, 2);
        plan(user, 3);
        plan(user, 4);
        MySmokePlanActivity mine = Robolectric.buildActivity(MySmokePlanActivity.class).setup().get();
        RecyclerView list = mine.findViewById(R.id.recyclerView);
        waitFor(() -> list.getChildCount() == 4 && shownText(list).contains("计划1"));
        StringBuilder buttons = new StringBuilder();
        // Builds one mark per row, Y where the button is visible, so the expected string shows
        // which row offers to apply.
        for (int i = 0; i < 4; i++) {
            buttons.append(list.getChildAt(i).findViewById(R.id.tv_commit).getVisibility() == View.VISIBLE ? "Y" : "-");
        }
        assertEquals("---Y", buttons.toString());

        apply(list.getChildAt(3));
        waitFor(() -> "已提交申请,请等待申请".equals(ShadowToast.getTextOfLatestToast()));
        assertEquals(2, running.get("status").getAsInt());
        // The row still offers it until the list is read again; the server refuses a second apply.
        ShadowToast.reset();
        // The same row still shows the button, so a second apply is sent, and the server refuses
        // it because the plan is no longer running.
        apply(list.getChildAt(3));
        waitFor(() -> "计划不在进行中".equals(ShadowToast.getTextOfLatestToast()));
        assertEquals(2, running.get("status").getAsInt());

        MySmokePlanActivity again = Robolectric.buildActivity(MySmokePlanActivity.class).setup().get();
        RecyclerView relisted = again.findViewById(R.id.recyclerView);
        waitFor(() -> relisted.getChildCount() == 4 && shownText(relisted).contains("计划1"));
        // A freshly built list reads status 2 for that plan and hides its button.
        assertEquals(View.GONE, relisted.getChildAt(3).findViewById(R.id.tv_commit).getVisibility());
    }
}
