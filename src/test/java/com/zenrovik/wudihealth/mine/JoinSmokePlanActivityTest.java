/*
 * Starts the join-plan screen directly for plan 1 and submits two amounts the server refuses. The
 * test checks that each reason is shown, that both requests were sent, and that no plan, closed
 * screen or balance change results from either refusal.
 */
package com.zenrovik.wudihealth.mine;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.widget.EditText;

import com.google.gson.JsonObject;
import com.zenrovik.wudihealth.R;
import com.zenrovik.wudihealth.ServerTest;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.util.Collections;

public class JoinSmokePlanActivityTest extends ServerTest {

    /** Refused amounts (more than the balance, not a number) keep the screen open and freeze nothing. */
    @Test
    public void refusedAmountKeepsTheScreenAndTheBalance() {
        JsonObject user = loginAs("13812345678");
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), JoinSmokePlanActivity.class);
        intent.putExtra("plan_id", "1");
        JoinSmokePlanActivity join = Robolectric.buildActivity(JoinSmokePlanActivity.class, intent).setup().get();
        // Each pair is an amount and the toast expected for it; the balance seeded for this
        // account is 5000, so 5000.5 is too much.
        String[][] refusals = {{"5000.5", "健康值不足"}, {"abc", "请输入正确的健康值"}};
        for (String[] refusal : refusals) {
            // Clears the last toast so that the wait below stops only on the toast for this
            // amount.
            ShadowToast.reset();
            ((EditText) join.findViewById(R.id.edit_value)).setText(refusal[0]);
            join.findViewById(R.id.tv_commit).performClick();
            waitFor(() -> ShadowToast.getTextOfLatestToast() != null);
            // The model toasts the server's reason.
            assertEquals(refusal[1], ShadowToast.getTextOfLatestToast());
        }
        // Both amounts reach the server instead of being refused on the device, so the create
        // endpoint is logged twice.
        assertEquals(2, Collections.frequency(server.requested, "agent/AgentPlan/create"));
        assertFalse(join.isFinishing());
        assertTrue(server.state.table("agent_plans").isEmpty());
        // The balance read from the live user object is still exactly 5000.
        assertEquals(5000, user.get("integral_balance").getAsDouble(), 0);
    }
}
