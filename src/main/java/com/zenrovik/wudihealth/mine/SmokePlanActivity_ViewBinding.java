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

import com.zenrovik.wudihealth.R;
import com.zenrovik.wudihealth.widget.AppTitleBar;

/**
 * Binds SmokePlanActivity's views. Only tv_commit gets a click listener, and it calls the
 * no-argument onViewClicked.
 */
public class SmokePlanActivity_ViewBinding implements Unbinder {
  private SmokePlanActivity target;

  /**
   * The clicked views, kept so unbind can remove their listeners after the target's fields are
   * cleared.
   */
  private View tvCommitView;

  @UiThread
  public SmokePlanActivity_ViewBinding(SmokePlanActivity target) {
    // Searches under the window's decor view, so setContentView must have run before binding.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public SmokePlanActivity_ViewBinding(final SmokePlanActivity target, View source) {
    this.target = target;

    View view;
    // Throws if no view has this id or the view is not of the given type.
    target.titleBar = Utils.findRequiredViewAsType(source, R.id.title_bar, "field 'titleBar'", AppTitleBar.class);
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
    target.llNoData = Utils.findRequiredViewAsType(source, R.id.ll_no_data, "field 'llNoData'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.tv_commit, "field 'tvCommit' and method 'onViewClicked'");
    target.tvCommit = Utils.castView(view, R.id.tv_commit, "field 'tvCommit'", TextView.class);
    tvCommitView = view;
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
    SmokePlanActivity target = this.target;
    // A second unbind throws instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.titleBar = null;
    target.recyclerView = null;
    target.llNoData = null;
    target.tvCommit = null;

    // Removing the listeners drops the views' hold on the target through onViewClicked.
    tvCommitView.setOnClickListener(null);
    tvCommitView = null;
  }
}
