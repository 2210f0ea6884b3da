package com.zenrovik.wudihealth.utils;

import android.content.res.Resources;

/**
 * dp to pixels with the screen's density.
 */
public class Dp2Px {

    public static float dp2Px(float dp) {
        return dp * Resources.getSystem().getDisplayMetrics().density;
    }
}
