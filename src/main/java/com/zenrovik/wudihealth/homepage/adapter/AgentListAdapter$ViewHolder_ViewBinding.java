/*
 * Looks up the four row views of an AgentListAdapter.ViewHolder by id and stores them in its
 * fields, then clears those fields on unbind. Each lookup is required: a missing id or a view of
 * the wrong type throws, with the field name in the message.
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

public class AgentListAdapter$ViewHolder_ViewBinding implements Unbinder {
  private AgentListAdapter.ViewHolder target;

  @UiThread
  public AgentListAdapter$ViewHolder_ViewBinding(AgentListAdapter.ViewHolder target, View source) {
    this.target = target;

    target.tvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tvName'", TextView.class);
    target.tvMobile = Utils.findRequiredViewAsType(source, R.id.tv_mobile, "field 'tvMobile'", TextView.class);
    target.tvCreateTime = Utils.findRequiredViewAsType(source, R.id.tv_create_time, "field 'tvCreateTime'", TextView.class);
    target.ivZhiShu = Utils.findRequiredViewAsType(source, R.id.iv_zhi_shu, "field 'ivZhiShu'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    AgentListAdapter.ViewHolder target = this.target;
    // A second unbind throws, because the first call nulls target before it clears the fields.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvName = null;
    target.tvMobile = null;
    target.tvCreateTime = null;
    target.ivZhiShu = null;
  }
}
