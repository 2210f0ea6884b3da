// Stand-in for the old com.dueeeke.videocontroller.component.PrepareView: the served doikki 3.3.7
// component (xyz.doikki.videocontroller.component) under its old name.
package com.dueeeke.videocontroller.component;

import android.content.Context;

public class PrepareView extends xyz.doikki.videocontroller.component.PrepareView {

    public PrepareView(Context context) {
        super(context);
    }
}
