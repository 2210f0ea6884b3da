// Stand-in for the old com.dueeeke.videocontroller.StandardVideoController: the served doikki
// 3.3.7 controller (xyz.doikki.videocontroller) under its old name.
package com.dueeeke.videocontroller;

import android.content.Context;

public class StandardVideoController extends xyz.doikki.videocontroller.StandardVideoController {

    public StandardVideoController(Context context) {
        super(context);
    }
}
