/*
 * Connects RankingHealthActivity's title bar and list fields to views in its window, and clears
 * them again on unbind. The one-argument constructor searches the decor view by handing it to the
 * two-argument constructor. A second unbind call finds target null and throws.
 */
package com.zenrovik.wudihealth.mine;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.zenrovik.wudihealth.R;
import com.zenrovik.wudihealth.widget.AppTitleBar;

/**
 * Binds RankingHealthActivity's title bar and list; unbind drops the references.
 */
public class RankingHealthActivity_ViewBinding implements Unbinder {
  private RankingHealthActivity target;

  @UiThread
  public RankingHealthActivity_ViewBinding(RankingHealthActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public RankingHealthActivity_ViewBinding(RankingHealthActivity target, View source) {
    this.target = target;

    // A missing id or a view of the wrong type makes the lookup throw, and the quoted field name
    // appears in that error.
    target.titleBar = Utils.findRequiredViewAsType(source, R.id.title_bar, "field 'titleBar'", AppTitleBar.class);
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    RankingHealthActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.titleBar = null;
    target.recyclerView = null;
  }
}
