/*
 * Wires a ShopOrderDetailsActivity to its layout. Each annotated field is looked up by id in the
 * decor view or a given root and cast to its declared type. The five copy and action views also
 * get a debounced click listener that forwards to the activity's onViewClicked. Those five views
 * are kept here as well, so unbind can remove their listeners after nulling the activity's fields;
 * unbind may run only once.
 */
package com.zenrovik.wudihealth.shop;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.zenrovik.wudihealth.R;
import com.zenrovik.wudihealth.widget.AppTitleBar;

public class ShopOrderDetailsActivity_ViewBinding implements Unbinder {
  /**
   * Held until unbind, which uses its null state to detect a second call.
   */
  private ShopOrderDetailsActivity target;

  /**
   * Views that received click listeners, kept only so unbind can detach them.
   */
  private View tvCopyAddressView;
  private View tvCopyView;
  private View tvCopyNoView;
  private View tvBtnSignView;
  private View tvBtnPayView;

  /**
   * Binds against the activity's window decor view, so the content view must already be set.
   */
  @UiThread
  public ShopOrderDetailsActivity_ViewBinding(ShopOrderDetailsActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ShopOrderDetailsActivity_ViewBinding(final ShopOrderDetailsActivity target, View source) {
    this.target = target;

    View view;
    // Each required lookup throws if the id is missing from the layout or the view is of another
    // type.
    target.titleBar = Utils.findRequiredViewAsType(source, R.id.title_bar, "field 'titleBar'", AppTitleBar.class);
    target.tvOrderStatus = Utils.findRequiredViewAsType(source, R.id.tv_order_status, "field 'tvOrderStatus'", TextView.class);
    target.tvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tvName'", TextView.class);
    target.tvMobile = Utils.findRequiredViewAsType(source, R.id.tv_mobile, "field 'tvMobile'", TextView.class);
    target.tvAddress = Utils.findRequiredViewAsType(source, R.id.tv_address, "field 'tvAddress'", TextView.class);
    // For click targets the view is found once and cast for the field, and the same view receives
    // the listener. The description names both the field and the method, for the error raised when
    // the id is absent.
    view = Utils.findRequiredView(source, R.id.tv_copy_address, "field 'tvCopyAddress' and method 'onViewClicked'");
    target.tvCopyAddress = Utils.castView(view, R.id.tv_copy_address, "field 'tvCopyAddress'", TextView.class);
    tvCopyAddressView = view;
    // The debouncing listener suppresses rapid repeated clicks and passes the clicked view to
    // doClick, and onViewClicked switches on that view's id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.llSelectAddress = Utils.findRequiredViewAsType(source, R.id.ll_select_address, "field 'llSelectAddress'", LinearLayout.class);
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
    target.tvTotalPrice = Utils.findRequiredViewAsType(source, R.id.tv_total_price, "field 'tvTotalPrice'", TextView.class);
    target.tvOrderNo = Utils.findRequiredViewAsType(source, R.id.tv_order_no, "field 'tvOrderNo'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_copy, "field 'tvCopy' and method 'onViewClicked'");
    target.tvCopy = Utils.castView(view, R.id.tv_copy, "field 'tvCopy'", TextView.class);
    tvCopyView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tvCreateTime = Utils.findRequiredViewAsType(source, R.id.tv_create_time, "field 'tvCreateTime'", TextView.class);
    target.tvDeliveryType = Utils.findRequiredViewAsType(source, R.id.tv_delivery_type, "field 'tvDeliveryType'", TextView.class);
    target.llDeliveryType = Utils.findRequiredViewAsType(source, R.id.ll_delivery_type, "field 'llDeliveryType'", LinearLayout.class);
    target.tvDeliveryNo = Utils.findRequiredViewAsType(source, R.id.tv_delivery_no, "field 'tvDeliveryNo'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_copy_no, "field 'tvCopyNo' and method 'onViewClicked'");
    target.tvCopyNo = Utils.castView(view, R.id.tv_copy_no, "field 'tvCopyNo'", TextView.class);
    tvCopyNoView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.llDeliveryNo = Utils.findRequiredViewAsType(source, R.id.ll_delivery_no, "field 'llDeliveryNo'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.tv_btn_sign, "field 'tvBtnSign' and method 'onViewClicked'");
    target.tvBtnSign = Utils.castView(view, R.id.tv_btn_sign, "field 'tvBtnSign'", TextView.class);
    tvBtnSignView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_btn_pay, "field 'tvBtnPay' and method 'onViewClicked'");
    target.tvBtnPay = Utils.castView(view, R.id.tv_btn_pay, "field 'tvBtnPay'", TextView.class);
    tvBtnPayView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The remaining container and text fields have no click handling, so they use plain typed
    // lookups.
    target.llBtn = Utils.findRequiredViewAsType(source, R.id.ll_btn, "field 'llBtn'", LinearLayout.class);
    target.tvFreightPrice = Utils.findRequiredViewAsType(source, R.id.tv_freight_price, "field 'tvFreightPrice'", TextView.class);
    target.tvHealthValue = Utils.findRequiredViewAsType(source, R.id.tv_health_value, "field 'tvHealthValue'", TextView.class);
    target.tvPayType = Utils.findRequiredViewAsType(source, R.id.tv_pay_type, "field 'tvPayType'", TextView.class);
    target.llPayType = Utils.findRequiredViewAsType(source, R.id.ll_pay_type, "field 'llPayType'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ShopOrderDetailsActivity target = this.target;
    // A second unbind throws because the first one set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the activity's fields stops it from holding views after unbinding.
    target.titleBar = null;
    target.tvOrderStatus = null;
    target.tvName = null;
    target.tvMobile = null;
    target.tvAddress = null;
    target.tvCopyAddress = null;
    target.llSelectAddress = null;
    target.recyclerView = null;
    target.tvTotalPrice = null;
    target.tvOrderNo = null;
    target.tvCopy = null;
    target.tvCreateTime = null;
    target.tvDeliveryType = null;
    target.llDeliveryType = null;
    target.tvDeliveryNo = null;
    target.tvCopyNo = null;
    target.llDeliveryNo = null;
    target.tvBtnSign = null;
    target.tvBtnPay = null;
    target.llBtn = null;
    target.tvFreightPrice = null;
    target.tvHealthValue = null;
    target.tvPayType = null;
    target.llPayType = null;

    // Listeners are removed so the views no longer reference the captured activity.
    tvCopyAddressView.setOnClickListener(null);
    tvCopyAddressView = null;
    tvCopyView.setOnClickListener(null);
    tvCopyView = null;
    tvCopyNoView.setOnClickListener(null);
    tvCopyNoView = null;
    tvBtnSignView.setOnClickListener(null);
    tvBtnSignView = null;
    tvBtnPayView.setOnClickListener(null);
    tvBtnPayView = null;
  }
}
