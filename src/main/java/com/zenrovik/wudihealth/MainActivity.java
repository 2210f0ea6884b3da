/*
 * Builds the main screen. After the base class runs, it inflates and binds the layout and creates
 * five page fragments. It pairs them by index with the titles from the main_tabs string array,
 * hands both to the pager adapter, and ties the tab row to the pager.
 */
package com.zenrovik.wudihealth;

import android.os.Bundle;

import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.google.android.material.tabs.TabLayout;
import com.zenrovik.wudihealth.base.Adapter_ViewPager_Fragment;
import com.zenrovik.wudihealth.base.BaseActivity;
import com.zenrovik.wudihealth.homepage.MyMessageFragment;
import com.zenrovik.wudihealth.homepage.SystemMessageFragment;
import com.zenrovik.wudihealth.mine.MineFragment;
import com.zenrovik.wudihealth.performance.PerformanceFragment;
import com.zenrovik.wudihealth.shop.ShopFragment;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * The main screen: the top-level pages in one ViewPager, switched by the tab row.
 */
public class MainActivity extends BaseActivity {

    @BindView(R.id.view_pager)
    ViewPager viewPager;
    @BindView(R.id.tab_layout)
    TabLayout tabLayout;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main);
        // Must come after setContentView, because binding looks up the two views in the inflated
        // layout.
        ButterKnife.bind(this);

        List<Fragment> fragments = new ArrayList<>();
        fragments.add(new ShopFragment());
        fragments.add(new PerformanceFragment());
        fragments.add(new MyMessageFragment());
        fragments.add(new SystemMessageFragment());
        fragments.add(new MineFragment());
        // Title i labels page i, so this array needs at least five entries or getPageTitle throws
        // for the later pages.
        List<String> titles = Arrays.asList(getResources().getStringArray(R.array.main_tabs));

        // Five pages kept on each side covers all four other pages, so no page is torn down when
        // switching tabs.
        viewPager.setOffscreenPageLimit(fragments.size());
        viewPager.setAdapter(new Adapter_ViewPager_Fragment(getSupportFragmentManager(), fragments, titles));
        tabLayout.setupWithViewPager(viewPager);
    }
}
