/*
 * Connects a ShopGoodsDetailsActivity to its views. It looks up each required view by id under a
 * root, casts it to the field's type and stores it in the activity's field. The two action buttons
 * also get debounced click listeners that forward to onViewClicked. unbind undoes all of this once
 * and throws if it is called again.
 */
package com.zenrovik.wudihealth.shop;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.stx.xhb.xbanner.XBanner;
import com.zenrovik.wudihealth.R;
import com.zenrovik.wudihealth.widget.AppTitleBar;

public class ShopGoodsDetailsActivity_ViewBinding implements Unbinder {
  private ShopGoodsDetailsActivity target;

  /**
   * Button references are kept here so unbind can detach their listeners after the activity's own
   * fields have been nulled.
   */
  private View tvAddCartView;

  private View tvNowBuyView;

  @UiThread
  public ShopGoodsDetailsActivity_ViewBinding(ShopGoodsDetailsActivity target) {
    // Uses the window's decor view as the root, so setContentView must already have run or the
    // required lookups fail.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ShopGoodsDetailsActivity_ViewBinding(final ShopGoodsDetailsActivity target, View source) {
    this.target = target;

    View view;
    target.titleBar = Utils.findRequiredViewAsType(source, R.id.title_bar, "field 'titleBar'", AppTitleBar.class);
    // The text names the field and the handler method in the exception raised when this id is
    // missing from the layout.
    view = Utils.findRequiredView(source, R.id.tv_add_cart, "field 'tvAddCart' and method 'onViewClicked'");
    target.tvAddCart = Utils.castView(view, R.id.tv_add_cart, "field 'tvAddCart'", TextView.class);
    tvAddCartView = view;
    // The debounced listener drops rapid repeat taps instead of letting each tap open another
    // dialog.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_now_buy, "field 'tvNowBuy' and method 'onViewClicked'");
    target.tvNowBuy = Utils.castView(view, R.id.tv_now_buy, "field 'tvNowBuy'", TextView.class);
    tvNowBuyView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.tvIntegralPrice = Utils.findRequiredViewAsType(source, R.id.tv_integral_price, "field 'tvIntegralPrice'", TextView.class);
    target.tvMarketPrice = Utils.findRequiredViewAsType(source, R.id.tv_market_price, "field 'tvMarketPrice'", TextView.class);
    target.tvSales = Utils.findRequiredViewAsType(source, R.id.tv_sales, "field 'tvSales'", TextView.class);
    target.tvDesc = Utils.findRequiredViewAsType(source, R.id.tv_desc, "field 'tvDesc'", TextView.class);
    target.tvFreightMoney = Utils.findRequiredViewAsType(source, R.id.tv_freight_money, "field 'tvFreightMoney'", TextView.class);
    target.xbanner = Utils.findRequiredViewAsType(source, R.id.xbanner, "field 'xbanner'", XBanner.class);
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ShopGoodsDetailsActivity target = this.target;
    // The target is cleared on the first unbind, so a second call throws here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.titleBar = null;
    target.tvAddCart = null;
    target.tvNowBuy = null;
    target.tvTitle = null;
    target.tvIntegralPrice = null;
    target.tvMarketPrice = null;
    target.tvSales = null;
    target.tvDesc = null;
    target.tvFreightMoney = null;
    target.xbanner = null;
    target.recyclerView = null;

    // Listeners are detached through the saved views, because target.tvAddCart and target.tvNowBuy
    // were already set to null above.
    tvAddCartView.setOnClickListener(null);
    tvAddCartView = null;
    tvNowBuyView.setOnClickListener(null);
    tvNowBuyView = null;
  }
}
