/*
 * Sets the activity's title bar and content text view from its window, and resets both to null on
 * unbind, which throws if it is called a second time.
 */
package com.zenrovik.wudihealth.homepage;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.zenrovik.wudihealth.R;
import com.zenrovik.wudihealth.widget.AppTitleBar;

/**
 * Binds the title bar and the text view of UnderstandWuDiActivity; unbind drops them.
 */
public class UnderstandWuDiActivity_ViewBinding implements Unbinder {
  private UnderstandWuDiActivity target;

  @UiThread
  public UnderstandWuDiActivity_ViewBinding(UnderstandWuDiActivity target) {
    // The decor view covers the whole window, so this form works only after setContentView has put
    // the layout in place; before that, both lookups throw.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public UnderstandWuDiActivity_ViewBinding(UnderstandWuDiActivity target, View source) {
    this.target = target;

    target.titleBar = Utils.findRequiredViewAsType(source, R.id.title_bar, "field 'titleBar'", AppTitleBar.class);
    target.tvContent = Utils.findRequiredViewAsType(source, R.id.tv_content, "field 'tvContent'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    UnderstandWuDiActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.titleBar = null;
    target.tvContent = null;
  }
}
