/*
 * Binds the status, amount, date and agent views of a withdrawal row into
 * WithdrawListAdapter.ViewHolder, and clears them on unbind. unbind may be called only once per
 * binding.
 */
package com.zenrovik.wudihealth.mine.adapter;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.zenrovik.wudihealth.R;

public class WithdrawListAdapter$ViewHolder_ViewBinding implements Unbinder {
  private WithdrawListAdapter.ViewHolder target;

  @UiThread
  public WithdrawListAdapter$ViewHolder_ViewBinding(WithdrawListAdapter.ViewHolder target,
      View source) {
    this.target = target;

    // Each lookup throws an exception naming the field if the id is absent or the view has another
    // type.
    target.tvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tvName'", TextView.class);
    target.tvMoney = Utils.findRequiredViewAsType(source, R.id.tv_money, "field 'tvMoney'", TextView.class);
    target.tvTime = Utils.findRequiredViewAsType(source, R.id.tv_time, "field 'tvTime'", TextView.class);
    target.tvAgent = Utils.findRequiredViewAsType(source, R.id.tv_agent, "field 'tvAgent'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    WithdrawListAdapter.ViewHolder target = this.target;
    // A repeated unbind throws here, because target is already null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvName = null;
    target.tvMoney = null;
    target.tvTime = null;
    target.tvAgent = null;
  }
}
