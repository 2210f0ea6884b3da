/*
 * Wires MineFragment's profile fields and menu rows to views from a layout the caller passes in;
 * there is no window-based constructor, so the fragment's own inflated view must be given. Each
 * clickable row goes through find, cast, remember and listen, and unbind later detaches the
 * remembered views. Ten more fields, such as the header image, name and share-level row, are only
 * looked up and get no listener. Construction and unbind form a pair, and once unbind has run this
 * object cannot be reused.
 */
package com.zenrovik.wudihealth.mine;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.zenrovik.wudihealth.R;

/**
 * Binds MineFragment's inflated view and sends its sixteen menu rows to onViewClicked; unbind
 * undoes both.
 */
public class MineFragment_ViewBinding implements Unbinder {
  /**
   * Non-null from construction until unbind, which uses its null state to detect a second call.
   */
  private MineFragment target;

  /**
   * The clicked views, kept so unbind can remove their listeners after the target's fields are
   * cleared.
   */
  private View llHealthValueView;
  /**
   * Each of these sixteen is assigned once in the constructor and set to null once in unbind.
   */
  private View llMyIncomeView;
  private View llMyCourseView;
  private View llAllAddressView;
  private View llRechargeView;
  private View llRankingView;
  private View llFeedbackView;
  private View llAboutUsView;
  private View llExitView;
  private View llSettingView;
  private View llSmokingView;
  private View llMyOrderView;
  private View llWithdrawView;
  private View llSignInView;
  private View llPosterView;
  private View llTelphoneView;

  /**
   * Runs on the UI thread. A missing or mistyped view throws here and leaves the fields assigned
   * before it set.
   */
  @UiThread
  public MineFragment_ViewBinding(final MineFragment target, View source) {
    this.target = target;

    // Reused for every clickable row; it holds the raw view between lookup, cast and listener
    // setup.
    View view;
    // Throws if no view has this id or the view is not of the given type.
    target.ivHeader = Utils.findRequiredViewAsType(source, R.id.iv_header, "field 'ivHeader'", ImageView.class);
    target.ivLevel = Utils.findRequiredViewAsType(source, R.id.iv_level, "field 'ivLevel'", ImageView.class);
    target.tvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tvName'", TextView.class);
    target.tvLevel = Utils.findRequiredViewAsType(source, R.id.tv_level, "field 'tvLevel'", TextView.class);
    target.tvMobile = Utils.findRequiredViewAsType(source, R.id.tv_mobile, "field 'tvMobile'", TextView.class);
    target.tvHealthValue = Utils.findRequiredViewAsType(source, R.id.tv_health_value, "field 'tvHealthValue'", TextView.class);
    // findRequiredView and castView are split, unlike findRequiredViewAsType, so the untyped view
    // can be saved in llHealthValueView. The message names both the field and the method for the
    // exception text.
    view = Utils.findRequiredView(source, R.id.ll_health_value, "field 'llHealthValue' and method 'onViewClicked'");
    // castView throws if ll_health_value is not a LinearLayout.
    target.llHealthValue = Utils.castView(view, R.id.ll_health_value, "field 'llHealthValue'", LinearLayout.class);
    llHealthValueView = view;
    // The debouncing listener ignores taps that arrive before clicks are re-enabled on the main
    // thread, so a quick double tap calls onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // Every row passes the clicked view itself, so onViewClicked has only that argument, for
        // example its id, to tell the sixteen rows apart.
        target.onViewClicked(p0);
      }
    });
    // Display-only field: it is looked up by type and not remembered, so unbind only nulls it.
    target.tvIncomeValue = Utils.findRequiredViewAsType(source, R.id.tv_income_value, "field 'tvIncomeValue'", TextView.class);
    // Same four steps as the health-value row. A new clickable row needs all four, plus a field
    // above and the matching null and setOnClickListener(null) lines in unbind.
    view = Utils.findRequiredView(source, R.id.ll_my_income, "field 'llMyIncome' and method 'onViewClicked'");
    target.llMyIncome = Utils.castView(view, R.id.ll_my_income, "field 'llMyIncome'", LinearLayout.class);
    llMyIncomeView = view;
    // Each row gets its own listener instance, and they all call the same method.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tvCourseNum = Utils.findRequiredViewAsType(source, R.id.tv_course_num, "field 'tvCourseNum'", TextView.class);
    view = Utils.findRequiredView(source, R.id.ll_my_course, "field 'llMyCourse' and method 'onViewClicked'");
    target.llMyCourse = Utils.castView(view, R.id.ll_my_course, "field 'llMyCourse'", LinearLayout.class);
    llMyCourseView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The rows from ll_all_address through ll_poster have no neighbouring text field and follow
    // the identical pattern back to back.
    view = Utils.findRequiredView(source, R.id.ll_all_address, "field 'llAllAddress' and method 'onViewClicked'");
    target.llAllAddress = Utils.castView(view, R.id.ll_all_address, "field 'llAllAddress'", LinearLayout.class);
    llAllAddressView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_recharge, "field 'llRecharge' and method 'onViewClicked'");
    target.llRecharge = Utils.castView(view, R.id.ll_recharge, "field 'llRecharge'", LinearLayout.class);
    llRechargeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_ranking, "field 'llRanking' and method 'onViewClicked'");
    target.llRanking = Utils.castView(view, R.id.ll_ranking, "field 'llRanking'", LinearLayout.class);
    llRankingView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_feedback, "field 'llFeedback' and method 'onViewClicked'");
    target.llFeedback = Utils.castView(view, R.id.ll_feedback, "field 'llFeedback'", LinearLayout.class);
    llFeedbackView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_about_us, "field 'llAboutUs' and method 'onViewClicked'");
    target.llAboutUs = Utils.castView(view, R.id.ll_about_us, "field 'llAboutUs'", LinearLayout.class);
    llAboutUsView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_exit, "field 'llExit' and method 'onViewClicked'");
    target.llExit = Utils.castView(view, R.id.ll_exit, "field 'llExit'", LinearLayout.class);
    llExitView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_setting, "field 'llSetting' and method 'onViewClicked'");
    target.llSetting = Utils.castView(view, R.id.ll_setting, "field 'llSetting'", LinearLayout.class);
    llSettingView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_smoking, "field 'llSmoking' and method 'onViewClicked'");
    target.llSmoking = Utils.castView(view, R.id.ll_smoking, "field 'llSmoking'", LinearLayout.class);
    llSmokingView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_my_order, "field 'llMyOrder' and method 'onViewClicked'");
    target.llMyOrder = Utils.castView(view, R.id.ll_my_order, "field 'llMyOrder'", LinearLayout.class);
    llMyOrderView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_withdraw, "field 'llWithdraw' and method 'onViewClicked'");
    target.llWithdraw = Utils.castView(view, R.id.ll_withdraw, "field 'llWithdraw'", LinearLayout.class);
    llWithdrawView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_sign_in, "field 'llSignIn' and method 'onViewClicked'");
    target.llSignIn = Utils.castView(view, R.id.ll_sign_in, "field 'llSignIn'", LinearLayout.class);
    llSignInView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_poster, "field 'llPoster' and method 'onViewClicked'");
    target.llPoster = Utils.castView(view, R.id.ll_poster, "field 'llPoster'", LinearLayout.class);
    llPosterView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // llShareLevel is bound without a listener, so taps on it never reach onViewClicked from this
    // class.
    target.llShareLevel = Utils.findRequiredViewAsType(source, R.id.ll_share_level, "field 'llShareLevel'", LinearLayout.class);
    // Stored in llTelphoneView like the other rows; tv_telphone below is display-only.
    view = Utils.findRequiredView(source, R.id.ll_telphone, "field 'llTelphone' and method 'onViewClicked'");
    target.llTelphone = Utils.castView(view, R.id.ll_telphone, "field 'llTelphone'", LinearLayout.class);
    llTelphoneView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tvTelphone = Utils.findRequiredViewAsType(source, R.id.tv_telphone, "field 'tvTelphone'", TextView.class);
  }

  /**
   * Clears the target's twenty-six view fields, then detaches the sixteen listeners. The
   * remembered views let this work even though target.llHealthValue and the rest are already null
   * by then.
   */
  @Override
  @CallSuper
  public void unbind() {
    // The local copy keeps the fragment reachable after this.target is cleared.
    MineFragment target = this.target;
    // A second unbind throws instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before any other work, so even a failure below leaves a second call throwing.
    this.target = null;

    // Nulling these lets the fragment drop references to views of a destroyed layout; any code in
    // MineFragment reading them after unbind gets null.
    target.ivHeader = null;
    target.ivLevel = null;
    target.tvName = null;
    target.tvLevel = null;
    target.tvMobile = null;
    target.tvHealthValue = null;
    target.llHealthValue = null;
    target.tvIncomeValue = null;
    target.llMyIncome = null;
    target.tvCourseNum = null;
    target.llMyCourse = null;
    target.llAllAddress = null;
    target.llRecharge = null;
    target.llRanking = null;
    target.llFeedback = null;
    target.llAboutUs = null;
    target.llExit = null;
    target.llSetting = null;
    target.llSmoking = null;
    target.llMyOrder = null;
    target.llWithdraw = null;
    target.llSignIn = null;
    target.llPoster = null;
    target.llShareLevel = null;
    target.llTelphone = null;
    // tvTelphone is the last display field; the clickable rows' fields were nulled in between, in
    // binding order.
    target.tvTelphone = null;

    // Removing the listeners drops the views' hold on the target through onViewClicked.
    llHealthValueView.setOnClickListener(null);
    // Dropping the saved view as well means this binding no longer holds the layout.
    llHealthValueView = null;
    // Order among rows does not matter here; each pair touches only its own saved view.
    llMyIncomeView.setOnClickListener(null);
    llMyIncomeView = null;
    llMyCourseView.setOnClickListener(null);
    llMyCourseView = null;
    llAllAddressView.setOnClickListener(null);
    llAllAddressView = null;
    llRechargeView.setOnClickListener(null);
    llRechargeView = null;
    llRankingView.setOnClickListener(null);
    llRankingView = null;
    llFeedbackView.setOnClickListener(null);
    llFeedbackView = null;
    llAboutUsView.setOnClickListener(null);
    llAboutUsView = null;
    llExitView.setOnClickListener(null);
    llExitView = null;
    llSettingView.setOnClickListener(null);
    llSettingView = null;
    llSmokingView.setOnClickListener(null);
    llSmokingView = null;
    llMyOrderView.setOnClickListener(null);
    llMyOrderView = null;
    llWithdrawView.setOnClickListener(null);
    llWithdrawView = null;
    llSignInView.setOnClickListener(null);
    llSignInView = null;
    llPosterView.setOnClickListener(null);
    llPosterView = null;
    // These views are non-null because the constructor either saved all sixteen or threw before
    // this object could be used.
    llTelphoneView.setOnClickListener(null);
    llTelphoneView = null;
  }
}
