// Stand-in for the old com.scwang.smartrefresh.layout.footer.ClassicsFooter (1.x): the served
// 2.x classic footer under its old name.
package com.scwang.smartrefresh.layout.footer;

import android.content.Context;

public class ClassicsFooter extends com.scwang.smart.refresh.footer.ClassicsFooter {

    public ClassicsFooter(Context context) {
        super(context);
    }
}
