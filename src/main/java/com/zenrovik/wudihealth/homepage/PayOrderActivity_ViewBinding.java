/*
 * Fills PayOrderActivity's twelve view fields from one root view and connects four views (the
 * wxpay, alipay and health rows and the submit button) to the single onViewClicked handler. Each
 * clickable view is first found as a plain View, kept in this binding for later listener removal,
 * and then cast to its field's type. unbind clears the fields before detaching the four listeners
 * through the kept references, and it works only once.
 */
package com.zenrovik.wudihealth.homepage;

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

/**
 * Binds PayOrderActivity's views and routes the three pay-mode rows and the submit button to
 * onViewClicked; unbind releases them.
 */
public class PayOrderActivity_ViewBinding implements Unbinder {
  /**
   * Non-null from construction until the first unbind, which uses it to detect a repeat call.
   */
  private PayOrderActivity target;

  /**
   * The clicked views, kept so unbind can remove their listeners after the target's fields are
   * cleared.
   */
  private View llWxpayView;
  private View llAlipayView;
  private View tvSubmitView;
  private View llHealthView;

  @UiThread
  public PayOrderActivity_ViewBinding(PayOrderActivity target) {
    // Searches under the window's decor view, so setContentView must have run before binding.
    this(target, target.getWindow().getDecorView());
  }

  /**
   * Lookups run in declaration order. The first missing or mistyped view throws and stops the
   * binding, leaving earlier fields set and no listener on later views.
   */
  @UiThread
  public PayOrderActivity_ViewBinding(final PayOrderActivity target, View source) {
    this.target = target;

    View view;
    // Throws if no view has this id or the view is not of the given type.
    target.titleBar = Utils.findRequiredViewAsType(source, R.id.title_bar, "field 'titleBar'", AppTitleBar.class);
    target.ivWxpayCheck = Utils.findRequiredViewAsType(source, R.id.iv_wxpay_check, "field 'ivWxpayCheck'", ImageView.class);
    // Found as a plain View so this binding can keep it for unbind. castView then checks that it
    // is a LinearLayout for the field.
    view = Utils.findRequiredView(source, R.id.ll_wxpay, "field 'llWxpay' and method 'onViewClicked'");
    target.llWxpay = Utils.castView(view, R.id.ll_wxpay, "field 'llWxpay'", LinearLayout.class);
    llWxpayView = view;
    // The debouncing listener filters rapid repeat clicks before doClick, so a quick double tap on
    // a row or on submit reaches the handler once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // Every clickable view calls this same handler and passes itself as the argument.
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_alipay, "field 'llAlipay' and method 'onViewClicked'");
    target.llAlipay = Utils.castView(view, R.id.ll_alipay, "field 'llAlipay'", LinearLayout.class);
    llAlipayView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tvName'", TextView.class);
    target.tvTotalPrice = Utils.findRequiredViewAsType(source, R.id.tv_total_price, "field 'tvTotalPrice'", TextView.class);
    target.ivAlipayCheck = Utils.findRequiredViewAsType(source, R.id.iv_alipay_check, "field 'ivAlipayCheck'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.tv_submit, "field 'tvSubmit' and method 'onViewClicked'");
    target.tvSubmit = Utils.castView(view, R.id.tv_submit, "field 'tvSubmit'", TextView.class);
    tvSubmitView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The health value text, its edit field and its check image are bound with no listener. Only
    // the enclosing llHealth row reacts to clicks.
    target.tvHealthValue = Utils.findRequiredViewAsType(source, R.id.tv_health_value, "field 'tvHealthValue'", TextView.class);
    target.editHealthValue = Utils.findRequiredViewAsType(source, R.id.edit_health_value, "field 'editHealthValue'", EditText.class);
    target.ivHealthCheck = Utils.findRequiredViewAsType(source, R.id.iv_health_check, "field 'ivHealthCheck'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.ll_health, "field 'llHealth' and method 'onViewClicked'");
    target.llHealth = Utils.castView(view, R.id.ll_health, "field 'llHealth'", LinearLayout.class);
    llHealthView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  /**
   * Fields go first and listeners after. The listener removal depends on this binding's kept
   * references, which are still set at that point.
   */
  @Override
  @CallSuper
  public void unbind() {
    PayOrderActivity target = this.target;
    // A second unbind throws instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Each field set in the constructor must be cleared here. Adding a binding means adding it in
    // both places.
    target.titleBar = null;
    target.ivWxpayCheck = null;
    target.llWxpay = null;
    target.llAlipay = null;
    target.tvName = null;
    target.tvTotalPrice = null;
    target.ivAlipayCheck = null;
    target.tvSubmit = null;
    target.tvHealthValue = null;
    target.editHealthValue = null;
    target.ivHealthCheck = null;
    target.llHealth = null;

    // Removing the listeners drops the views' hold on the target through onViewClicked.
    llWxpayView.setOnClickListener(null);
    llWxpayView = null;
    llAlipayView.setOnClickListener(null);
    llAlipayView = null;
    tvSubmitView.setOnClickListener(null);
    tvSubmitView = null;
    llHealthView.setOnClickListener(null);
    llHealthView = null;
  }
}
