package com.zenrovik.wudihealth.homepage;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.JsonObject;
import com.zenrovik.wudihealth.ServerTest;

import org.junit.After;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;

import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

/**
 * Opens this area's screens (on a phone-sized display) against the server stand-in and destroys
 * them after each test.
 */
@Config(qualifiers = "w360dp-h800dp")
public abstract class ScreenTest extends ServerTest {

    private final List<ActivityController<?>> opened = new ArrayList<>();

    /** Destroys the screens so their event subscribers don't hear later tests. */
    @After
    public void closeScreens() {
        shadowOf(Looper.getMainLooper()).idle();
        for (ActivityController<?> c : opened) {
            c.destroy();
        }
        opened.clear();
    }

    <T extends Activity> T open(Class<T> cls, Intent intent) {
        ActivityController<T> c = Robolectric.buildActivity(cls, intent).setup();
        opened.add(c);
        return c.get();
    }

    CourseDetailsActivity openCourse(String id) {
        loginAs("13812345678");
        CourseDetailsActivity a = open(CourseDetailsActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), CourseDetailsActivity.class).putExtra("id", id));
        waitFor(() -> a.tvTitle.getText().length() > 0);
        return a;
    }

    static <T> T fragment(FragmentActivity a, Class<T> cls) {
        for (Fragment f : a.getSupportFragmentManager().getFragments()) {
            if (cls.isInstance(f)) {
                return cls.cast(f);
            }
        }
        throw new AssertionError(cls);
    }

    /** Lets the repeat-tap guards pass, then taps (idling after, so ButterKnife's guard opens again). */
    static void tap(View view) {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        view.performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** The laid-out row view at this position. */
    static View row(RecyclerView list, int position) {
        list.scrollToPosition(position);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
        return list.findViewHolderForAdapterPosition(position).itemView;
    }

    /** Stores a paid course order of user 1, as a paid purchase leaves it. */
    void boughtByUser1(int courseId) {
        JsonObject o = new JsonObject();
        o.addProperty("kind", "course");
        o.addProperty("agent_id", 1);
        o.addProperty("course_id", courseId);
        o.addProperty("price", "129");
        o.addProperty("market_price", "12900");
        o.addProperty("status", 2);
        o.addProperty("create_time", "1765000000");
        server.state.insert("orders", o);
    }
}
