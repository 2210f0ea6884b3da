/*
 * Looks up the nine views of an order row, including the nested product RecyclerView, and stores
 * each in the matching ViewHolder field. Unbinding later sets them back to null. A missing id or a
 * view of the wrong type fails as soon as the holder is built.
 */
package com.zenrovik.wudihealth.mine.adapter;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.zenrovik.wudihealth.R;

public class OrderListAdapter$ViewHolder_ViewBinding implements Unbinder {
  /**
   * Holder whose fields this binding fills. It is null after unbind, which is what makes a second
   * unbind throw.
   */
  private OrderListAdapter.ViewHolder target;

  @UiThread
  public OrderListAdapter$ViewHolder_ViewBinding(OrderListAdapter.ViewHolder target, View source) {
    this.target = target;

    target.tvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tvName'", TextView.class);
    target.tvOrderStatus = Utils.findRequiredViewAsType(source, R.id.tv_order_status, "field 'tvOrderStatus'", TextView.class);
    // The view under R.id.recyclerView must itself be a RecyclerView, otherwise the lookup throws.
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
    target.tvTotalPrice = Utils.findRequiredViewAsType(source, R.id.tv_total_price, "field 'tvTotalPrice'", TextView.class);
    target.tvBtnSign = Utils.findRequiredViewAsType(source, R.id.tv_btn_sign, "field 'tvBtnSign'", TextView.class);
    target.tvBtnPay = Utils.findRequiredViewAsType(source, R.id.tv_btn_pay, "field 'tvBtnPay'", TextView.class);
    target.tvOrderType = Utils.findRequiredViewAsType(source, R.id.tv_order_type, "field 'tvOrderType'", TextView.class);
    target.tvCreateTime = Utils.findRequiredViewAsType(source, R.id.tv_create_time, "field 'tvCreateTime'", TextView.class);
    target.tvOrderNo = Utils.findRequiredViewAsType(source, R.id.tv_order_no, "field 'tvOrderNo'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    OrderListAdapter.ViewHolder target = this.target;
    // Clearing this.target before the fields ensures a repeated unbind throws
    // IllegalStateException rather than silently passing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvName = null;
    target.tvOrderStatus = null;
    target.recyclerView = null;
    target.tvTotalPrice = null;
    target.tvBtnSign = null;
    target.tvBtnPay = null;
    target.tvOrderType = null;
    target.tvCreateTime = null;
    target.tvOrderNo = null;
  }
}
