/*
 * Shows a paged list of income entries loaded through IHomePageModel, with pull-to-refresh and
 * load-more handled by a SmartRefreshLayout. initView builds the model, takes an optional "param"
 * extra as start_time, registers this activity as the refresh and load-more listener, and asks for
 * page 1. onRefresh goes through refreshData, which resets page to 1 and empties beanList before
 * asking again. onLoadMore raises page before asking. The callback appends each non-empty result
 * to beanList, closes the header for page 1 or the footer for later pages, and shows the empty
 * view only while beanList holds nothing.
 */
package com.zenrovik.wudihealth.shop;

import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.footer.ClassicsFooter;
import com.scwang.smartrefresh.layout.header.ClassicsHeader;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;
import com.zenrovik.wudihealth.R;
import com.zenrovik.wudihealth.base.BaseActivity;
import com.zenrovik.wudihealth.base.DataCallBack;
import com.zenrovik.wudihealth.bean.IncomeListBean;
import com.zenrovik.wudihealth.homepage.model.HomePageModelImpl;
import com.zenrovik.wudihealth.homepage.model.IHomePageModel;
import com.zenrovik.wudihealth.shop.adapter.ShopIntegralListAdapter;
import com.zenrovik.wudihealth.widget.AppTitleBar;
import com.zenrovik.wudihealth.widget.WrapContentLinearLayoutManager;

import java.util.ArrayList;
import java.util.List;

/**
 * Implementing OnRefreshLoadMoreListener lets the refresh layout call onRefresh and onLoadMore
 * directly on this activity.
 */
public class IntegralListActivity extends BaseActivity implements OnRefreshLoadMoreListener {

    @BindView(R.id.title_bar)
    AppTitleBar titleBar;

    @BindView(R.id.ll_no_data)
    LinearLayout llNoData;

    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;

    @BindView(R.id.nestedScrollView)
    NestedScrollView nestedScrollView;

    @BindView(R.id.refreshLayout)
    SmartRefreshLayout refreshLayout;

    private IHomePageModel homePageModel;

    /**
     * Accumulates every loaded page in request order. The adapter holds this same list, so any
     * change to it must be followed by notifyDataSetChanged.
     */
    private List<IncomeListBean.DataBean.ItemListBean> beanList;
    private ShopIntegralListAdapter listAdapter;

    /**
     * start_time is "" unless the intent carries "param". end_time stays "" throughout the shown
     * code.
     */
    private String start_time = "";
    private String end_time = "";
    /**
     * One-based page counter shared by the listener methods and the callback. onLoadMore raises
     * it, refreshData resets it, and onFailed lowers it again when a later page fails.
     */
    private int page = 1;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_integral_list);

        ButterKnife.bind(this);

        initView();
    }

    private void initView() {

        homePageModel = new HomePageModelImpl();
        // The hasExtra check keeps start_time as "" instead of null when the extra is absent.
        start_time = getIntent().hasExtra("param") ? getIntent().getStringExtra("param") : "";

        refreshLayout.setRefreshHeader(new ClassicsHeader(mActivity));
        refreshLayout.setRefreshFooter(new ClassicsFooter(mActivity));
        refreshLayout.setOnRefreshLoadMoreListener(this);

        beanList = new ArrayList<>();

        // The adapter is given beanList itself, so rows appended in the callback show up after
        // notifyDataSetChanged without being handed over again.
        listAdapter = new ShopIntegralListAdapter(beanList);
        recyclerView.setLayoutManager(new WrapContentLinearLayoutManager(mActivity));
        recyclerView.setAdapter(listAdapter);

        // The first load runs with page 1 but does not go through refreshData, so the refresh
        // header is not opened for it.
        requestMoneyDetailIndexNew();

    }

    //收益详情接口
    public void requestMoneyDetailIndexNew() {
        homePageModel.requestMoneyDetailIndexNew(page, "16", start_time, end_time, new DataCallBack<IncomeListBean>() {
            @Override
            public void onSuccessful(IncomeListBean incomeListBean) {

                // A null or empty item list counts as "nothing more" for this page.
                if (incomeListBean.getData().getItemList() != null && incomeListBean.getData().getItemList().size() > 0) {

                    beanList.addAll(incomeListBean.getData().getItemList());

                    // For example, a successful page 1 closes the header, while a successful page
                    // 3 closes the footer.
                    if (page == 1)
                        refreshLayout.finishRefresh();
                    else
                        refreshLayout.finishLoadMore();

                } else {

                    // An empty later page marks the footer as having no more data. An empty page 1
                    // only closes the header.
                    if (page != 1)
                        refreshLayout.finishLoadMoreWithNoMoreData();
                    else
                        refreshLayout.finishRefresh();

                }

                // The empty view depends on the accumulated list, not on this response. An empty
                // page 4 therefore keeps pages 1 to 3 on screen.
                if (beanList.size() > 0) {
                    llNoData.setVisibility(View.GONE);
                } else {
                    llNoData.setVisibility(View.VISIBLE);
                }

                listAdapter.notifyDataSetChanged();
            }

            @Override
            public void onFailed(String message, String code) {
                // The header or footer closes; a failed later page is asked for again by the next
                // load-more.
                if (page == 1) {
                    refreshLayout.finishRefresh(false);
                } else {
                    page--;
                    refreshLayout.finishLoadMore(false);
                }
            }
        });
    }

    @Override
    public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
        // page is raised before the request so that the callback's page checks refer to the page
        // being fetched.
        page++;
        requestMoneyDetailIndexNew();
        // Schedules the footer to close after 30000 ms in case no callback closes it sooner.
        refreshLayout.finishLoadMore(30000);
    }

    @Override
    public void onRefresh(@NonNull RefreshLayout refreshLayout) {
        refreshData();
    }


    public void refreshData() {
        page = 1;
        // Clearing the list and notifying the adapter before the request removes old rows at once,
        // so a fresh page 1 is not appended after stale ones.
        beanList.clear();
        listAdapter.notifyDataSetChanged();
        requestMoneyDetailIndexNew();
        refreshLayout.finishRefresh(30000);
    }

}
