/*
 * Looks up a course row's picture and three text views inside the row view and nulls those four
 * fields on unbind; a second unbind throws IllegalStateException.
 */
package com.zenrovik.wudihealth.mine.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.zenrovik.wudihealth.R;

public class MyCourseListAdapter$ViewHolder_ViewBinding implements Unbinder {
  private MyCourseListAdapter.ViewHolder target;

  @UiThread
  public MyCourseListAdapter$ViewHolder_ViewBinding(MyCourseListAdapter.ViewHolder target, View source) {
    this.target = target;

    // ivThumb must be an ImageView and the others TextViews, or the lookup throws and names the
    // field.
    target.ivThumb = Utils.findRequiredViewAsType(source, R.id.iv_thumb, "field 'ivThumb'", ImageView.class);
    target.tvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tvName'", TextView.class);
    target.tvPrice = Utils.findRequiredViewAsType(source, R.id.tv_price, "field 'tvPrice'", TextView.class);
    target.tvCreateTime = Utils.findRequiredViewAsType(source, R.id.tv_create_time, "field 'tvCreateTime'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MyCourseListAdapter.ViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivThumb = null;
    target.tvName = null;
    target.tvPrice = null;
    target.tvCreateTime = null;
  }
}
