/*
 * Binds SettingActivity's annotated fields to views found by id in a source view, and sends clicks
 * on the mobile, password, name and logout rows to the one onViewClicked, which tells them apart
 * by id. The one-argument constructor searches the window's decor view, so it needs the content
 * view to be set first. unbind nulls every field and removes every listener, and it may run only
 * once.
 */
package com.zenrovik.wudihealth.mine;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.zenrovik.wudihealth.R;
import com.zenrovik.wudihealth.widget.AppTitleBar;

public class SettingActivity_ViewBinding implements Unbinder {
  private SettingActivity target;

  /**
   * The four click targets are kept here so unbind can detach their listeners.
   */
  private View updataMobileClickView;
  private View updataPwdClickView;
  private View updataNameClickView;
  private View logoutClickView;

  @UiThread
  public SettingActivity_ViewBinding(SettingActivity target) {
    // Uses the decor view so the search covers the content set by setContentView.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public SettingActivity_ViewBinding(final SettingActivity target, View source) {
    this.target = target;

    View view;
    // Throws if a required view is absent or of another type; the description string names the
    // field and method in the message.
    target.titleBar = Utils.findRequiredViewAsType(source, R.id.title_bar, "field 'titleBar'", AppTitleBar.class);
    view = Utils.findRequiredView(source, R.id.ll_updata_mobile, "field 'llUpdataMobile' and method 'onViewClicked'");
    target.llUpdataMobile = Utils.castView(view, R.id.ll_updata_mobile, "field 'llUpdataMobile'", LinearLayout.class);
    updataMobileClickView = view;
    // Rapid repeat taps are dropped here before onViewClicked runs, which guards against opening a
    // screen twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_updata_pwd, "field 'llUpdataPwd' and method 'onViewClicked'");
    target.llUpdataPwd = Utils.castView(view, R.id.ll_updata_pwd, "field 'llUpdataPwd'", LinearLayout.class);
    updataPwdClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // tvName is bound without a click listener; only the row views forward clicks.
    target.tvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tvName'", TextView.class);
    view = Utils.findRequiredView(source, R.id.ll_updata_name, "field 'llUpdataName' and method 'onViewClicked'");
    target.llUpdataName = Utils.castView(view, R.id.ll_updata_name, "field 'llUpdataName'", LinearLayout.class);
    updataNameClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_logout, "field 'llLogout' and method 'onViewClicked'");
    target.llLogout = Utils.castView(view, R.id.ll_logout, "field 'llLogout'", LinearLayout.class);
    logoutClickView = view;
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
    SettingActivity target = this.target;
    // A second call throws, because the first call already cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.titleBar = null;
    target.llUpdataMobile = null;
    target.llUpdataPwd = null;
    target.tvName = null;
    target.llUpdataName = null;
    target.llLogout = null;

    // Removing each listener stops clicks from reaching an activity whose fields are already null.
    updataMobileClickView.setOnClickListener(null);
    updataMobileClickView = null;
    updataPwdClickView.setOnClickListener(null);
    updataPwdClickView = null;
    updataNameClickView.setOnClickListener(null);
    updataNameClickView = null;
    logoutClickView.setOnClickListener(null);
    logoutClickView = null;
  }
}
