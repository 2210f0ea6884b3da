/*
 * Connects ShopMyOrderFragment's list, refresh layout and empty view to views found under a given
 * root, and clears them on unbind. There is no window-based constructor, so the caller must pass
 * the fragment's inflated view.
 */
package com.zenrovik.wudihealth.shop;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.zenrovik.wudihealth.R;

/**
 * Binds the order tab's list, refresh layout and empty view from the fragment's inflated view.
 */
public class ShopMyOrderFragment_ViewBinding implements Unbinder {
  private ShopMyOrderFragment target;

  @UiThread
  public ShopMyOrderFragment_ViewBinding(ShopMyOrderFragment target, View source) {
    this.target = target;

    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'refreshLayout'", SmartRefreshLayout.class);
    target.llNoData = Utils.findRequiredViewAsType(source, R.id.ll_no_data, "field 'llNoData'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    // The target is read first and the field is cleared before the views are released, so calling
    // unbind again throws instead of silently doing nothing.
    ShopMyOrderFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recyclerView = null;
    target.refreshLayout = null;
    target.llNoData = null;
  }
}
