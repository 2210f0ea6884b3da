/*
 * Checks the number, date and fast-tap helpers against fixed values: money shown with or without
 * trailing zeros, date formatting in a fixed time zone, month bounds, and the window within which
 * a second tap is refused.
 */
package com.zenrovik.wudihealth.utils;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowSystemClock;

import java.time.Duration;
import java.util.Date;
import java.util.TimeZone;

/**
 * The rules the screens' figures and taps rest on.
 */
@RunWith(RobolectricTestRunner.class)
public class UtilsTest {

    @Test
    public void moneyInHundredthsIsShownInYuan() {
        assertEquals("123.45", NumberFormatUtils.formatDouble(12345 / 100.0));
        // formatDouble drops trailing zeros (25, 0.5), while formatTwoDecimal keeps two places
        // (50.00).
        assertEquals("25", NumberFormatUtils.formatDouble(2500 / 100.0));
        assertEquals("0.5", NumberFormatUtils.formatDouble(50 / 100.0));
        assertEquals("50.00", NumberFormatUtils.formatTwoDecimal(5000 / 100.0));
        assertEquals(13.0, NumberFormatUtils.mathCeil(12.3), 0);
    }

    @Test
    public void datesFromSecondsAndMonthRanges() {
        TimeZone saved = TimeZone.getDefault();
        // The formatters use the default time zone, so it is fixed here and restored in finally
        // for the tests that run after.
        TimeZone.setDefault(TimeZone.getTimeZone("Asia/Shanghai"));
        try {
            assertEquals("2025-12-06 13:46:40", DateTimeUtil.formatDateTime(new Date(1765000000L * 1000)));
            assertEquals("2025-12-06 13:46", DateTimeUtil.formatDateTimeToMinute(new Date(1765000000L * 1000)));
        } finally {
            TimeZone.setDefault(saved);
        }
        // Both month helpers accept "yyyy-MM" and "yyyy-MM-dd"; 2024 is a leap year, so February
        // ends on the 29th.
        assertEquals("2024-02-01", DateTimeUtil.getFirstDayOfMonth("2024-02"));
        assertEquals("2024-02-29", DateTimeUtil.getLastDayOfMonth("2024-02-10"));
        assertEquals("2023-02-28", DateTimeUtil.getLastDayOfMonth("2023-02"));
    }

    @Test
    public void aSecondTapWithinHalfASecondIsDropped() {
        // Moving the clock a minute ahead keeps any earlier tap, even one from another test, out
        // of the window.
        ShadowSystemClock.advanceBy(Duration.ofMinutes(1));
        assertFalse(FastClickUtils.isFastClick());
        ShadowSystemClock.advanceBy(Duration.ofMillis(499));
        assertTrue(FastClickUtils.isFastClick());
        // 499 ms after a tap counts as fast, and 500 ms does not.
        ShadowSystemClock.advanceBy(Duration.ofMillis(1));
        assertFalse(FastClickUtils.isFastClick());
    }
}
