// Stand-in for the old com.dueeeke.videocontroller.component.ErrorView: the served doikki 3.3.7
// component (xyz.doikki.videocontroller.component) under its old name.
package com.dueeeke.videocontroller.component;

import android.content.Context;

public class ErrorView extends xyz.doikki.videocontroller.component.ErrorView {

    public ErrorView(Context context) {
        super(context);
    }
}
