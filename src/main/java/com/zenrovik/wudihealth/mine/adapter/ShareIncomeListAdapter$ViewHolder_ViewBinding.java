/*
 * Binds the time, remark, money and relation-type views of an income row into
 * ShareIncomeListAdapter.ViewHolder, and releases them on unbind. The constructor must run before
 * unbind, and unbind works only once.
 */
package com.zenrovik.wudihealth.mine.adapter;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.zenrovik.wudihealth.R;

public class ShareIncomeListAdapter$ViewHolder_ViewBinding implements Unbinder {
  private ShareIncomeListAdapter.ViewHolder target;

  @UiThread
  public ShareIncomeListAdapter$ViewHolder_ViewBinding(ShareIncomeListAdapter.ViewHolder target,
      View source) {
    this.target = target;

    // Each lookup throws an exception naming the field if the id is absent or the view has another
    // type.
    target.tvTime = Utils.findRequiredViewAsType(source, R.id.tv_time, "field 'tvTime'", TextView.class);
    target.tvRemark = Utils.findRequiredViewAsType(source, R.id.tv_remark, "field 'tvRemark'", TextView.class);
    target.tvMoney = Utils.findRequiredViewAsType(source, R.id.tv_money, "field 'tvMoney'", TextView.class);
    target.tvRelationType = Utils.findRequiredViewAsType(source, R.id.tv_relation_type, "field 'tvRelationType'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ShareIncomeListAdapter.ViewHolder target = this.target;
    // A repeated unbind fails here, because target is already null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvTime = null;
    target.tvRemark = null;
    target.tvMoney = null;
    target.tvRelationType = null;
  }
}
