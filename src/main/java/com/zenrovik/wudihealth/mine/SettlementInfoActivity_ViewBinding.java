/*
 * Binds SettlementInfoActivity's title bar, four input fields and submit button, and routes submit
 * taps to its no-argument onViewClicked. unbind clears the fields and detaches that listener.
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

public class SettlementInfoActivity_ViewBinding implements Unbinder {
  private SettlementInfoActivity target;

  /**
   * The submit view, kept so unbind can detach the listener after tvSubmit is already nulled.
   */
  private View submitClickView;

  @UiThread
  public SettlementInfoActivity_ViewBinding(SettlementInfoActivity target) {
    // Searches the window's decor view, which holds the layout only once setContentView has run.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public SettlementInfoActivity_ViewBinding(final SettlementInfoActivity target, View source) {
    this.target = target;

    View view;
    target.titleBar = Utils.findRequiredViewAsType(source, R.id.title_bar, "field 'titleBar'", AppTitleBar.class);
    target.editName = Utils.findRequiredViewAsType(source, R.id.edit_name, "field 'editName'", EditText.class);
    target.editMobile = Utils.findRequiredViewAsType(source, R.id.edit_mobile, "field 'editMobile'", EditText.class);
    target.editIdCard = Utils.findRequiredViewAsType(source, R.id.edit_id_card, "field 'editIdCard'", EditText.class);
    target.editCardNo = Utils.findRequiredViewAsType(source, R.id.edit_card_no, "field 'editCardNo'", EditText.class);
    // Found untyped first, so the same view can be cast to TextView for the field and also saved
    // for unbind.
    view = Utils.findRequiredView(source, R.id.tv_submit, "field 'tvSubmit' and method 'onViewClicked'");
    target.tvSubmit = Utils.castView(view, R.id.tv_submit, "field 'tvSubmit'", TextView.class);
    submitClickView = view;
    // The debounced listener drops a repeat tap that arrives before clicks re-enable, so one
    // double tap sends the verification only once.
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
    SettlementInfoActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.titleBar = null;
    target.editName = null;
    target.editMobile = null;
    target.editIdCard = null;
    target.editCardNo = null;
    target.tvSubmit = null;

    // Detaching the listener removes the path from the button back to the activity.
    submitClickView.setOnClickListener(null);
    submitClickView = null;
  }
}
