// Stand-in for the old com.dueeeke.videoplayer.player.VideoView: the served doikki 3.3.7 player
// (xyz.doikki.videoplayer) under its old name; OnStateChangeListener and STATE_* come with it.
package com.dueeeke.videoplayer.player;

import android.content.Context;
import android.util.AttributeSet;

public class VideoView extends xyz.doikki.videoplayer.player.VideoView {

    public VideoView(Context context) {
        super(context);
    }

    public VideoView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
