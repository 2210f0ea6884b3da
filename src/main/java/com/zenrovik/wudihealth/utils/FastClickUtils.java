package com.zenrovik.wudihealth.utils;

import android.os.SystemClock;

/**
 * Repeat-tap guard shared by every screen: a tap within 500 ms of the last accepted one counts
 * as fast. Uses the uptime clock.
 */
public class FastClickUtils {

    private static final long MIN_CLICK_DELAY_TIME = 500;
    private static long lastClickTime;
    private static boolean clicked;

    /**
     * True when this call follows the last accepted tap by less than 500 ms; the caller then
     * drops the tap. An accepted tap (false) starts a new window.
     */
    public static boolean isFastClick() {
        long now = SystemClock.uptimeMillis();
        if (clicked && now - lastClickTime < MIN_CLICK_DELAY_TIME) {
            return true;
        }
        clicked = true;
        lastClickTime = now;
        return false;
    }
}
