/*
 * Connects a cart row's holder to its eight views. The constructor resolves each id inside the row
 * view and stores it, typed, in the holder's fields, and unbind empties the same fields.
 * ButterKnife.bind in the holder's constructor builds this object, so every field is set before
 * the adapter binds data.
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
 * Binds the holder's fields by their ids in item_shop_cart_list. unbind clears them and can run once.
 */
public class ShopCartListAdapter$ViewHolder_ViewBinding implements Unbinder {
  private ShopCartListAdapter.ViewHolder target;

  @UiThread
  public ShopCartListAdapter$ViewHolder_ViewBinding(ShopCartListAdapter.ViewHolder target, View source) {
    this.target = target;

    // An id missing from item_shop_cart_list, or a view of another class, makes this throw while
    // the holder is being created, not at first use.
    target.ivCheck = Utils.findRequiredViewAsType(source, R.id.iv_check, "field 'ivCheck'", ImageView.class);
    target.ivThumb = Utils.findRequiredViewAsType(source, R.id.iv_thumb, "field 'ivThumb'", ImageView.class);
    target.tvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tvName'", TextView.class);
    target.tvPrice = Utils.findRequiredViewAsType(source, R.id.tv_price, "field 'tvPrice'", TextView.class);
    target.tvIntegralPrice = Utils.findRequiredViewAsType(source, R.id.tv_integral_price, "field 'tvIntegralPrice'", TextView.class);
    target.tvMinus = Utils.findRequiredViewAsType(source, R.id.tv_minus, "field 'tvMinus'", TextView.class);
    target.tvAmount = Utils.findRequiredViewAsType(source, R.id.tv_amount, "field 'tvAmount'", TextView.class);
    target.tvPlus = Utils.findRequiredViewAsType(source, R.id.tv_plus, "field 'tvPlus'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ShopCartListAdapter.ViewHolder target = this.target;
    // target is read and cleared before the fields are reset, so a second call meets null here and
    // throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Each field set in the constructor is reset here; a binding added above needs a matching line
    // below.
    target.ivCheck = null;
    target.ivThumb = null;
    target.tvName = null;
    target.tvPrice = null;
    target.tvIntegralPrice = null;
    target.tvMinus = null;
    target.tvAmount = null;
    target.tvPlus = null;
  }
}
