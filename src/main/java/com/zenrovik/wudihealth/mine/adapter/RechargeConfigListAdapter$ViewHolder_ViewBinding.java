/*
 * Connects a recharge cell's holder to its views. The constructor looks up each id inside the cell
 * view and stores the typed view in the matching holder field, and unbind drops those references
 * again. The holder's ButterKnife.bind call builds this object, so the fields are filled before
 * onBindViewHolder reads them.
 */
package com.zenrovik.wudihealth.mine.adapter;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.zenrovik.wudihealth.R;

/**
 * Binds the holder's fields by their ids in item_recharge_config_list. unbind clears them and can run once.
 */
public class RechargeConfigListAdapter$ViewHolder_ViewBinding implements Unbinder {
  private RechargeConfigListAdapter.ViewHolder target;

  @UiThread
  public RechargeConfigListAdapter$ViewHolder_ViewBinding(RechargeConfigListAdapter.ViewHolder target, View source) {
    this.target = target;

    target.llRoot = Utils.findRequiredViewAsType(source, R.id.ll_root, "field 'llRoot'", LinearLayout.class);
    target.tvHealthValue = Utils.findRequiredViewAsType(source, R.id.tv_health_value, "field 'tvHealthValue'", TextView.class);
    target.tvMoney = Utils.findRequiredViewAsType(source, R.id.tv_money, "field 'tvMoney'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    RechargeConfigListAdapter.ViewHolder target = this.target;
    // target is read and cleared before the fields are reset, so a repeated call finds null here
    // and throws instead of clearing again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.llRoot = null;
    target.tvHealthValue = null;
    target.tvMoney = null;
  }
}
