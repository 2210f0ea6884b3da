/*
 * Looks up the title bar, tab indicator and view pager of a ShopMyOrderListActivity by id, in its
 * window's decor view or in a given root, and stores them in the activity's fields. unbind later
 * clears those fields and drops the held activity.
 */
package com.zenrovik.wudihealth.shop;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.zenrovik.wudihealth.R;
import com.zenrovik.wudihealth.widget.AppTitleBar;

import net.lucode.hackware.magicindicator.MagicIndicator;

public class ShopMyOrderListActivity_ViewBinding implements Unbinder {
  private ShopMyOrderListActivity target;

  @UiThread
  public ShopMyOrderListActivity_ViewBinding(ShopMyOrderListActivity target) {
    // The content view must already be set, since the lookups search the decor view.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ShopMyOrderListActivity_ViewBinding(ShopMyOrderListActivity target, View source) {
    this.target = target;

    target.titleBar = Utils.findRequiredViewAsType(source, R.id.title_bar, "field 'titleBar'", AppTitleBar.class);
    target.magicIndicator = Utils.findRequiredViewAsType(source, R.id.magic_indicator, "field 'magicIndicator'", MagicIndicator.class);
    target.viewPager = Utils.findRequiredViewAsType(source, R.id.viewPager, "field 'viewPager'", ViewPager.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ShopMyOrderListActivity target = this.target;
    // A second call finds target already null and throws, so each binding can be cleared only
    // once.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.titleBar = null;
    target.magicIndicator = null;
    target.viewPager = null;
  }
}
