/*
 * Binds the four views of a plan list row into PlanConfigListAdapter.ViewHolder and clears them
 * again. The constructor looks each view up by id and writes it into the holder's fields. unbind
 * reverses this once, dropping the holder and nulling every field.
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

public class PlanConfigListAdapter$ViewHolder_ViewBinding implements Unbinder {
  private PlanConfigListAdapter.ViewHolder target;

  @UiThread
  public PlanConfigListAdapter$ViewHolder_ViewBinding(PlanConfigListAdapter.ViewHolder target,
      View source) {
    this.target = target;

    // Each lookup throws an exception naming the field if the id is missing from the row or the
    // view has another type, so the layout and the field types must match.
    target.tvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tvName'", TextView.class);
    target.tvMonthlyRate = Utils.findRequiredViewAsType(source, R.id.tv_monthly_rate, "field 'tvMonthlyRate'", TextView.class);
    target.ivJiantou = Utils.findRequiredViewAsType(source, R.id.iv_jiantou, "field 'ivJiantou'", ImageView.class);
    target.layoutRoot = Utils.findRequiredViewAsType(source, R.id.layout_root, "field 'layoutRoot'", RelativeLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    PlanConfigListAdapter.ViewHolder target = this.target;
    // A second unbind call lands here, because the first call already set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvName = null;
    target.tvMonthlyRate = null;
    target.ivJiantou = null;
    target.layoutRoot = null;
  }
}
