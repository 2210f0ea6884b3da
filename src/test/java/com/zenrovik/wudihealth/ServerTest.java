package com.zenrovik.wudihealth;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.google.gson.JsonObject;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.zenrovik.wudihealth.utils.FastClickUtils;
import com.zenrovik.wudihealth.utils.SPManager;

import org.greenrobot.eventbus.EventBus;

import org.junit.After;
import org.junit.Before;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import java.lang.reflect.Field;
import java.time.Duration;
import java.util.Arrays;
import java.util.List;
import java.util.Map;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.function.BooleanSupplier;

import wudiserver.AccountRoutes;
import wudiserver.State;
import wudiserver.StubServer;

/**
 * Runs each test against a fresh server stand-in seeded from stubs/server/seed.
 */
@RunWith(RobolectricTestRunner.class)
public abstract class ServerTest {

    protected StubServer server;

    @Before
    public void startServer() throws Exception {
        server = new StubServer(State.load(State.SEED_DIR)).start();
        // Process-wide state outlives Robolectric's per-test reset: screens of earlier tests stay
        // registered for events, and the repeat-tap guard remembers a tap on an earlier clock.
        Field bus = EventBus.class.getDeclaredField("defaultInstance");
        bus.setAccessible(true);
        bus.set(null, null);
        Field clicked = FastClickUtils.class.getDeclaredField("clicked");
        clicked.setAccessible(true);
        clicked.set(null, false);
    }

    @After
    public void stopServer() {
        // Runs what is still queued, such as ButterKnife's re-enabling of clicks, which is global.
        shadowOf(Looper.getMainLooper()).idle();
        server.stop();
    }

    /** Stores a session of the seeded user with this mobile, as a login would. */
    protected JsonObject loginAs(String mobile) {
        for (com.google.gson.JsonElement e : server.state.table("users")) {
            JsonObject user = e.getAsJsonObject();
            if (user.get("mobile").getAsString().equals(mobile)) {
                SPManager.getInstance().saveToken(server.state.openSession(user));
                JsonObject answer = new JsonObject();
                answer.addProperty("code", 200);
                answer.add("data", AccountRoutes.profile(user));
                SPManager.getInstance().saveUserInfoJson(answer.toString());
                return user;
            }
        }
        throw new IllegalArgumentException(mobile);
    }

    /** Refuses the path's next request, then answers as before; the list gets each request's page. */
    protected List<String> refuseOnce(String path) throws Exception {
        Field routes = StubServer.class.getDeclaredField("routes");
        routes.setAccessible(true);
        StubServer.Route real = ((Map<String, StubServer.Route>) routes.get(server)).get(path);
        List<String> pages = new CopyOnWriteArrayList<>();
        server.route(path, req -> {
            pages.add(req.str("page"));
            if (pages.size() == 1) {
                throw new StubServer.Refused("网络繁忙");
            }
            return real.handle(req);
        });
        return pages;
    }

    /** Loads more through the footer as a scroll to the end does, and lets its animation run. */
    public static void loadMore(SmartRefreshLayout layout) {
        assertTrue(layout.autoLoadMore());
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
    }

    /** A refused load-more shows the reason and closes the footer; the next one asks for page 2 again. */
    protected void failedPageIsAskedAgain(SmartRefreshLayout layout, String path) throws Exception {
        List<String> pages = refuseOnce(path);
        ShadowToast.reset();
        loadMore(layout);
        waitFor(() -> "网络繁忙".equals(ShadowToast.getTextOfLatestToast()));
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
        loadMore(layout);
        waitFor(() -> pages.size() == 2);
        assertEquals(Arrays.asList("2", "2"), pages);
    }

    /** Runs the main looper until the condition holds (answers arrive on it), for at most 10 s. */
    public static void waitFor(BooleanSupplier condition) {
        long end = System.currentTimeMillis() + 10000;
        while (!condition.getAsBoolean()) {
            if (System.currentTimeMillis() > end) {
                fail("timed out");
            }
            shadowOf(Looper.getMainLooper()).idle();
            try {
                Thread.sleep(10);
            } catch (InterruptedException e) {
                throw new RuntimeException(e);
            }
        }
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Every text shown under the view, in order. */
    public static String shownText(View view) {
        StringBuilder out = new StringBuilder();
        if (view.getVisibility() != View.VISIBLE) {
            return "";
        }
        if (view instanceof TextView && ((TextView) view).getText().length() > 0) {
            out.append(((TextView) view).getText()).append('\n');
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                out.append(shownText(((ViewGroup) view).getChildAt(i)));
            }
        }
        return out.toString();
    }
}
