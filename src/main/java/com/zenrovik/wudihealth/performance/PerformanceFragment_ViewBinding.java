/*
 * Connects PerformanceFragment's annotated fields and click handler to its inflated layout. The
 * constructor looks up each view by id in the source view and assigns it to the fragment, then
 * gives each of the six rows a debouncing click listener that forwards to onViewClicked, keeping
 * the row in a private field. unbind reverses this: it nulls every fragment field and detaches
 * each stored listener, and it may run only once per binding.
 */
package com.zenrovik.wudihealth.performance;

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

public class PerformanceFragment_ViewBinding implements Unbinder {
  /**
   * Set in the constructor and cleared first in unbind; a null value marks the binding as already
   * released.
   */
  private PerformanceFragment target;

  /**
   * Each of these six fields holds one clickable row so that unbind can remove its listener after
   * the fragment fields are cleared.
   */
  private View view7f08010b;

  private View view7f08010c;

  private View view7f0800ed;

  private View view7f080115;

  private View view7f0800ec;

  private View view7f080100;

  /**
   * Must run on the main thread because it reads views and sets listeners.
   */
  @UiThread
  public PerformanceFragment_ViewBinding(final PerformanceFragment target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType throws an IllegalStateException when the id is absent from source or
    // the view has another type, so the layout must contain every id used here.
    target.titleBar = Utils.findRequiredViewAsType(source, R.id.title_bar, "field 'titleBar'", AppTitleBar.class);
    target.tvTotalMoney = Utils.findRequiredViewAsType(source, R.id.tv_total_money, "field 'tvTotalMoney'", TextView.class);
    target.tvNewAgentCount = Utils.findRequiredViewAsType(source, R.id.tv_new_agent_count, "field 'tvNewAgentCount'", TextView.class);
    target.tvNewAgentCountToday = Utils.findRequiredViewAsType(source, R.id.tv_new_agent_count_today, "field 'tvNewAgentCountToday'", TextView.class);
    target.tvAllReward = Utils.findRequiredViewAsType(source, R.id.tv_all_reward, "field 'tvAllReward'", TextView.class);
    target.tvRewardDay = Utils.findRequiredViewAsType(source, R.id.tv_reward_day, "field 'tvRewardDay'", TextView.class);
    target.tvAllHealth = Utils.findRequiredViewAsType(source, R.id.tv_all_health, "field 'tvAllHealth'", TextView.class);
    target.tvHealthDay = Utils.findRequiredViewAsType(source, R.id.tv_health_day, "field 'tvHealthDay'", TextView.class);
    // The row is fetched once as a plain View so the same instance can be cast for the field,
    // stored for unbind and given the listener.
    view = Utils.findRequiredView(source, R.id.ll_new_agent_count, "field 'llNewAgentCount' and method 'onViewClicked'");
    target.llNewAgentCount = Utils.castView(view, R.id.ll_new_agent_count, "field 'llNewAgentCount'", LinearLayout.class);
    view7f08010b = view;
    // DebouncingOnClickListener drops clicks that arrive before it is re-enabled on the main
    // thread, which keeps a fast double tap from opening the screen twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_new_agent_count_today, "field 'llNewAgentCountToday' and method 'onViewClicked'");
    target.llNewAgentCountToday = Utils.castView(view, R.id.ll_new_agent_count_today, "field 'llNewAgentCountToday'", LinearLayout.class);
    view7f08010c = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_all_reward, "field 'llAllReward' and method 'onViewClicked'");
    target.llAllReward = Utils.castView(view, R.id.ll_all_reward, "field 'llAllReward'", LinearLayout.class);
    view7f0800ed = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_reward_day, "field 'llRewardDay' and method 'onViewClicked'");
    target.llRewardDay = Utils.castView(view, R.id.ll_reward_day, "field 'llRewardDay'", LinearLayout.class);
    view7f080115 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_all_health, "field 'llAllHealth' and method 'onViewClicked'");
    target.llAllHealth = Utils.castView(view, R.id.ll_all_health, "field 'llAllHealth'", LinearLayout.class);
    view7f0800ec = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_health_day, "field 'llHealthDay' and method 'onViewClicked'");
    target.llHealthDay = Utils.castView(view, R.id.ll_health_day, "field 'llHealthDay'", LinearLayout.class);
    view7f080100 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    PerformanceFragment target = this.target;
    // A second unbind call fails here instead of touching released views.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The target is cleared before the fields so that the check above catches any repeat call.
    this.target = null;

    target.titleBar = null;
    target.tvTotalMoney = null;
    target.tvNewAgentCount = null;
    target.tvNewAgentCountToday = null;
    target.tvAllReward = null;
    target.tvRewardDay = null;
    target.tvAllHealth = null;
    target.tvHealthDay = null;
    target.llNewAgentCount = null;
    target.llNewAgentCountToday = null;
    target.llAllReward = null;
    target.llRewardDay = null;
    target.llAllHealth = null;
    target.llHealthDay = null;

    // Listeners are removed through the stored rows, not through the target's fields, because
    // those fields were just set to null.
    view7f08010b.setOnClickListener(null);
    view7f08010b = null;
    view7f08010c.setOnClickListener(null);
    view7f08010c = null;
    view7f0800ed.setOnClickListener(null);
    view7f0800ed = null;
    view7f080115.setOnClickListener(null);
    view7f080115 = null;
    view7f0800ec.setOnClickListener(null);
    view7f0800ec = null;
    view7f080100.setOnClickListener(null);
    view7f080100 = null;
  }
}
