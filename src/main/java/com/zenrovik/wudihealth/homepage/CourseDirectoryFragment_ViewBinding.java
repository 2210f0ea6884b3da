/*
 * Sets CourseDirectoryFragment's chapter list and empty-data view from its inflated view and
 * throws if either id is missing or has the wrong type. unbind nulls both fields and throws if the
 * binding was already cleared.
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

public class CourseDirectoryFragment_ViewBinding implements Unbinder {
  /**
   * Null after unbind, so a second call can be told apart from the first.
   */
  private CourseDirectoryFragment target;

  @UiThread
  public CourseDirectoryFragment_ViewBinding(CourseDirectoryFragment target, View source) {
    this.target = target;

    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
    target.llNoData = Utils.findRequiredViewAsType(source, R.id.ll_no_data, "field 'llNoData'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    CourseDirectoryFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recyclerView = null;
    target.llNoData = null;
  }
}
