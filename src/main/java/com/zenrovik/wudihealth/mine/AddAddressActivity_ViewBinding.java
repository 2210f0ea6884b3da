/*
 * Finds AddAddressActivity's title bar, six form fields and save view inside a source view and
 * assigns them to the activity's fields. It wires the save view's clicks to onViewClicked, and
 * unbind nulls every field and detaches that listener. A lookup fails at once, naming the field,
 * if the layout lacks an id or the view has a different type.
 */
package com.zenrovik.wudihealth.mine;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.zenrovik.wudihealth.R;
import com.zenrovik.wudihealth.widget.AppTitleBar;

/**
 * Binds the address form's fields and routes the save button to onViewClicked.
 */
public class AddAddressActivity_ViewBinding implements Unbinder {
  private AddAddressActivity target;

  /**
   * A separate handle on the save view, so unbind can still remove its listener after tvSave is
   * cleared.
   */
  private View viewSave;

  @UiThread
  public AddAddressActivity_ViewBinding(AddAddressActivity target) {
    // The decor view contains the content set by setContentView, so this constructor must be used
    // after the layout is in place.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public AddAddressActivity_ViewBinding(final AddAddressActivity target, View source) {
    this.target = target;

    View view;
    target.titleBar = Utils.findRequiredViewAsType(source, R.id.title_bar, "field 'titleBar'", AppTitleBar.class);
    target.etName = Utils.findRequiredViewAsType(source, R.id.et_name, "field 'etName'", EditText.class);
    target.etMobile = Utils.findRequiredViewAsType(source, R.id.et_mobile, "field 'etMobile'", EditText.class);
    target.etProvince = Utils.findRequiredViewAsType(source, R.id.et_province, "field 'etProvince'", EditText.class);
    target.etTown = Utils.findRequiredViewAsType(source, R.id.et_town, "field 'etTown'", EditText.class);
    target.etArea = Utils.findRequiredViewAsType(source, R.id.et_area, "field 'etArea'", EditText.class);
    target.etAddress = Utils.findRequiredViewAsType(source, R.id.et_address, "field 'etAddress'", EditText.class);
    // The save view backs both a field and the click method, so it is found untyped and then cast
    // to TextView with a type check.
    view = Utils.findRequiredView(source, R.id.tv_save, "field 'tvSave' and method 'onViewClicked'");
    target.tvSave = Utils.castView(view, R.id.tv_save, "field 'tvSave'", TextView.class);
    viewSave = view;
    // The debouncing listener ignores taps until the current one has been handled, which lowers
    // the chance of a double tap sending two save requests.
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
    AddAddressActivity target = this.target;
    // The target reference is the only guard, so a second unbind throws here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.titleBar = null;
    target.etName = null;
    target.etMobile = null;
    target.etProvince = null;
    target.etTown = null;
    target.etArea = null;
    target.etAddress = null;
    target.tvSave = null;

    // The listener is removed through the saved handle, after the fields are already null.
    viewSave.setOnClickListener(null);
    viewSave = null;
  }
}
