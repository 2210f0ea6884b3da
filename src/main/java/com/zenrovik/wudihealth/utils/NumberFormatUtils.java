package com.zenrovik.wudihealth.utils;

import java.math.RoundingMode;
import java.text.DecimalFormat;
import java.text.DecimalFormatSymbols;
import java.util.Locale;

/**
 * Number text for amounts already converted to yuan. The output never carries grouping
 * separators, so callers can parse it back with Double.parseDouble.
 */
public class NumberFormatUtils {

    /**
     * At most two decimals, trailing zeros dropped: 25.0 gives "25", 19.9 gives "19.9",
     * 12.345 gives "12.35".
     */
    public static String formatDouble(double value) {
        DecimalFormat format = new DecimalFormat("0.##", DecimalFormatSymbols.getInstance(Locale.US));
        format.setRoundingMode(RoundingMode.HALF_UP);
        return format.format(value);
    }

    /**
     * Always two decimals: 50.0 gives "50.00", 123.456 gives "123.46".
     */
    public static String formatTwoDecimal(double value) {
        DecimalFormat format = new DecimalFormat("0.00", DecimalFormatSymbols.getInstance(Locale.US));
        format.setRoundingMode(RoundingMode.HALF_UP);
        return format.format(value);
    }

    /**
     * Rounds up to the next whole number: 12.3 gives 13.0, 13.0 stays 13.0.
     */
    public static double mathCeil(double value) {
        return Math.ceil(value);
    }
}
