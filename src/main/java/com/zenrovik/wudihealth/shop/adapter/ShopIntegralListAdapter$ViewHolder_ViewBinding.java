/*
 * Connects an integral-record row's holder to its remark, time and amount text views. The
 * constructor resolves each id in the row view and stores the typed view in the holder, and unbind
 * clears all three references once.
 */
package com.zenrovik.wudihealth.shop.adapter;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.zenrovik.wudihealth.R;

/**
 * Binds the holder's fields by their ids in item_shop_integral_list. unbind clears them and can run once.
 */
public class ShopIntegralListAdapter$ViewHolder_ViewBinding implements Unbinder {
  private ShopIntegralListAdapter.ViewHolder target;

  @UiThread
  public ShopIntegralListAdapter$ViewHolder_ViewBinding(ShopIntegralListAdapter.ViewHolder target, View source) {
    this.target = target;

    // Throws while the holder is created if an id is missing from item_shop_integral_list or is
    // not a TextView.
    target.tvRemark = Utils.findRequiredViewAsType(source, R.id.tv_remark, "field 'tvRemark'", TextView.class);
    target.tvTime = Utils.findRequiredViewAsType(source, R.id.tv_time, "field 'tvTime'", TextView.class);
    target.tvMoney = Utils.findRequiredViewAsType(source, R.id.tv_money, "field 'tvMoney'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ShopIntegralListAdapter.ViewHolder target = this.target;
    // target is cleared before the fields, so a repeated unbind meets null here and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Each field set in the constructor is reset here; a binding added above needs a matching
    // reset.
    target.tvRemark = null;
    target.tvTime = null;
    target.tvMoney = null;
  }
}
