/*
 * Binds RechargeActivity's annotated view fields to views found by id in a source view, and sends
 * clicks on the Alipay row, the WeChat row and the submit button to onViewClicked. The
 * one-argument constructor uses the window's decor view as the source, so it only finds views
 * after setContentView has run. unbind clears the fields and listeners again.
 */
package com.zenrovik.wudihealth.mine;

import android.view.View;
import android.widget.ImageView;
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

public class RechargeActivity_ViewBinding implements Unbinder {
  private RechargeActivity target;

  /**
   * The clickable views are kept so unbind can detach their listeners.
   */
  private View alipayClickView;
  private View wxpayClickView;
  private View submitClickView;

  @UiThread
  public RechargeActivity_ViewBinding(RechargeActivity target) {
    // Searches the whole window, including the content set by setContentView.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public RechargeActivity_ViewBinding(final RechargeActivity target, View source) {
    this.target = target;

    View view;
    // Throws if the id is missing or the view has the wrong type, and the description string names
    // the field in the message.
    target.titleBar = Utils.findRequiredViewAsType(source, R.id.title_bar, "field 'titleBar'", AppTitleBar.class);
    target.ivAlipayCheck = Utils.findRequiredViewAsType(source, R.id.iv_alipay_check, "field 'ivAlipayCheck'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.ll_alipay, "field 'llAlipay' and method 'onViewClicked'");
    target.llAlipay = Utils.castView(view, R.id.ll_alipay, "field 'llAlipay'", LinearLayout.class);
    alipayClickView = view;
    // Each listener ignores rapid repeat clicks before forwarding to onViewClicked, which then
    // tells the views apart by id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.ivWxpayCheck = Utils.findRequiredViewAsType(source, R.id.iv_wxpay_check, "field 'ivWxpayCheck'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.ll_wxpay, "field 'llWxpay' and method 'onViewClicked'");
    target.llWxpay = Utils.castView(view, R.id.ll_wxpay, "field 'llWxpay'", LinearLayout.class);
    wxpayClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_submit, "field 'tvSubmit' and method 'onViewClicked'");
    target.tvSubmit = Utils.castView(view, R.id.tv_submit, "field 'tvSubmit'", TextView.class);
    submitClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tvHealthValue = Utils.findRequiredViewAsType(source, R.id.tv_health_value, "field 'tvHealthValue'", TextView.class);
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    RechargeActivity target = this.target;
    // A second unbind throws, because target is cleared on the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.titleBar = null;
    target.ivAlipayCheck = null;
    target.llAlipay = null;
    target.ivWxpayCheck = null;
    target.llWxpay = null;
    target.tvSubmit = null;
    target.tvHealthValue = null;
    target.recyclerView = null;

    // Detaching the listeners stops later clicks from reaching the activity after its fields are
    // nulled.
    alipayClickView.setOnClickListener(null);
    alipayClickView = null;
    wxpayClickView.setOnClickListener(null);
    wxpayClickView = null;
    submitClickView.setOnClickListener(null);
    submitClickView = null;
  }
}
