/*
 * Butter Knife view binding for PosterTinyActivity. The constructor finds seven views in a root
 * view, stores them in the activity's fields, and routes clicks on the download, change and share
 * texts to onViewClicked through debouncing listeners. unbind clears the fields and detaches those
 * listeners, so the views stop calling into the activity.
 */
package com.zenrovik.wudihealth.mine;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.zenrovik.wudihealth.R;
import com.zenrovik.wudihealth.widget.AppTitleBar;

public class PosterTinyActivity_ViewBinding implements Unbinder {
  private PosterTinyActivity target;

  /**
   * The clickable views are kept here so unbind can remove their listeners after the activity's
   * fields have been cleared.
   */
  private View tvDownloadClickView;

  private View tvChangeClickView;

  private View tvShareClickView;

  @UiThread
  public PosterTinyActivity_ViewBinding(PosterTinyActivity target) {
    // Uses the window's decor view as the root, so setContentView must already have run.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public PosterTinyActivity_ViewBinding(final PosterTinyActivity target, View source) {
    this.target = target;

    View view;
    target.titleBar = Utils.findRequiredViewAsType(source, R.id.title_bar, "field 'titleBar'", AppTitleBar.class);
    target.ivPoster = Utils.findRequiredViewAsType(source, R.id.iv_poster, "field 'ivPoster'", ImageView.class);
    target.ivErweima = Utils.findRequiredViewAsType(source, R.id.iv_erweima, "field 'ivErweima'", ImageView.class);
    target.llPoster = Utils.findRequiredViewAsType(source, R.id.ll_poster, "field 'llPoster'", RelativeLayout.class);
    // Finds the view and casts it as two separate steps, because the uncast view is also kept for
    // the listener. The message names both the field and the click method in case the id is
    // missing.
    view = Utils.findRequiredView(source, R.id.tv_download, "field 'tvDownload' and method 'onViewClicked'");
    target.tvDownload = Utils.castView(view, R.id.tv_download, "field 'tvDownload'", TextView.class);
    tvDownloadClickView = view;
    // Butter Knife's debouncing listener ignores further clicks until the main thread's next
    // cycle, so a double tap reaches onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // Passes the clicked view, whose id onViewClicked switches on.
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_change, "field 'tvChange' and method 'onViewClicked'");
    target.tvChange = Utils.castView(view, R.id.tv_change, "field 'tvChange'", TextView.class);
    tvChangeClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_share, "field 'tvShare' and method 'onViewClicked'");
    target.tvShare = Utils.castView(view, R.id.tv_share, "field 'tvShare'", TextView.class);
    tvShareClickView = view;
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
    PosterTinyActivity target = this.target;
    // A second call fails because the target was cleared on the first one.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.titleBar = null;
    target.ivPoster = null;
    target.ivErweima = null;
    target.llPoster = null;
    target.tvDownload = null;
    target.tvChange = null;
    target.tvShare = null;

    // Detaching the listeners drops the anonymous classes' reference to the activity.
    tvDownloadClickView.setOnClickListener(null);
    tvDownloadClickView = null;
    tvChangeClickView.setOnClickListener(null);
    tvChangeClickView = null;
    tvShareClickView.setOnClickListener(null);
    tvShareClickView = null;
  }
}
