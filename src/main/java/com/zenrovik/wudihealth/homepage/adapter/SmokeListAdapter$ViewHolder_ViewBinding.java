/*
 * Looks up the three views of one SmokeListAdapter row inside the given item view and assigns them
 * to the holder's package-visible fields. The held target reference doubles as the record that the
 * bindings are live.
 */
package com.zenrovik.wudihealth.homepage.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.zenrovik.wudihealth.R;

/**
 * Binds the holder's fields by their ids in item_smoke_list. unbind clears them and can run once.
 */
public class SmokeListAdapter$ViewHolder_ViewBinding implements Unbinder {
  private SmokeListAdapter.ViewHolder target;

  @UiThread
  public SmokeListAdapter$ViewHolder_ViewBinding(SmokeListAdapter.ViewHolder target, View source) {
    this.target = target;

    // Each lookup throws, with the field name in its message, if the id is missing from source or
    // the view is not of the requested class. A layout change therefore fails when the holder is
    // created.
    target.ivThumb = Utils.findRequiredViewAsType(source, R.id.iv_thumb, "field 'ivThumb'", ImageView.class);
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.tvDesc = Utils.findRequiredViewAsType(source, R.id.tv_desc, "field 'tvDesc'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    SmokeListAdapter.ViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Nulling the reference before clearing the fields makes a second call hit the check above.
    this.target = null;

    target.ivThumb = null;
    target.tvTitle = null;
    target.tvDesc = null;
  }
}
