/*
 * Fills the nine view fields of a ShopOrderListAdapter.ViewHolder, including the nested
 * RecyclerView that lists an order's goods, and clears them again on unbind. Each lookup finds the
 * view by id under the source view and casts it to the field's type, throwing with the field's
 * name when the id is absent. unbind nulls the stored holder before clearing its fields, so
 * calling it twice throws IllegalStateException.
 */
package com.zenrovik.wudihealth.shop.adapter;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.zenrovik.wudihealth.R;

public class ShopOrderListAdapter$ViewHolder_ViewBinding implements Unbinder {
  private ShopOrderListAdapter.ViewHolder target;

  @UiThread
  public ShopOrderListAdapter$ViewHolder_ViewBinding(ShopOrderListAdapter.ViewHolder target,
      View source) {
    this.target = target;

    target.tvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tvName'", TextView.class);
    target.tvOrderStatus = Utils.findRequiredViewAsType(source, R.id.tv_order_status, "field 'tvOrderStatus'", TextView.class);
    target.tvFreightPrice = Utils.findRequiredViewAsType(source, R.id.tv_freight_price, "field 'tvFreightPrice'", TextView.class);
    // The nested list is found like any other view; ShopOrderListAdapter gives it a layout manager
    // and an adapter on each bind.
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
    target.tvCreateTime = Utils.findRequiredViewAsType(source, R.id.tv_create_time, "field 'tvCreateTime'", TextView.class);
    target.tvOrderNo = Utils.findRequiredViewAsType(source, R.id.tv_order_no, "field 'tvOrderNo'", TextView.class);
    target.tvTotalPrice = Utils.findRequiredViewAsType(source, R.id.tv_total_price, "field 'tvTotalPrice'", TextView.class);
    target.tvBtnSign = Utils.findRequiredViewAsType(source, R.id.tv_btn_sign, "field 'tvBtnSign'", TextView.class);
    target.tvBtnPay = Utils.findRequiredViewAsType(source, R.id.tv_btn_pay, "field 'tvBtnPay'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ShopOrderListAdapter.ViewHolder target = this.target;
    // A null target here means unbind has already run once.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvName = null;
    target.tvOrderStatus = null;
    target.tvFreightPrice = null;
    target.recyclerView = null;
    target.tvCreateTime = null;
    target.tvOrderNo = null;
    target.tvTotalPrice = null;
    target.tvBtnSign = null;
    target.tvBtnPay = null;
  }
}
