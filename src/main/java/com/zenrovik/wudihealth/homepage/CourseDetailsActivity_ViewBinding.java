/*
 * Fills CourseDetailsActivity's view fields from one root view and connects five views to the
 * activity's onViewClicked handler through debouncing listeners. The constructor runs every lookup
 * in a single pass. It keeps its own copy of each clicked view, because unbind nulls the
 * activity's fields first and only then detaches the listeners through those copies. A binding can
 * be unbound once.
 */
package com.zenrovik.wudihealth.homepage;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.dueeeke.videoplayer.player.VideoView;
import com.zenrovik.wudihealth.R;
import com.zenrovik.wudihealth.widget.AppTitleBar;

import net.lucode.hackware.magicindicator.MagicIndicator;

/**
 * Binds CourseDetailsActivity's player, tabs, prices and bottom bars, and sends the five clickable
 * views to onViewClicked; unbind undoes both.
 */
public class CourseDetailsActivity_ViewBinding implements Unbinder {
  /**
   * Non-null from construction until the first unbind, which uses the null value to reject a
   * repeat call.
   */
  private CourseDetailsActivity target;

  /**
   * The clicked views, kept so unbind can remove their listeners after the target's fields are
   * cleared.
   */
  private View viewPlayerView;
  private View tvCommentView;
  private View llBuyCourseView;
  private View llGiveFriendsView;
  private View llShareView;

  @UiThread
  public CourseDetailsActivity_ViewBinding(CourseDetailsActivity target) {
    // Searches under the window's decor view, so setContentView must have run before binding.
    this(target, target.getWindow().getDecorView());
  }

  /**
   * Lookups run in declaration order. The first missing or mistyped view throws and stops the
   * binding there, so fields bound earlier stay set and later views get no listener.
   */
  @UiThread
  public CourseDetailsActivity_ViewBinding(final CourseDetailsActivity target, View source) {
    this.target = target;

    // One local is reused for each clickable lookup. The same object goes into the target's field
    // and into this binding's own field, so the listener can still be removed after the target's
    // field is cleared.
    View view;
    // Throws if no view has this id or the view is not of the given type.
    target.mVideoView = Utils.findRequiredViewAsType(source, R.id.player, "field 'mVideoView'", VideoView.class);
    // viewPlayer's field is a plain View, so no cast is needed. The other clickable views go
    // through castView because their fields have narrower types.
    view = Utils.findRequiredView(source, R.id.view_player, "field 'viewPlayer' and method 'onViewClicked'");
    target.viewPlayer = view;
    viewPlayerView = view;
    // The debouncing listener filters rapid repeat clicks before they reach doClick, so a quick
    // double tap does not run the handler twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // All five listeners call this same onViewClicked and pass the clicked view as p0.
        target.onViewClicked(p0);
      }
    });
    target.llPlayer = Utils.findRequiredViewAsType(source, R.id.ll_player, "field 'llPlayer'", RelativeLayout.class);
    target.layoutTitle = Utils.findRequiredViewAsType(source, R.id.layout_title, "field 'layoutTitle'", LinearLayout.class);
    target.titleBar = Utils.findRequiredViewAsType(source, R.id.title_bar, "field 'titleBar'", AppTitleBar.class);
    target.magicIndicator = Utils.findRequiredViewAsType(source, R.id.magic_indicator, "field 'magicIndicator'", MagicIndicator.class);
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.tvOriginalPrice = Utils.findRequiredViewAsType(source, R.id.tv_original_price, "field 'tvOriginalPrice'", TextView.class);
    target.tvPrice1 = Utils.findRequiredViewAsType(source, R.id.tv_price1, "field 'tvPrice1'", TextView.class);
    target.tvPrice2 = Utils.findRequiredViewAsType(source, R.id.tv_price2, "field 'tvPrice2'", TextView.class);
    target.llBuy = Utils.findRequiredViewAsType(source, R.id.ll_buy, "field 'llBuy'", LinearLayout.class);
    target.llComment = Utils.findRequiredViewAsType(source, R.id.ll_comment, "field 'llComment'", LinearLayout.class);
    // Finding the view as a plain View first lets the uncast view be kept for the listener, while
    // castView gives the field its TextView type and throws on a mismatch.
    view = Utils.findRequiredView(source, R.id.tv_comment, "field 'tvComment' and method 'onViewClicked'");
    target.tvComment = Utils.castView(view, R.id.tv_comment, "field 'tvComment'", TextView.class);
    tvCommentView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_buy_course, "field 'llBuyCourse' and method 'onViewClicked'");
    target.llBuyCourse = Utils.castView(view, R.id.ll_buy_course, "field 'llBuyCourse'", LinearLayout.class);
    llBuyCourseView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_give_friends, "field 'llGiveFriends' and method 'onViewClicked'");
    target.llGiveFriends = Utils.castView(view, R.id.ll_give_friends, "field 'llGiveFriends'", LinearLayout.class);
    llGiveFriendsView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_share, "field 'llShare' and method 'onViewClicked'");
    target.llShare = Utils.castView(view, R.id.ll_share, "field 'llShare'", LinearLayout.class);
    llShareView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.viewPager = Utils.findRequiredViewAsType(source, R.id.viewPager, "field 'viewPager'", ViewPager.class);
  }

  /**
   * Fields are cleared before the listeners are removed. This order works only because the removal
   * uses this binding's kept view references, which are still set at that point.
   */
  @Override
  @CallSuper
  public void unbind() {
    CourseDetailsActivity target = this.target;
    // A second unbind throws instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Set to null before the fields are touched, so the guard above rejects any later call.
    this.target = null;

    // Every field set in the constructor is cleared here. A binding added to one list has to be
    // added to the other.
    target.mVideoView = null;
    target.viewPlayer = null;
    target.llPlayer = null;
    target.layoutTitle = null;
    target.titleBar = null;
    target.magicIndicator = null;
    target.tvTitle = null;
    target.tvOriginalPrice = null;
    target.tvPrice1 = null;
    target.tvPrice2 = null;
    target.llBuy = null;
    target.llComment = null;
    target.tvComment = null;
    target.llBuyCourse = null;
    target.llGiveFriends = null;
    target.llShare = null;
    target.viewPager = null;

    // Removing the listeners drops the views' hold on the target through onViewClicked.
    viewPlayerView.setOnClickListener(null);
    // Dropping the kept reference lets this binding object release the view as well.
    viewPlayerView = null;
    tvCommentView.setOnClickListener(null);
    tvCommentView = null;
    llBuyCourseView.setOnClickListener(null);
    llBuyCourseView = null;
    llGiveFriendsView.setOnClickListener(null);
    llGiveFriendsView = null;
    llShareView.setOnClickListener(null);
    llShareView = null;
  }
}
