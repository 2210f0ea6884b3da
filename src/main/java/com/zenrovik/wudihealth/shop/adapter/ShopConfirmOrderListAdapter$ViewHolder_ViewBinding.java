/*
 * Connects a confirm-order row's holder to its five views. The constructor resolves each id inside
 * the row view and stores the typed view in the holder, and unbind clears them. The holder's
 * ButterKnife.bind call creates this object, so the adapter can rely on the fields in every bind.
 */
package com.zenrovik.wudihealth.shop.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.zenrovik.wudihealth.R;

/**
 * Binds the holder's fields by their ids in item_shop_confirm_order_list. unbind clears them and can run once.
 */
public class ShopConfirmOrderListAdapter$ViewHolder_ViewBinding implements Unbinder {
  private ShopConfirmOrderListAdapter.ViewHolder target;

  @UiThread
  public ShopConfirmOrderListAdapter$ViewHolder_ViewBinding(ShopConfirmOrderListAdapter.ViewHolder target, View source) {
    this.target = target;

    // Throws at holder creation if an id is absent from item_shop_confirm_order_list or names a
    // view of another type.
    target.ivThumb = Utils.findRequiredViewAsType(source, R.id.iv_thumb, "field 'ivThumb'", ImageView.class);
    target.tvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tvName'", TextView.class);
    target.tvPrice = Utils.findRequiredViewAsType(source, R.id.tv_price, "field 'tvPrice'", TextView.class);
    target.tvIntegralPrice = Utils.findRequiredViewAsType(source, R.id.tv_integral_price, "field 'tvIntegralPrice'", TextView.class);
    target.tvAmount = Utils.findRequiredViewAsType(source, R.id.tv_amount, "field 'tvAmount'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ShopConfirmOrderListAdapter.ViewHolder target = this.target;
    // Clearing target before the fields makes a second call meet null here and throw.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Every field the constructor set is reset here; a binding added above needs its reset below.
    target.ivThumb = null;
    target.tvName = null;
    target.tvPrice = null;
    target.tvIntegralPrice = null;
    target.tvAmount = null;
  }
}
