// Stand-in for the old com.dueeeke.videocontroller.component.CompleteView: the served doikki 3.3.7
// component (xyz.doikki.videocontroller.component) under its old name.
package com.dueeeke.videocontroller.component;

import android.content.Context;

public class CompleteView extends xyz.doikki.videocontroller.component.CompleteView {

    public CompleteView(Context context) {
        super(context);
    }
}
