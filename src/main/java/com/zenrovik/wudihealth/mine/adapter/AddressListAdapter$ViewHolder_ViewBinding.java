/*
 * Fills an address row holder's five text fields from the row view that the holder's constructor
 * passes in, and sets them back to null on unbind. The lookups search only that row, so the same
 * ids in other rows do not clash.
 */
package com.zenrovik.wudihealth.mine.adapter;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.zenrovik.wudihealth.R;

/**
 * Binds the five address row views and nulls them on unbind.
 */
public class AddressListAdapter$ViewHolder_ViewBinding implements Unbinder {
  private AddressListAdapter.ViewHolder target;

  @UiThread
  public AddressListAdapter$ViewHolder_ViewBinding(AddressListAdapter.ViewHolder target,
      View source) {
    this.target = target;

    // A missing id, or a view that is not a TextView, makes the lookup throw and name the field.
    target.tvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tvName'", TextView.class);
    target.tvMobile = Utils.findRequiredViewAsType(source, R.id.tv_mobile, "field 'tvMobile'", TextView.class);
    target.tvAddress = Utils.findRequiredViewAsType(source, R.id.tv_address, "field 'tvAddress'", TextView.class);
    target.tvEdit = Utils.findRequiredViewAsType(source, R.id.tv_edit, "field 'tvEdit'", TextView.class);
    target.tvDelete = Utils.findRequiredViewAsType(source, R.id.tv_delete, "field 'tvDelete'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    AddressListAdapter.ViewHolder target = this.target;
    // A repeated unbind throws instead of passing unnoticed.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvName = null;
    target.tvMobile = null;
    target.tvAddress = null;
    target.tvEdit = null;
    target.tvDelete = null;
  }
}
