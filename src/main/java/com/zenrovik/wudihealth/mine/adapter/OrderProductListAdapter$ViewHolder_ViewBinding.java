/*
 * Looks up the four views of a product row (thumbnail, name, price, count) and stores each in the
 * ViewHolder's field. Unbinding clears them again. A missing id or wrong view type throws when the
 * holder is built.
 */
package com.zenrovik.wudihealth.mine.adapter;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.makeramen.roundedimageview.RoundedImageView;
import com.zenrovik.wudihealth.R;

public class OrderProductListAdapter$ViewHolder_ViewBinding implements Unbinder {
  private OrderProductListAdapter.ViewHolder target;

  @UiThread
  public OrderProductListAdapter$ViewHolder_ViewBinding(OrderProductListAdapter.ViewHolder target,
      View source) {
    this.target = target;

    // The thumbnail view must be a RoundedImageView, otherwise the lookup throws.
    target.ivGoodsThumb = Utils.findRequiredViewAsType(source, R.id.iv_goods_thumb, "field 'ivGoodsThumb'", RoundedImageView.class);
    target.tvGoodsName = Utils.findRequiredViewAsType(source, R.id.tv_goods_name, "field 'tvGoodsName'", TextView.class);
    target.tvGoodsPrice = Utils.findRequiredViewAsType(source, R.id.tv_goods_price, "field 'tvGoodsPrice'", TextView.class);
    target.tvGoodsNum = Utils.findRequiredViewAsType(source, R.id.tv_goods_num, "field 'tvGoodsNum'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    OrderProductListAdapter.ViewHolder target = this.target;
    // Nulling this.target first turns any second unbind into an IllegalStateException.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivGoodsThumb = null;
    target.tvGoodsName = null;
    target.tvGoodsPrice = null;
    target.tvGoodsNum = null;
  }
}
