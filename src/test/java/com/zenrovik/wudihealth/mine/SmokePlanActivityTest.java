/*
 * Picks the second plan from the smoking-plan list and joins it with an amount. The join screen is
 * built from the intent the list started, so it shows the name and rate carried in that intent. An
 * empty amount is refused on the device with no create request. An amount of 100 creates a plan
 * row and takes 100 off the balance.
 */
package com.zenrovik.wudihealth.mine;

import static com.zenrovik.wudihealth.mine.SignInActivityTest.openFromMine;
import static com.zenrovik.wudihealth.mine.SignInActivityTest.text;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.widget.EditText;

import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.JsonObject;
import com.zenrovik.wudihealth.R;
import com.zenrovik.wudihealth.ServerTest;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowToast;

public class SmokePlanActivityTest extends ServerTest {

    @Test
    public void plansListedAndJoinedWithAnAmount() {
        JsonObject user = loginAs("13812345678");
        SmokePlanActivity plans = openFromMine(R.id.ll_smoking, SmokePlanActivity.class);
        RecyclerView list = plans.findViewById(R.id.recyclerView);
        // Three plans are listed. The second one is the plan with id 2 and an 8% monthly rate.
        waitFor(() -> list.getChildCount() == 3);
        assertEquals("90天戒烟计划\n月送8%健康值\n", shownText(list.getChildAt(1)));
        list.getChildAt(1).performClick();
        // Idle so the row selection is applied before commit reads it.
        shadowOf(Looper.getMainLooper()).idle();
        plans.findViewById(R.id.tv_commit).performClick();
        Intent next = shadowOf(plans).getNextStartedActivity();
        assertEquals(JoinSmokePlanActivity.class.getName(), next.getComponent().getClassName());
        assertEquals("2", next.getStringExtra("plan_id"));

        JoinSmokePlanActivity join = Robolectric.buildActivity(JoinSmokePlanActivity.class, next).setup().get();
        assertEquals("90天戒烟计划", text(join, R.id.tv_name));
        assertEquals("8%", text(join, R.id.tv_monthly_rate));
        // Commit with no amount must only show a prompt; the check below shows no create request
        // was sent.
        join.findViewById(R.id.tv_commit).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("请输入健康值", ShadowToast.getTextOfLatestToast());
        assertFalse(server.requested.contains("agent/AgentPlan/create"));

        ((EditText) join.findViewById(R.id.edit_value)).setText("100");
        join.findViewById(R.id.tv_commit).performClick();
        waitFor(join::isFinishing);
        assertEquals("参与成功", ShadowToast.getTextOfLatestToast());
        // The new plan row records the plan name, a frozen amount of 100 and status 1.
        JsonObject row = server.state.table("agent_plans").get(0).getAsJsonObject();
        assertEquals("90天戒烟计划 100 1", row.get("plan_name").getAsString() + " " + row.get("freeze_amount").getAsString()
                + " " + row.get("status").getAsInt());
        // Joining freezes the amount out of the balance: 5000 − 100 = 4900.
        assertEquals(4900, user.get("integral_balance").getAsDouble(), 0);
    }
}
