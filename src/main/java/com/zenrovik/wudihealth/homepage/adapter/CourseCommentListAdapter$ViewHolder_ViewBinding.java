/*
 * Looks up the five comment-row views of a CourseCommentListAdapter.ViewHolder by id, casts each
 * to its type and stores it in the holder's fields; unbind nulls them again. A missing id or a
 * mismatched type throws at lookup, with the field name in the message, so layout and fields must
 * agree.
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

public class CourseCommentListAdapter$ViewHolder_ViewBinding implements Unbinder {
  private CourseCommentListAdapter.ViewHolder target;

  @UiThread
  public CourseCommentListAdapter$ViewHolder_ViewBinding(CourseCommentListAdapter.ViewHolder target,
      View source) {
    this.target = target;

    target.tvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tvName'", TextView.class);
    target.tvContent = Utils.findRequiredViewAsType(source, R.id.tv_content, "field 'tvContent'", TextView.class);
    target.tvCreateTime = Utils.findRequiredViewAsType(source, R.id.tv_create_time, "field 'tvCreateTime'", TextView.class);
    target.tvPraiseNum = Utils.findRequiredViewAsType(source, R.id.tv_praise_num, "field 'tvPraiseNum'", TextView.class);
    target.ivDianZan = Utils.findRequiredViewAsType(source, R.id.iv_dianzan, "field 'ivDianZan'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    CourseCommentListAdapter.ViewHolder target = this.target;
    // Clearing twice throws, since target is nulled on the first unbind before the holder's fields
    // are reset.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvName = null;
    target.tvContent = null;
    target.tvCreateTime = null;
    target.tvPraiseNum = null;
    target.ivDianZan = null;
  }
}
