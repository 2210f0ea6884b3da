/*
 * Finds the activity's title bar, empty-state layout and RecyclerView by id and stores them in its
 * fields, and unbind sets them back to null. Each lookup goes through findRequiredViewAsType,
 * which throws when the id is missing or the view has another type.
 */
package com.zenrovik.wudihealth.homepage;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.zenrovik.wudihealth.R;
import com.zenrovik.wudihealth.widget.AppTitleBar;

public class NoSmokeGoodActivity_ViewBinding implements Unbinder {
  private NoSmokeGoodActivity target;

  @UiThread
  public NoSmokeGoodActivity_ViewBinding(NoSmokeGoodActivity target) {
    // Searches from the window's decor view, so the content view must already be set, as
    // NoSmokeGoodActivity does before ButterKnife.bind.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public NoSmokeGoodActivity_ViewBinding(NoSmokeGoodActivity target, View source) {
    this.target = target;

    target.titleBar = Utils.findRequiredViewAsType(source, R.id.title_bar, "field 'titleBar'", AppTitleBar.class);
    target.llNoData = Utils.findRequiredViewAsType(source, R.id.ll_no_data, "field 'llNoData'", LinearLayout.class);
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    NoSmokeGoodActivity target = this.target;
    // Unbind works once; a second call throws because target has been cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.titleBar = null;
    target.llNoData = null;
    target.recyclerView = null;
  }
}
