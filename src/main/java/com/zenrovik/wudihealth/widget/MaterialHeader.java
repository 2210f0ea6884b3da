package com.zenrovik.wudihealth.widget;

import android.content.Context;
import android.util.AttributeSet;

/**
 * Material-style refresh header for SmartRefreshLayout.setRefreshHeader: the served
 * scwang90 material header under the app's name.
 */
public class MaterialHeader extends com.scwang.smart.refresh.header.MaterialHeader {

    public MaterialHeader(Context context) {
        super(context);
    }

    public MaterialHeader(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
