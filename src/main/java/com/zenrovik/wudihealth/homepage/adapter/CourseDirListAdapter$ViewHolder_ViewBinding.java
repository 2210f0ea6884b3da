/*
 * Looks up the title, start-tag and icon views of a CourseDirListAdapter.ViewHolder by id and
 * stores them in the holder; unbind sets them back to null. Each lookup is required, so a missing
 * id or wrong view type throws with the field name.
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

public class CourseDirListAdapter$ViewHolder_ViewBinding implements Unbinder {
  private CourseDirListAdapter.ViewHolder target;

  @UiThread
  public CourseDirListAdapter$ViewHolder_ViewBinding(CourseDirListAdapter.ViewHolder target,
      View source) {
    this.target = target;

    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.tvStartTag = Utils.findRequiredViewAsType(source, R.id.tv_start_tag, "field 'tvStartTag'", TextView.class);
    target.ivJiesuo = Utils.findRequiredViewAsType(source, R.id.iv_jiesuo, "field 'ivJiesuo'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    CourseDirListAdapter.ViewHolder target = this.target;
    // A repeated unbind throws, because target was already nulled by the first one.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvTitle = null;
    target.tvStartTag = null;
    target.ivJiesuo = null;
  }
}
