/*
 * Walks the address screens the way a user reaches them: the profile tab's address row starts the
 * list, and the list's add and edit buttons start the form. Every screen is built by hand from the
 * intent its predecessor started, so each step must read that intent before the next one is
 * launched. Saves, edits and deletes are checked twice, once in the visible rows and once in
 * server.state, and a separate test shows that each blank field is refused before any request is
 * sent.
 */
package com.zenrovik.wudihealth.mine;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.EditText;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.JsonObject;
import com.zenrovik.wudihealth.MainActivity;
import com.zenrovik.wudihealth.R;
import com.zenrovik.wudihealth.ServerTest;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.time.Duration;

/**
 * The address screens from the profile tab against the server stand-in (user 1 has one seeded
 * address, id 1). Choosing an address for an order is in ShopJobsTest.
 */
public class AddressScreensTest extends ServerTest {

    /**
     * The form's inputs in the order fill takes its values; the second test pairs each index with
     * the toast for that field.
     */
    private static final int[] FIELDS = {R.id.et_name, R.id.et_mobile, R.id.et_province, R.id.et_town, R.id.et_area, R.id.et_address};

    /**
     * Clicks first and then idles a full second, so the reply, the list update and any dialog have
     * all been handled before the next assertion.
     */
    private static void tap(View view) {
        view.performClick();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
    }

    /**
     * Does not scroll, so it only finds rows that are already laid out; the position must be on
     * screen, or the lookup returns null.
     */
    private static View row(RecyclerView list, int position) {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
        return list.findViewHolderForAdapterPosition(position).itemView;
    }

    /** The address list as the profile tab's address row opens it, loaded with the given rows. */
    private AddressListActivity openFromProfile(int rows) {
        loginAs("13812345678");
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        for (Fragment f : main.getSupportFragmentManager().getFragments()) {
            if (f instanceof MineFragment) {
                tap(f.getView().findViewById(R.id.ll_all_address));
            }
        }
        // Clicking the row only starts an intent, and the test then builds the list screen from
        // that same intent.
        Intent intent = shadowOf(main).getNextStartedActivity();
        assertEquals(AddressListActivity.class.getName(), intent.getComponent().getClassName());
        AddressListActivity list = Robolectric.buildActivity(AddressListActivity.class, intent).setup().get();
        // The rows load asynchronously, so the caller's expected count tells this wait when
        // loading is done; passing the wrong count makes it wait forever.
        waitFor(() -> list(list).getAdapter().getItemCount() == rows);
        return list;
    }

    private static RecyclerView list(AddressListActivity activity) {
        return activity.findViewById(R.id.recyclerView);
    }

    private AddAddressActivity next(AddressListActivity list) {
        Intent intent = shadowOf(list).getNextStartedActivity();
        assertEquals(AddAddressActivity.class.getName(), intent.getComponent().getClassName());
        return Robolectric.buildActivity(AddAddressActivity.class, intent).setup().get();
    }

    /**
     * Takes exactly one value per entry of FIELDS, in that order; passing fewer values throws.
     */
    private static void fill(AddAddressActivity form, String... values) {
        for (int i = 0; i < FIELDS.length; i++) {
            ((EditText) form.findViewById(FIELDS[i])).setText(values[i]);
        }
    }

    @Test
    public void listAddsEditsAndDeletes() {
        AddressListActivity list = openFromProfile(1);
        tap(list.findViewById(R.id.tv_add));
        AddAddressActivity form = next(list);
        fill(form, "王新", "13900000000", "浙江省", "杭州市", "西湖区", "文三路9号");
        tap(form.findViewById(R.id.tv_save));
        // After a save the form finishes and the list reloads; the wait only ends once the new
        // address has made the list two rows long.
        waitFor(() -> list(list).getAdapter().getItemCount() == 2);
        assertTrue(form.isFinishing());
        // The new address is shown at position 0, ahead of the seeded one; the row text is its
        // name, its phone, and the four address parts joined into one line, followed by the edit
        // and delete labels.
        assertEquals("王新\n13900000000\n浙江省杭州市西湖区文三路9号\n编辑\n删除\n", shownText(row(list(list), 0)));
        // The saved address is stored as id 2 and is tied to the logged-in user, whose id is 1.
        assertEquals(1, server.state.find("addresses", "2").get("agent_id").getAsInt());
        // not opened to choose: a row tap keeps the list open
        tap(row(list(list), 0));
        assertFalse(list.isFinishing());

        tap(row(list(list), 1).findViewById(R.id.tv_edit));
        AddAddressActivity edit = next(list);
        // The edit form opens already filled with the stored address, so only the street line
        // needs to change.
        assertEquals("科技园路1号", ((EditText) edit.findViewById(R.id.et_address)).getText().toString());
        ((EditText) edit.findViewById(R.id.et_address)).setText("科技园路2号");
        tap(edit.findViewById(R.id.tv_save));
        // The seeded address is now the second row, and its joined address line must show the new
        // street once the list reloads.
        waitFor(() -> shownText(row(list(list), 1)).contains("广东省深圳市南山区科技园路2号\n"));
        assertEquals("科技园路2号", server.state.find("addresses", "1").get("address").getAsString());

        tap(row(list(list), 0).findViewById(R.id.tv_delete));
        // Cancelling the confirm dialog must leave both stored addresses in place.
        tap(ShadowDialog.getLatestDialog().findViewById(R.id.tv_dialog_negative));
        assertEquals(2, server.state.table("addresses").size());
        tap(row(list(list), 0).findViewById(R.id.tv_delete));
        // Confirming deletes the address in row 0, which is the one added earlier, so id 2
        // disappears while id 1 stays.
        tap(ShadowDialog.getLatestDialog().findViewById(R.id.tv_dialog_positive));
        waitFor(() -> list(list).getAdapter().getItemCount() == 1);
        assertEquals(null, server.state.find("addresses", "2"));
    }

    @Test
    public void emptyFieldGetsToastAndSendsNothing() {
        AddressListActivity list = openFromProfile(1);
        tap(list.findViewById(R.id.tv_add));
        AddAddressActivity form = next(list);
        String[] toasts = {"请输入收货人姓名", "请输入手机号", "请输入省份", "请输入城市", "请输入区县", "请输入详细地址"};
        String[] values = {"王新", "13900000000", "浙江省", "杭州市", "西湖区", "文三路9号"};
        // On each pass every field is refilled, and then one field is set to spaces, so
        // trimmed-empty input has to produce that field's own toast.
        for (int empty = 0; empty < FIELDS.length; empty++) {
            fill(form, values);
            ((EditText) form.findViewById(FIELDS[empty])).setText("  ");
            tap(form.findViewById(R.id.tv_save));
            assertEquals(toasts[empty], ShadowToast.getTextOfLatestToast());
        }
        // Not one of the six refused saves may reach the add endpoint, and the form stays open.
        assertFalse(server.requested.contains("agent/AgentAddress/add"));
        assertFalse(form.isFinishing());
    }
}
