/*
 * Connects SignInActivity's annotated fields to views in its layout and sends clicks to
 * onViewClicked. The constructor looks up each view by id under a source view, and fails if a view
 * is missing or has the wrong type. For the four clickable views it keeps a reference and installs
 * a click listener that forwards to target.onViewClicked. unbind reverses all of this once: it
 * nulls the target's fields, removes the four listeners and drops its own references. A second
 * call to unbind throws.
 */
package com.zenrovik.wudihealth.mine;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import ch.ielse.view.SwitchView;

import com.zenrovik.wudihealth.R;
import com.zenrovik.wudihealth.widget.AppTitleBar;

/**
 * Holds the target until unbind. The four view fields exist so that unbind can remove the
 * listeners this class installed.
 */
public class SignInActivity_ViewBinding implements Unbinder {
  private SignInActivity target;

  private View view7f080236;

  private View view7f080209;

  private View view7f0801de;

  private View view7f080101;

  @UiThread
  public SignInActivity_ViewBinding(SignInActivity target) {
    // Uses the window's decor view as the lookup root, so the activity's content view must already
    // be set. onCreate sets it before ButterKnife.bind.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public SignInActivity_ViewBinding(final SignInActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType throws when the id is not found or the view is not of the given
    // class. The quoted text names the field in that error.
    target.titleBar = Utils.findRequiredViewAsType(source, R.id.title_bar, "field 'titleBar'", AppTitleBar.class);
    target.switchview = Utils.findRequiredViewAsType(source, R.id.switchview, "field 'switchview'", SwitchView.class);
    target.tvSignNum1 = Utils.findRequiredViewAsType(source, R.id.tv_sign_num1, "field 'tvSignNum1'", TextView.class);
    target.tvSignNum2 = Utils.findRequiredViewAsType(source, R.id.tv_sign_num2, "field 'tvSignNum2'", TextView.class);
    target.tvSignNum3 = Utils.findRequiredViewAsType(source, R.id.tv_sign_num3, "field 'tvSignNum3'", TextView.class);
    target.tvSignNum4 = Utils.findRequiredViewAsType(source, R.id.tv_sign_num4, "field 'tvSignNum4'", TextView.class);
    target.tvSignNum5 = Utils.findRequiredViewAsType(source, R.id.tv_sign_num5, "field 'tvSignNum5'", TextView.class);
    target.tvSignNum6 = Utils.findRequiredViewAsType(source, R.id.tv_sign_num6, "field 'tvSignNum6'", TextView.class);
    target.tvSignNum7 = Utils.findRequiredViewAsType(source, R.id.tv_sign_num7, "field 'tvSignNum7'", TextView.class);
    target.tvSignDate1 = Utils.findRequiredViewAsType(source, R.id.tv_sign_date1, "field 'tvSignDate1'", TextView.class);
    target.tvSignDate2 = Utils.findRequiredViewAsType(source, R.id.tv_sign_date2, "field 'tvSignDate2'", TextView.class);
    target.tvSignDate3 = Utils.findRequiredViewAsType(source, R.id.tv_sign_date3, "field 'tvSignDate3'", TextView.class);
    target.tvSignDate4 = Utils.findRequiredViewAsType(source, R.id.tv_sign_date4, "field 'tvSignDate4'", TextView.class);
    target.tvSignDate5 = Utils.findRequiredViewAsType(source, R.id.tv_sign_date5, "field 'tvSignDate5'", TextView.class);
    target.tvSignDate6 = Utils.findRequiredViewAsType(source, R.id.tv_sign_date6, "field 'tvSignDate6'", TextView.class);
    target.tvSignDate7 = Utils.findRequiredViewAsType(source, R.id.tv_sign_date7, "field 'tvSignDate7'", TextView.class);
    target.tvSignDay = Utils.findRequiredViewAsType(source, R.id.tv_sign_day, "field 'tvSignDay'", TextView.class);
    // Each view bound to both a field and onViewClicked is looked up once, cast to the field's
    // type, and kept in a view field so its listener can be cleared later.
    view = Utils.findRequiredView(source, R.id.tv_sign, "field 'tvSign' and method 'onViewClicked'");
    target.tvSign = Utils.castView(view, R.id.tv_sign, "field 'tvSign'", TextView.class);
    view7f080236 = view;
    // DebouncingOnClickListener filters repeated clicks that arrive in quick succession and then
    // calls doClick. This keeps a rapid double tap from reaching onViewClicked twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_my_task, "field 'tvMyTask' and method 'onViewClicked'");
    target.tvMyTask = Utils.castView(view, R.id.tv_my_task, "field 'tvMyTask'", TextView.class);
    view7f080209 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_complete_task, "field 'tvCompleteTask' and method 'onViewClicked'");
    target.tvCompleteTask = Utils.castView(view, R.id.tv_complete_task, "field 'tvCompleteTask'", TextView.class);
    view7f0801de = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // viewTask1 and viewTask2 are declared as plain View, so no cast is needed.
    target.viewTask1 = Utils.findRequiredView(source, R.id.view_task1, "field 'viewTask1'");
    target.viewTask2 = Utils.findRequiredView(source, R.id.view_task2, "field 'viewTask2'");
    target.tvHealthValue = Utils.findRequiredViewAsType(source, R.id.tv_health_value, "field 'tvHealthValue'", TextView.class);
    view = Utils.findRequiredView(source, R.id.ll_health_value, "field 'llHealthValue' and method 'onViewClicked'");
    target.llHealthValue = Utils.castView(view, R.id.ll_health_value, "field 'llHealthValue'", LinearLayout.class);
    view7f080101 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    SignInActivity target = this.target;
    // Because target is cleared just below, a second unbind fails at this check rather than
    // writing through a null target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.titleBar = null;
    target.switchview = null;
    target.tvSignNum1 = null;
    target.tvSignNum2 = null;
    target.tvSignNum3 = null;
    target.tvSignNum4 = null;
    target.tvSignNum5 = null;
    target.tvSignNum6 = null;
    target.tvSignNum7 = null;
    target.tvSignDate1 = null;
    target.tvSignDate2 = null;
    target.tvSignDate3 = null;
    target.tvSignDate4 = null;
    target.tvSignDate5 = null;
    target.tvSignDate6 = null;
    target.tvSignDate7 = null;
    target.tvSignDay = null;
    target.tvSign = null;
    target.tvMyTask = null;
    target.tvCompleteTask = null;
    target.viewTask1 = null;
    target.viewTask2 = null;
    target.tvHealthValue = null;
    target.llHealthValue = null;
    target.recyclerView = null;

    // Removing the listeners drops the views' references to the anonymous classes, which hold the
    // activity.
    view7f080236.setOnClickListener(null);
    view7f080236 = null;
    view7f080209.setOnClickListener(null);
    view7f080209 = null;
    view7f0801de.setOnClickListener(null);
    view7f0801de = null;
    view7f080101.setOnClickListener(null);
    view7f080101 = null;
  }
}
