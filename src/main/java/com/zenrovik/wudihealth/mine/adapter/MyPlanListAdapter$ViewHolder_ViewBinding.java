/*
 * Looks up each view of a plan-list row by resource id and stores it in the matching field of the
 * ViewHolder it is given. Unbinding later sets those fields back to null. The constructor does
 * every lookup at once. A row layout that lacks one of the ids, or has a view of another type
 * under it, therefore fails when the holder is built rather than when the field is first read. The
 * target field also records whether the binding is still live.
 */
package com.zenrovik.wudihealth.mine.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.zenrovik.wudihealth.R;

public class MyPlanListAdapter$ViewHolder_ViewBinding implements Unbinder {
  /**
   * Holder whose fields this binding fills. It is set to null by unbind, and that null is how a
   * second unbind is detected.
   */
  private MyPlanListAdapter.ViewHolder target;

  @UiThread
  public MyPlanListAdapter$ViewHolder_ViewBinding(MyPlanListAdapter.ViewHolder target, View source) {
    this.target = target;

    // findRequiredViewAsType throws if the id is not found under source or the view is not of the
    // given class. The quoted field name is only used in that error message.
    target.tvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tvName'", TextView.class);
    target.tvMonthlyRateAttr = Utils.findRequiredViewAsType(source, R.id.tv_monthly_rate_attr, "field 'tvMonthlyRateAttr'", TextView.class);
    target.tvMonthlyRate = Utils.findRequiredViewAsType(source, R.id.tv_monthly_rate, "field 'tvMonthlyRate'", TextView.class);
    target.tvPlanDateAttr = Utils.findRequiredViewAsType(source, R.id.tv_plan_date_attr, "field 'tvPlanDateAttr'", TextView.class);
    target.tvPlanDate = Utils.findRequiredViewAsType(source, R.id.tv_plan_date, "field 'tvPlanDate'", TextView.class);
    target.tvFreezeAmountAttr = Utils.findRequiredViewAsType(source, R.id.tv_freeze_amount_attr, "field 'tvFreezeAmountAttr'", TextView.class);
    target.tvFreezeAmount = Utils.findRequiredViewAsType(source, R.id.tv_freeze_amount, "field 'tvFreezeAmount'", TextView.class);
    target.tvUnfreezeAmountAttr = Utils.findRequiredViewAsType(source, R.id.tv_unfreeze_amount_attr, "field 'tvUnfreezeAmountAttr'", TextView.class);
    target.tvUnfreezeAmount = Utils.findRequiredViewAsType(source, R.id.tv_unfreeze_amount, "field 'tvUnfreezeAmount'", TextView.class);
    target.tvRewardedAmountAttr = Utils.findRequiredViewAsType(source, R.id.tv_rewarded_amount_attr, "field 'tvRewardedAmountAttr'", TextView.class);
    target.tvRewardedAmount = Utils.findRequiredViewAsType(source, R.id.tv_rewarded_amount, "field 'tvRewardedAmount'", TextView.class);
    target.tvCommit = Utils.findRequiredViewAsType(source, R.id.tv_commit, "field 'tvCommit'", TextView.class);
    target.ivStatus = Utils.findRequiredViewAsType(source, R.id.iv_status, "field 'ivStatus'", ImageView.class);
    target.layoutRoot = Utils.findRequiredViewAsType(source, R.id.layout_root, "field 'layoutRoot'", RelativeLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MyPlanListAdapter.ViewHolder target = this.target;
    // Taking a local copy and nulling this.target first makes a repeated unbind throw instead of
    // doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Every bound field is cleared, so the holder keeps no references to the row's views after
    // unbinding.
    target.tvName = null;
    target.tvMonthlyRateAttr = null;
    target.tvMonthlyRate = null;
    target.tvPlanDateAttr = null;
    target.tvPlanDate = null;
    target.tvFreezeAmountAttr = null;
    target.tvFreezeAmount = null;
    target.tvUnfreezeAmountAttr = null;
    target.tvUnfreezeAmount = null;
    target.tvRewardedAmountAttr = null;
    target.tvRewardedAmount = null;
    target.tvCommit = null;
    target.ivStatus = null;
    target.layoutRoot = null;
  }
}
