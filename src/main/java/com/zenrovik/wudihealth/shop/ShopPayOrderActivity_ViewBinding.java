/*
 * Connects ShopPayOrderActivity's annotated fields to the views in its layout and routes taps on
 * the four clickable views to onViewClicked. The constructor looks each view up by id in the given
 * root and writes it into the activity. unbind later nulls those fields and detaches the click
 * listeners, and may run only once per binding.
 */
package com.zenrovik.wudihealth.shop;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.zenrovik.wudihealth.R;
import com.zenrovik.wudihealth.widget.AppTitleBar;

public class ShopPayOrderActivity_ViewBinding implements Unbinder {
  /**
   * Activity being bound; unbind sets it to null, which is how a second unbind is detected.
   */
  private ShopPayOrderActivity target;

  /**
   * The four click targets are kept so unbind can remove their listeners after the activity fields
   * are cleared.
   */
  private View viewWxpay;

  private View viewAlipay;

  private View viewSubmit;

  private View viewHealth;

  @UiThread
  public ShopPayOrderActivity_ViewBinding(ShopPayOrderActivity target) {
    // Uses the window's decor view as the root, so every id is searched in the whole activity
    // layout.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ShopPayOrderActivity_ViewBinding(final ShopPayOrderActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType throws an exception naming the field when the id is absent or the
    // view has another type, so the layout and the fields must agree.
    target.titleBar = Utils.findRequiredViewAsType(source, R.id.title_bar, "field 'titleBar'", AppTitleBar.class);
    target.tvTotalPrice = Utils.findRequiredViewAsType(source, R.id.tv_total_price, "field 'tvTotalPrice'", TextView.class);
    target.tvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tvName'", TextView.class);
    target.ivWxpayCheck = Utils.findRequiredViewAsType(source, R.id.iv_wxpay_check, "field 'ivWxpayCheck'", ImageView.class);
    // For clickable views the lookup and the cast are split so the raw view can be kept and given
    // a listener.
    view = Utils.findRequiredView(source, R.id.ll_wxpay, "field 'llWxpay' and method 'onViewClicked'");
    target.llWxpay = Utils.castView(view, R.id.ll_wxpay, "field 'llWxpay'", LinearLayout.class);
    viewWxpay = view;
    // DebouncingOnClickListener drops taps that arrive in quick succession before passing one to
    // onViewClicked, which switches on the view id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.ivAlipayCheck = Utils.findRequiredViewAsType(source, R.id.iv_alipay_check, "field 'ivAlipayCheck'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.ll_alipay, "field 'llAlipay' and method 'onViewClicked'");
    target.llAlipay = Utils.castView(view, R.id.ll_alipay, "field 'llAlipay'", LinearLayout.class);
    viewAlipay = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_submit, "field 'tvSubmit' and method 'onViewClicked'");
    target.tvSubmit = Utils.castView(view, R.id.tv_submit, "field 'tvSubmit'", TextView.class);
    viewSubmit = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_health, "field 'llHealth' and method 'onViewClicked'");
    target.llHealth = Utils.castView(view, R.id.ll_health, "field 'llHealth'", LinearLayout.class);
    viewHealth = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tvHealthValue = Utils.findRequiredViewAsType(source, R.id.tv_health_value, "field 'tvHealthValue'", TextView.class);
    target.ivHealthCheck = Utils.findRequiredViewAsType(source, R.id.iv_health_check, "field 'ivHealthCheck'", ImageView.class);
    target.editHealthValue = Utils.findRequiredViewAsType(source, R.id.edit_health_value, "field 'editHealthValue'", EditText.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ShopPayOrderActivity target = this.target;
    // A second unbind finds target null and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.titleBar = null;
    target.tvTotalPrice = null;
    target.tvName = null;
    target.ivWxpayCheck = null;
    target.llWxpay = null;
    target.ivAlipayCheck = null;
    target.llAlipay = null;
    target.tvSubmit = null;
    target.llHealth = null;
    target.tvHealthValue = null;
    target.ivHealthCheck = null;
    target.editHealthValue = null;

    // Listeners are removed so the views no longer refer to the activity through the click
    // callbacks.
    viewWxpay.setOnClickListener(null);
    viewWxpay = null;
    viewAlipay.setOnClickListener(null);
    viewAlipay = null;
    viewSubmit.setOnClickListener(null);
    viewSubmit = null;
    viewHealth.setOnClickListener(null);
    viewHealth = null;
  }
}
