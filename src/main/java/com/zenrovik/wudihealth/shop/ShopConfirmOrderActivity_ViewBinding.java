/*
 * Connects ShopConfirmOrderActivity's annotated fields and click handler to the views in its
 * layout. The constructor looks up each view by id and stores it in the activity's field. It
 * attaches debouncing click listeners to the address row and the commit button. unbind() reverses
 * this by clearing the fields and detaching the listeners.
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

public class ShopConfirmOrderActivity_ViewBinding implements Unbinder {
  /**
   * Set in the constructor and cleared by unbind. A null value marks the bindings as already
   * released.
   */
  private ShopConfirmOrderActivity target;

  /**
   * Kept so unbind can detach the click listener after the activity's own field has been nulled.
   */
  private View llSelectAddressView;

  private View tvCommitView;

  @UiThread
  public ShopConfirmOrderActivity_ViewBinding(ShopConfirmOrderActivity target) {
    // With no view given, the window's decor view is used as the root to search, so the whole
    // activity layout is covered.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ShopConfirmOrderActivity_ViewBinding(final ShopConfirmOrderActivity target, View source) {
    this.target = target;

    View view;
    target.titleBar = Utils.findRequiredViewAsType(source, R.id.title_bar, "field 'titleBar'", AppTitleBar.class);
    target.tvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tvName'", TextView.class);
    target.tvMobile = Utils.findRequiredViewAsType(source, R.id.tv_mobile, "field 'tvMobile'", TextView.class);
    target.tvAddress = Utils.findRequiredViewAsType(source, R.id.tv_address, "field 'tvAddress'", TextView.class);
    // Required lookups throw when the id is missing from the layout, so a renamed or removed view
    // fails at bind time instead of as a later null.
    view = Utils.findRequiredView(source, R.id.ll_select_address, "field 'llSelectAddress' and method 'onViewClicked'");
    target.llSelectAddress = Utils.castView(view, R.id.ll_select_address, "field 'llSelectAddress'", LinearLayout.class);
    llSelectAddressView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // Both listeners pass the clicked view, and onViewClicked switches on its id to pick the
        // branch.
        target.onViewClicked(p0);
      }
    });
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
    target.llDeliverMode = Utils.findRequiredViewAsType(source, R.id.ll_deliver_mode, "field 'llDeliverMode'", LinearLayout.class);
    target.tvTotalNumber = Utils.findRequiredViewAsType(source, R.id.tv_total_number, "field 'tvTotalNumber'", TextView.class);
    target.tvTotalPrice = Utils.findRequiredViewAsType(source, R.id.tv_total_price, "field 'tvTotalPrice'", TextView.class);
    target.tvTotalNumber2 = Utils.findRequiredViewAsType(source, R.id.tv_total_number2, "field 'tvTotalNumber2'", TextView.class);
    target.tvTotalPrice2 = Utils.findRequiredViewAsType(source, R.id.tv_total_price2, "field 'tvTotalPrice2'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_commit, "field 'tvCommit' and method 'onViewClicked'");
    target.tvCommit = Utils.castView(view, R.id.tv_commit, "field 'tvCommit'", TextView.class);
    tvCommitView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    ShopConfirmOrderActivity target = this.target;
    // A second unbind call throws instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.titleBar = null;
    target.tvName = null;
    target.tvMobile = null;
    target.tvAddress = null;
    target.llSelectAddress = null;
    target.recyclerView = null;
    target.llDeliverMode = null;
    target.tvTotalNumber = null;
    target.tvTotalPrice = null;
    target.tvTotalNumber2 = null;
    target.tvTotalPrice2 = null;
    target.tvCommit = null;

    // Detaching the listeners drops their references to the target activity.
    llSelectAddressView.setOnClickListener(null);
    llSelectAddressView = null;
    tvCommitView.setOnClickListener(null);
    tvCommitView = null;
  }
}
