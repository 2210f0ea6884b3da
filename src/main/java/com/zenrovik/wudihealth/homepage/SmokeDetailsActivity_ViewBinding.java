/*
 * Fills SmokeDetailsActivity's title bar, image, title, content and comment fields from one root
 * view, and routes clicks on the comment view to onViewClicked through a debouncing listener.
 * unbind nulls the five fields, then detaches that listener through the view this binding kept,
 * and throws on a second call.
 */
package com.zenrovik.wudihealth.homepage;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.zenrovik.wudihealth.R;
import com.zenrovik.wudihealth.widget.AppTitleBar;

public class SmokeDetailsActivity_ViewBinding implements Unbinder {
  private SmokeDetailsActivity target;

  /**
   * The comment view is held here because the target's field is nulled before the listener is
   * removed.
   */
  private View tvCommentView;

  @UiThread
  public SmokeDetailsActivity_ViewBinding(SmokeDetailsActivity target) {
    // The decor view is searched, so this form of the constructor must run after setContentView.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public SmokeDetailsActivity_ViewBinding(final SmokeDetailsActivity target, View source) {
    this.target = target;

    View view;
    target.titleBar = Utils.findRequiredViewAsType(source, R.id.title_bar, "field 'titleBar'", AppTitleBar.class);
    target.ivThumb = Utils.findRequiredViewAsType(source, R.id.iv_thumb, "field 'ivThumb'", ImageView.class);
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.tvContent = Utils.findRequiredViewAsType(source, R.id.tv_content, "field 'tvContent'", TextView.class);
    // Found as a plain View so it can be kept for unbind, then cast to TextView for the field. The
    // cast throws if the type does not match.
    view = Utils.findRequiredView(source, R.id.tv_comment, "field 'tvComment' and method 'onViewClicked'");
    target.tvComment = Utils.castView(view, R.id.tv_comment, "field 'tvComment'", TextView.class);
    tvCommentView = view;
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
    SmokeDetailsActivity target = this.target;
    // Null once unbind has run, so a repeat call throws here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.titleBar = null;
    target.ivThumb = null;
    target.tvTitle = null;
    target.tvContent = null;
    target.tvComment = null;

    tvCommentView.setOnClickListener(null);
    tvCommentView = null;
  }
}
