/*
 * Looks up the activity's annotated views in its layout, assigns them to its fields, and sends
 * taps on the commit and recharge views to the single onViewClicked handler, which tells them
 * apart by view id. unbind undoes all of this, clearing the fields and detaching both click
 * listeners.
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

public class JoinSmokePlanActivity_ViewBinding implements Unbinder {
  private JoinSmokePlanActivity target;

  private View viewTvCommit;

  private View viewTvRechange;

  @UiThread
  public JoinSmokePlanActivity_ViewBinding(JoinSmokePlanActivity target) {
    // With no explicit source, the search covers the whole window's decor view, so this must run
    // after setContentView has inflated the layout.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public JoinSmokePlanActivity_ViewBinding(final JoinSmokePlanActivity target, View source) {
    this.target = target;

    View view;
    // Required lookups throw if the id is absent or the view has another type, so a layout change
    // must keep these ids and widget types.
    target.titleBar = Utils.findRequiredViewAsType(source, R.id.title_bar, "field 'titleBar'", AppTitleBar.class);
    target.editValue = Utils.findRequiredViewAsType(source, R.id.edit_value, "field 'editValue'", EditText.class);
    view = Utils.findRequiredView(source, R.id.tv_commit, "field 'tvCommit' and method 'onViewClicked'");
    target.tvCommit = Utils.castView(view, R.id.tv_commit, "field 'tvCommit'", TextView.class);
    // Kept so unbind can detach this listener later.
    viewTvCommit = view;
    // The debouncing listener ignores repeated taps that arrive before the main thread resets it,
    // so a quick double tap does not submit twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tvName'", TextView.class);
    target.tvMonthlyRate = Utils.findRequiredViewAsType(source, R.id.tv_monthly_rate, "field 'tvMonthlyRate'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_rechange, "field 'tvRechange' and method 'onViewClicked'");
    target.tvRechange = Utils.castView(view, R.id.tv_rechange, "field 'tvRechange'", TextView.class);
    viewTvRechange = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    JoinSmokePlanActivity target = this.target;
    // A second unbind throws instead of doing nothing, because target was cleared the first time.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.titleBar = null;
    target.editValue = null;
    target.tvCommit = null;
    target.tvName = null;
    target.tvMonthlyRate = null;
    target.tvRechange = null;

    // Removing the listeners stops the views from holding the activity through the anonymous
    // listener classes after unbinding.
    viewTvCommit.setOnClickListener(null);
    viewTvCommit = null;
    viewTvRechange.setOnClickListener(null);
    viewTvRechange = null;
  }
}
