/*
 * Assigns AddressListActivity's title bar, RecyclerView, empty-state layout and add view from a
 * source view, and routes clicks on the add view to onViewClicked. unbind nulls the four fields
 * and detaches that listener, using the target reference as a guard that allows only one call.
 */
package com.zenrovik.wudihealth.mine;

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

/**
 * Binds the address list's views and routes the add button to onViewClicked.
 */
public class AddressListActivity_ViewBinding implements Unbinder {
  private AddressListActivity target;

  /**
   * Held apart from target.tvAdd so unbind can remove the listener after the field is nulled.
   */
  private View viewAdd;

  @UiThread
  public AddressListActivity_ViewBinding(AddressListActivity target) {
    // Relies on the layout already being set, because the views are looked up under the window's
    // decor view.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public AddressListActivity_ViewBinding(final AddressListActivity target, View source) {
    this.target = target;

    View view;
    target.titleBar = Utils.findRequiredViewAsType(source, R.id.title_bar, "field 'titleBar'", AppTitleBar.class);
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
    target.llNoData = Utils.findRequiredViewAsType(source, R.id.ll_no_data, "field 'llNoData'", LinearLayout.class);
    // The add view backs both a field and the click method, so it is found untyped and then
    // checked as a TextView.
    view = Utils.findRequiredView(source, R.id.tv_add, "field 'tvAdd' and method 'onViewClicked'");
    target.tvAdd = Utils.castView(view, R.id.tv_add, "field 'tvAdd'", TextView.class);
    viewAdd = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    AddressListActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.titleBar = null;
    target.recyclerView = null;
    target.llNoData = null;
    target.tvAdd = null;

    viewAdd.setOnClickListener(null);
    viewAdd = null;
  }
}
