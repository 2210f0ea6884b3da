/*
 * Connects IncomeDetailedActivity's title bar, empty-state layout, list and refresh layout fields
 * to views found by id, and later clears them. The one-argument constructor searches the
 * activity's whole window, and unbind must run at most once.
 */
package com.zenrovik.wudihealth.mine;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.zenrovik.wudihealth.R;
import com.zenrovik.wudihealth.widget.AppTitleBar;

public class IncomeDetailedActivity_ViewBinding implements Unbinder {
  private IncomeDetailedActivity target;

  @UiThread
  public IncomeDetailedActivity_ViewBinding(IncomeDetailedActivity target) {
    // The decor view holds the content set by setContentView, so that call must come before
    // binding or the lookups below throw.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public IncomeDetailedActivity_ViewBinding(IncomeDetailedActivity target, View source) {
    this.target = target;

    target.titleBar = Utils.findRequiredViewAsType(source, R.id.title_bar, "field 'titleBar'", AppTitleBar.class);
    target.llNoData = Utils.findRequiredViewAsType(source, R.id.ll_no_data, "field 'llNoData'", LinearLayout.class);
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'refreshLayout'", SmartRefreshLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    IncomeDetailedActivity target = this.target;
    // The target is read into a local first so its fields can still be cleared after this.target
    // is set to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.titleBar = null;
    target.llNoData = null;
    target.recyclerView = null;
    target.refreshLayout = null;
  }
}
