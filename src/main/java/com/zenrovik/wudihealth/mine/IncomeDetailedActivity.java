/*
 * Each page is requested from HomePageModelImpl.requestMoneyDetailIndexNew with the current page
 * number and start date, and each reply is appended to beanList, which the adapter displays.
 * Pull-to-refresh resets page to 1 and clears the list, while load-more increments page. The
 * callback then closes the header or the footer depending on whether page is 1. An empty later
 * page marks the footer as having no more data, and a failed later page rolls page back.
 */
package com.zenrovik.wudihealth.mine;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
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
import com.zenrovik.wudihealth.mine.adapter.ShareIncomeListAdapter;
import com.zenrovik.wudihealth.widget.AppTitleBar;
import com.zenrovik.wudihealth.widget.WrapContentLinearLayoutManager;

import java.util.ArrayList;
import java.util.List;

/**
 * 收益明细: paged income records (the money log). The extra "param", when given, is the start date.
 */
public class IncomeDetailedActivity extends BaseActivity implements OnRefreshLoadMoreListener {

    @BindView(R.id.title_bar)
    AppTitleBar titleBar;
    @BindView(R.id.ll_no_data)
    LinearLayout llNoData;
    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;
    @BindView(R.id.refreshLayout)
    SmartRefreshLayout refreshLayout;

    private IHomePageModel homePageModel;
    private List<IncomeListBean.DataBean.ItemListBean> beanList;
    private ShareIncomeListAdapter listAdapter;
    /**
     * Stays empty unless a non-empty "param" extra is given. It is sent as the third request
     * argument.
     */
    private String start_time = "";
    /**
     * The page of the current request, counted from 1. The callbacks compare it with 1 to tell a
     * refresh from a load-more.
     */
    private int page = 1;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_income_detailed);
        ButterKnife.bind(this);
        initView();
    }

    private void initView() {
        homePageModel = new HomePageModelImpl();
        if (!TextUtils.isEmpty(getIntent().getStringExtra("param"))) {
            start_time = getIntent().getStringExtra("param");
        }
        refreshLayout.setRefreshHeader(new ClassicsHeader(mActivity));
        refreshLayout.setRefreshFooter(new ClassicsFooter(mActivity));
        refreshLayout.setOnRefreshLoadMoreListener(this);

        beanList = new ArrayList<>();
        listAdapter = new ShareIncomeListAdapter(beanList);
        recyclerView.setLayoutManager(new WrapContentLinearLayoutManager(mActivity));
        recyclerView.setAdapter(listAdapter);

        // Loads page 1 once at start. Later loads come from the refresh and load-more callbacks.
        requestMoneyDetailIndexNew();
    }

    public void requestMoneyDetailIndexNew() {
        homePageModel.requestMoneyDetailIndexNew(page, "", start_time, "", new DataCallBack<IncomeListBean>() {
            @Override
            public void onSuccessful(IncomeListBean incomeListBean) {
                // A null or empty item list counts as no data. For example, if page 3 returns 0
                // items, beanList is unchanged and the footer stops offering more.
                if (incomeListBean.getData().getItemList() != null && incomeListBean.getData().getItemList().size() > 0) {
                    beanList.addAll(incomeListBean.getData().getItemList());
                    if (page == 1)
                        refreshLayout.finishRefresh();
                    else
                        refreshLayout.finishLoadMore();
                } else {
                    if (page != 1)
                        refreshLayout.finishLoadMoreWithNoMoreData();
                    else
                        refreshLayout.finishRefresh();
                }
                // Visibility depends on the whole accumulated list, not on this reply, so an empty
                // page 3 after full pages 1 and 2 keeps the list visible.
                llNoData.setVisibility(beanList.size() > 0 ? View.GONE : View.VISIBLE);
                listAdapter.notifyDataSetChanged();
            }

            @Override
            public void onFailed(String message, String code) {
                // The header or footer closes; a failed later page is asked for again by the next
                // load-more.
                if (page == 1) {
                    refreshLayout.finishRefresh(false);
                } else {
                    // For example, a failure while loading page 3 sets page back to 2.
                    page--;
                    refreshLayout.finishLoadMore(false);
                }
            }
        });
    }

    @Override
    public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
        // Incremented before the request, so the callback sees the new page number.
        page++;
        requestMoneyDetailIndexNew();
        // Asks the footer to close after 30000 ms as a fallback; the callback's own finish call
        // ends it when the reply arrives.
        refreshLayout.finishLoadMore(30000);
    }

    @Override
    public void onRefresh(@NonNull RefreshLayout refreshLayout) {
        page = 1;
        // Clearing and notifying before the request empties the screen at once, so page 1 replaces
        // the old rows instead of being appended to them.
        beanList.clear();
        listAdapter.notifyDataSetChanged();
        requestMoneyDetailIndexNew();
        refreshLayout.finishRefresh(30000);
    }
}
