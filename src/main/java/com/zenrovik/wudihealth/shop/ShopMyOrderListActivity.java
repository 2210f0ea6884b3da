/*
 * Hosts the points-shop order screen as five tabs, each a ShopMyOrderFragment, in a ViewPager with
 * a MagicIndicator strip above it. One title list, mDataList, supplies both each fragment's
 * argument and the tab labels, so a fragment's position, its label and the status it loads always
 * line up. The starting tab comes from the "selectPosition" intent extra and is selected only
 * after the indicator is bound to the pager.
 */
package com.zenrovik.wudihealth.shop;

import android.content.Context;
import android.graphics.Color;
import android.os.Bundle;
import android.view.View;

import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.zenrovik.wudihealth.R;
import com.zenrovik.wudihealth.base.Adapter_ViewPager_Fragment;
import com.zenrovik.wudihealth.base.BaseActivity;
import com.zenrovik.wudihealth.base.BaseFragment;
import com.zenrovik.wudihealth.widget.AppTitleBar;
import com.zenrovik.wudihealth.widget.ScaleTransitionPagerTitleView;

import java.util.ArrayList;
import java.util.List;

import net.lucode.hackware.magicindicator.MagicIndicator;
import net.lucode.hackware.magicindicator.ViewPagerHelper;
import net.lucode.hackware.magicindicator.buildins.UIUtil;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.CommonNavigator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.CommonNavigatorAdapter;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerIndicator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerTitleView;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.indicators.LinePagerIndicator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.titles.SimplePagerTitleView;

public class ShopMyOrderListActivity extends BaseActivity {
  @BindView(R.id.magic_indicator)
  MagicIndicator magicIndicator;
  @BindView(R.id.viewPager)
  ViewPager viewPager;
  /**
   * Its order is the tab order. Each entry must exactly match a case in
   * ShopMyOrderFragment.getType, or that tab falls back to status "0".
   */
  private List<String> mDataList;
  private Adapter_ViewPager_Fragment adapter_viewPager;
  @BindView(R.id.title_bar)
  AppTitleBar titleBar;
  private int selectPosition;

  @Override
  protected void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    setContentView(R.layout.activity_shop_my_order_list);
    ButterKnife.bind(this);
    initView();
  }

  public void initView() {
    // Without the extra, the first tab, which shows every order, is selected.
    selectPosition = getIntent().getIntExtra("selectPosition", 0);
    mDataList = new ArrayList<>();
    mDataList.add("全部");
    mDataList.add("待付款");
    mDataList.add("待发货");
    mDataList.add("待收货");
    mDataList.add("已完成");
    List<BaseFragment> fragments = new ArrayList<>();
    for (String itemData : mDataList) {
      ShopMyOrderFragment fragment = new ShopMyOrderFragment();
      Bundle bundle = new Bundle();
      // The fragment derives its order status from this exact title text.
      bundle.putString(ShopMyOrderFragment.ORDER_TITLE_NAME, itemData);
      fragment.setArguments(bundle);
      fragments.add(fragment);
    }
    // The adapter receives the titles together with the fragments built from them, in the same
    // order.
    adapter_viewPager = new Adapter_ViewPager_Fragment(getSupportFragmentManager(),
        fragments, mDataList);
    viewPager.setAdapter(adapter_viewPager);
    initMagicIndicator();

  }

  private void initMagicIndicator() {
    magicIndicator.setBackgroundColor(Color.WHITE);
    CommonNavigator commonNavigator = new CommonNavigator(mActivity);
    // Adjust mode spreads the titles across the full width; with every weight at 1.0 below, each
    // of the five tabs gets one fifth.
    commonNavigator.setAdjustMode(true);
    commonNavigator.setAdapter(new CommonNavigatorAdapter() {
      @Override
      public int getCount() {
        // Guards against the list not being built yet, which reports zero tabs.
        return mDataList == null ? 0 : mDataList.size();
      }

      @Override
      public IPagerTitleView getTitleView(Context context, final int index) {
        SimplePagerTitleView simplePagerTitleView = new ScaleTransitionPagerTitleView(context);
        simplePagerTitleView.setText(mDataList.get(index));
        simplePagerTitleView.setTextSize(14);
        simplePagerTitleView.setNormalColor(Color.parseColor("#777777"));
        simplePagerTitleView.setSelectedColor(Color.parseColor("#FFAD20"));
        simplePagerTitleView.setOnClickListener(new View.OnClickListener() {
          @Override
          public void onClick(View v) {
            // Tapping a title moves the pager; ViewPagerHelper.bind then carries the page change
            // back to the indicator.
            viewPager.setCurrentItem(index);
          }
        });
        return simplePagerTitleView;
      }

      @Override
      public IPagerIndicator getIndicator(Context context) {
        LinePagerIndicator indicator = new LinePagerIndicator(context);
        // MODE_EXACTLY draws the line at the fixed 20dp width set below, not at the width of the
        // title text.
        indicator.setMode(LinePagerIndicator.MODE_EXACTLY);
        indicator.setLineHeight(UIUtil.dip2px(context, 3));
        indicator.setLineWidth(UIUtil.dip2px(context, 20));
        indicator.setRoundRadius(UIUtil.dip2px(context, 2));
        indicator.setColors(Color.parseColor("#FFAD20"));
        return indicator;
      }

      @Override
      public float getTitleWeight(Context context, int index) {
        return 1.0f;
      }
    });
    magicIndicator.setNavigator(commonNavigator);
    ViewPagerHelper.bind(magicIndicator, viewPager);
    // With five pages, a limit of 5 keeps every tab's fragment alive once created, so switching
    // tabs does not recreate a fragment and rerun its first request.
    viewPager.setOffscreenPageLimit(5);
    // Set after the adapter and the indicator binding, so the indicator's highlight matches the
    // starting page.
    viewPager.setCurrentItem(selectPosition);
  }
}
