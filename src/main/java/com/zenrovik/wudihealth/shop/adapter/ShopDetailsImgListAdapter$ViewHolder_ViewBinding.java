/*
 * Connects the one image view of a detail-picture row to its holder. The constructor resolves
 * iv_img in the row view and stores it typed, and unbind clears it.
 */
package com.zenrovik.wudihealth.shop.adapter;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.zenrovik.wudihealth.R;

/**
 * Binds the holder's fields by their ids in item_shop_details_img_list. unbind clears them and can run once.
 */
public class ShopDetailsImgListAdapter$ViewHolder_ViewBinding implements Unbinder {
  private ShopDetailsImgListAdapter.ViewHolder target;

  @UiThread
  public ShopDetailsImgListAdapter$ViewHolder_ViewBinding(ShopDetailsImgListAdapter.ViewHolder target, View source) {
    this.target = target;

    // Throws at holder creation if iv_img is missing or is not an ImageView.
    target.ivImg = Utils.findRequiredViewAsType(source, R.id.iv_img, "field 'ivImg'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ShopDetailsImgListAdapter.ViewHolder target = this.target;
    // Clearing target first makes a second call meet null here and throw.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivImg = null;
  }
}
