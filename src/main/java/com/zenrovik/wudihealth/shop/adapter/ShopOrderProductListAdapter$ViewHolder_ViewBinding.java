/*
 * Fills the four view fields of a ShopOrderProductListAdapter.ViewHolder from a goods row and
 * clears them on unbind. Each lookup throws with the field's name when its id is missing, and
 * unbind clears the holder reference before the fields, so a second call throws
 * IllegalStateException.
 */
package com.zenrovik.wudihealth.shop.adapter;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.makeramen.roundedimageview.RoundedImageView;
import com.zenrovik.wudihealth.R;

public class ShopOrderProductListAdapter$ViewHolder_ViewBinding implements Unbinder {
  private ShopOrderProductListAdapter.ViewHolder target;

  @UiThread
  public ShopOrderProductListAdapter$ViewHolder_ViewBinding(
      ShopOrderProductListAdapter.ViewHolder target, View source) {
    this.target = target;

    // The layout's view must be a RoundedImageView or a subclass of it, or this typed lookup
    // fails.
    target.ivGoodsThumb = Utils.findRequiredViewAsType(source, R.id.iv_goods_thumb, "field 'ivGoodsThumb'", RoundedImageView.class);
    target.tvGoodsName = Utils.findRequiredViewAsType(source, R.id.tv_goods_name, "field 'tvGoodsName'", TextView.class);
    target.tvGoodsPrice = Utils.findRequiredViewAsType(source, R.id.tv_goods_price, "field 'tvGoodsPrice'", TextView.class);
    target.tvGoodsNum = Utils.findRequiredViewAsType(source, R.id.tv_goods_num, "field 'tvGoodsNum'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ShopOrderProductListAdapter.ViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivGoodsThumb = null;
    target.tvGoodsName = null;
    target.tvGoodsPrice = null;
    target.tvGoodsNum = null;
  }
}
