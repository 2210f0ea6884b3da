// Stand-in for the old com.scwang.smartrefresh.layout.header.ClassicsHeader (1.x): the served
// 2.x classic header under its old name.
package com.scwang.smartrefresh.layout.header;

import android.content.Context;

public class ClassicsHeader extends com.scwang.smart.refresh.header.ClassicsHeader {

    public ClassicsHeader(Context context) {
        super(context);
    }
}
