/*
 * Connects LoginActivity's etMobile, etPassword and btnLogin fields to views inside a source view
 * and routes clicks on btn_login to onViewClicked. unbind clears the fields and the listener, and
 * it may run only once.
 */
package com.zenrovik.wudihealth.login;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.zenrovik.wudihealth.R;

public class LoginActivity_ViewBinding implements Unbinder {
  private LoginActivity target;

  /**
   * Holds the login button separately so unbind can remove its listener after target.btnLogin is
   * nulled.
   */
  private View loginClickView;

  @UiThread
  public LoginActivity_ViewBinding(LoginActivity target) {
    // The layout must already be set. LoginActivity binds only after setContentView, and its early
    // forward to the main screen skips binding entirely.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public LoginActivity_ViewBinding(final LoginActivity target, View source) {
    this.target = target;

    View view;
    target.etMobile = Utils.findRequiredViewAsType(source, R.id.et_mobile, "field 'etMobile'", EditText.class);
    target.etPassword = Utils.findRequiredViewAsType(source, R.id.et_password, "field 'etPassword'", EditText.class);
    // Looked up untyped because the button serves both the field and the click method. castView
    // then checks that it is a Button.
    view = Utils.findRequiredView(source, R.id.btn_login, "field 'btnLogin' and method 'onViewClicked'");
    target.btnLogin = Utils.castView(view, R.id.btn_login, "field 'btnLogin'", Button.class);
    loginClickView = view;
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
    LoginActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.etMobile = null;
    target.etPassword = null;
    target.btnLogin = null;

    loginClickView.setOnClickListener(null);
    loginClickView = null;
  }
}
