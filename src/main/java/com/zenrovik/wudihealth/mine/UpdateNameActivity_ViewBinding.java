/*
 * Fills UpdateNameActivity's title bar, name input and commit fields from the layout and routes
 * taps on the commit view to onViewClicked. Unbind clears the fields and detaches the listener.
 * Construction must follow setContentView, because the one-argument constructor looks everything
 * up under the window's decor view.
 */
package com.zenrovik.wudihealth.mine;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.zenrovik.wudihealth.R;
import com.zenrovik.wudihealth.widget.AppTitleBar;

/**
 * Binds UpdateNameActivity's views from activity_update_name and routes the commit button to onViewClicked.
 */
public class UpdateNameActivity_ViewBinding implements Unbinder {
  private UpdateNameActivity target;

  /**
   * Held only so that unbind can take the click listener off this view.
   */
  private View viewTvCommit;

  @UiThread
  public UpdateNameActivity_ViewBinding(UpdateNameActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public UpdateNameActivity_ViewBinding(final UpdateNameActivity target, View source) {
    this.target = target;

    View view;
    target.titleBar = Utils.findRequiredViewAsType(source, R.id.title_bar, "field 'titleBar'", AppTitleBar.class);
    target.editName = Utils.findRequiredViewAsType(source, R.id.edit_name, "field 'editName'", EditText.class);
    view = Utils.findRequiredView(source, R.id.tv_commit, "field 'tvCommit' and method 'onViewClicked'");
    target.tvCommit = Utils.castView(view, R.id.tv_commit, "field 'tvCommit'", TextView.class);
    viewTvCommit = view;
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
    UpdateNameActivity target = this.target;
    // A second unbind fails at once instead of clearing a binder that is already cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.titleBar = null;
    target.editName = null;
    target.tvCommit = null;

    // Removing the listener drops the anonymous class's reference to the activity, so the view no
    // longer keeps it alive.
    viewTvCommit.setOnClickListener(null);
    viewTvCommit = null;
  }
}
