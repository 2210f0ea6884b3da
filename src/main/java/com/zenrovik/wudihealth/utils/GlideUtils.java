/*
 * Loads a URL into an ImageView with Glide, tied to the given context's lifecycle.
 */
package com.zenrovik.wudihealth.utils;

import android.content.Context;
import android.widget.ImageView;

import com.bumptech.glide.Glide;

/**
 * Image loading through Glide.
 */
public class GlideUtils {

    public static void loadImage(Context context, ImageView imageView, String url) {
        Glide.with(context).load(url).into(imageView);
    }
}
