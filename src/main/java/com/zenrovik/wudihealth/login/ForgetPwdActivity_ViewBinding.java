/*
 * Resolves ForgetPwdActivity's five annotated view fields from a source view and attaches a click
 * listener to the commit view; unbind reverses both. The one-argument constructor searches the
 * window's decor view, so it must run after setContentView has installed the layout.
 */
package com.zenrovik.wudihealth.login;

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
 * Binds ForgetPwdActivity's views from activity_forget_pwd and routes the commit button to onViewClicked.
 */
public class ForgetPwdActivity_ViewBinding implements Unbinder {
  private ForgetPwdActivity target;

  /**
   * Kept apart from target.tvCommit so unbind can detach the listener after the activity's fields
   * have been nulled.
   */
  private View viewTvCommit;

  @UiThread
  public ForgetPwdActivity_ViewBinding(ForgetPwdActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ForgetPwdActivity_ViewBinding(final ForgetPwdActivity target, View source) {
    this.target = target;

    View view;
    target.titleBar = Utils.findRequiredViewAsType(source, R.id.title_bar, "field 'titleBar'", AppTitleBar.class);
    target.editMobile = Utils.findRequiredViewAsType(source, R.id.edit_mobile, "field 'editMobile'", EditText.class);
    target.editPassword = Utils.findRequiredViewAsType(source, R.id.edit_password, "field 'editPassword'", EditText.class);
    target.editPasswordAgain = Utils.findRequiredViewAsType(source, R.id.edit_password_again, "field 'editPasswordAgain'", EditText.class);
    // The commit view is looked up untyped first because it serves both a field and the click
    // method. castView then checks that it is a TextView.
    view = Utils.findRequiredView(source, R.id.tv_commit, "field 'tvCommit' and method 'onViewClicked'");
    target.tvCommit = Utils.castView(view, R.id.tv_commit, "field 'tvCommit'", TextView.class);
    viewTvCommit = view;
    // DebouncingOnClickListener ignores further clicks until the main thread has handled the
    // current one, which damps a rapid double tap into one onViewClicked call.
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
    ForgetPwdActivity target = this.target;
    // A second unbind throws here instead of passing silently, because target is nulled on the
    // next line.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.titleBar = null;
    target.editMobile = null;
    target.editPassword = null;
    target.editPasswordAgain = null;
    target.tvCommit = null;

    // Removing the listener stops the commit view from reaching the activity through this
    // anonymous class.
    viewTvCommit.setOnClickListener(null);
    viewTvCommit = null;
  }
}
