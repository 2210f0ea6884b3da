/*
 * Binds ShopCartActivity's ten view fields from a root view and sends clicks on five of them to
 * onViewClicked. The one-argument constructor uses the activity's decor view as the root. Each
 * clickable view is looked up with findRequiredView, cast to its field's type, kept in its own
 * view7f… field, and given a DebouncingOnClickListener, so unbind can later detach exactly those
 * listeners. unbind clears target first, which makes a second call throw, then nulls the
 * activity's fields and removes the five click listeners.
 */
package com.zenrovik.wudihealth.shop;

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

public class ShopCartActivity_ViewBinding implements Unbinder {
  /**
   * Non-null from the constructor until unbind. A null value marks the bindings as already
   * cleared.
   */
  private ShopCartActivity target;

  /**
   * view7f0800b9 and the four fields below keep the clickable views so that unbind can remove
   * their listeners. They are set only in the constructor and nulled only in unbind.
   */
  private View view7f0800b9;

  private View view7f0801dd;

  private View view7f0801d0;

  private View view7f0801db;

  private View view7f0801e5;

  @UiThread
  public ShopCartActivity_ViewBinding(ShopCartActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ShopCartActivity_ViewBinding(final ShopCartActivity target, View source) {
    this.target = target;

    // view is reused as scratch for each clickable view, holding it between the untyped lookup and
    // the typed cast.
    View view;
    target.titleBar = Utils.findRequiredViewAsType(source, R.id.title_bar, "field 'titleBar'", AppTitleBar.class);
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
    // The description names both the field and onViewClicked, so a missing view's error message
    // points to both uses.
    view = Utils.findRequiredView(source, R.id.iv_all_choose, "field 'ivAllChoose' and method 'onViewClicked'");
    target.ivAllChoose = Utils.castView(view, R.id.iv_all_choose, "field 'ivAllChoose'", ImageView.class);
    view7f0800b9 = view;
    // Butter Knife's DebouncingOnClickListener suppresses repeated clicks that arrive in quick
    // succession, then passes the clicked view on. onViewClicked tells the five views apart by id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // Views that are only read or toggled, such as tvTotalPrice, llCommit and llDelete, get a
    // typed lookup and no listener.
    target.tvTotalPrice = Utils.findRequiredViewAsType(source, R.id.tv_total_price, "field 'tvTotalPrice'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_commit, "field 'tvCommit' and method 'onViewClicked'");
    target.tvCommit = Utils.castView(view, R.id.tv_commit, "field 'tvCommit'", TextView.class);
    view7f0801dd = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_all_choose, "field 'tvAllChoose' and method 'onViewClicked'");
    target.tvAllChoose = Utils.castView(view, R.id.tv_all_choose, "field 'tvAllChoose'", TextView.class);
    view7f0801d0 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.llCommit = Utils.findRequiredViewAsType(source, R.id.ll_commit, "field 'llCommit'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.tv_clear_cart, "field 'tvClearCart' and method 'onViewClicked'");
    target.tvClearCart = Utils.castView(view, R.id.tv_clear_cart, "field 'tvClearCart'", TextView.class);
    view7f0801db = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_delete, "field 'tvDelete' and method 'onViewClicked'");
    target.tvDelete = Utils.castView(view, R.id.tv_delete, "field 'tvDelete'", TextView.class);
    view7f0801e5 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.llDelete = Utils.findRequiredViewAsType(source, R.id.ll_delete, "field 'llDelete'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ShopCartActivity target = this.target;
    // A second unbind throws here, before any field is touched.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.titleBar = null;
    target.recyclerView = null;
    target.ivAllChoose = null;
    target.tvTotalPrice = null;
    target.tvCommit = null;
    target.tvAllChoose = null;
    target.llCommit = null;
    target.tvClearCart = null;
    target.tvDelete = null;
    target.llDelete = null;

    // Clearing each listener stops these views from calling into the activity once the bindings
    // are gone.
    view7f0800b9.setOnClickListener(null);
    view7f0800b9 = null;
    view7f0801dd.setOnClickListener(null);
    view7f0801dd = null;
    view7f0801d0.setOnClickListener(null);
    view7f0801d0 = null;
    view7f0801db.setOnClickListener(null);
    view7f0801db = null;
    view7f0801e5.setOnClickListener(null);
    view7f0801e5 = null;
  }
}
