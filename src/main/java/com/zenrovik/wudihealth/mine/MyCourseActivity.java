/*
 * Lists the user's course orders one page per request inside a pull-to-refresh layout and opens a
 * course when a row is tapped. page and beanList are shared by onRefresh, onLoadMore and the
 * request callback. Refresh resets the page and empties the list, load-more advances the page, and
 * each response appends rows and closes the header or footer that matches the page.
 */
package com.zenrovik.wudihealth.mine;

import android.content.Intent;
import android.os.Bundle;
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
import com.zenrovik.wudihealth.bean.MyCourseListBean;
import com.zenrovik.wudihealth.homepage.CourseDetailsActivity;
import com.zenrovik.wudihealth.homepage.model.HomePageModelImpl;
import com.zenrovik.wudihealth.homepage.model.IHomePageModel;
import com.zenrovik.wudihealth.mine.adapter.MyCourseListAdapter;
import com.zenrovik.wudihealth.widget.AppTitleBar;
import com.zenrovik.wudihealth.widget.WrapContentLinearLayoutManager;

import java.util.ArrayList;
import java.util.List;

/**
 * 我的课程: the user's paid course orders, paged; a row opens the course.
 */
public class MyCourseActivity extends BaseActivity implements OnRefreshLoadMoreListener {

    /**
     * Package-private so MyCourseActivity_ViewBinding, reached through ButterKnife.bind, can
     * assign it.
     */
    @BindView(R.id.title_bar)
    AppTitleBar titleBar;
    @BindView(R.id.ll_no_data)
    LinearLayout llNoData;
    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;
    @BindView(R.id.refreshLayout)
    SmartRefreshLayout refreshLayout;
    /**
     * Counts from 1. Page 1 means a fresh list, and any higher page is a load-more.
     */
    private int page = 1;
    private MyCourseListAdapter listAdapter;
    private IHomePageModel homePageModel;
    /**
     * This is the same list instance the adapter was built with, so appending here and calling
     * notifyDataSetChanged shows the new rows.
     */
    private List<MyCourseListBean.DataBean.ItemListBean> beanList;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_my_course);
        ButterKnife.bind(this);
        initView();
        // The first load starts at page 1 directly rather than through onRefresh, and beanList is
        // already empty from initView.
        requestMyCourseList();
    }

    public void initView() {
        refreshLayout.setRefreshHeader(new ClassicsHeader(mActivity));
        refreshLayout.setRefreshFooter(new ClassicsFooter(mActivity));
        refreshLayout.setOnRefreshLoadMoreListener(this);

        homePageModel = new HomePageModelImpl();
        beanList = new ArrayList<>();
        listAdapter = new MyCourseListAdapter(beanList);
        recyclerView.setLayoutManager(new WrapContentLinearLayoutManager(mActivity));
        recyclerView.setAdapter(listAdapter);
        listAdapter.setOnCallBackListener(position -> {
            Intent intent = new Intent(mActivity, CourseDetailsActivity.class);
            // Positions index beanList, which holds every loaded page in order. course_id is sent
            // as a string.
            intent.putExtra("id", "" + beanList.get(position).getCourse_id());
            startActivity(intent);
        });
    }

    public void requestMyCourseList() {
        // status "2": paid course orders
        homePageModel.requestIntegralCourseOrderIndex(page, "2", new DataCallBack<MyCourseListBean>() {
            @Override
            public void onSuccessful(MyCourseListBean bean) {
                // An empty page ends loading. On page 1 the header closes and the empty view
                // shows; on later pages the footer reports no more data.
                if (bean.getData().getItemList() == null || bean.getData().getItemList().size() <= 0) {
                    if (page != 1) {
                        refreshLayout.finishLoadMoreWithNoMoreData();
                    } else {
                        refreshLayout.finishRefresh();
                    }
                } else {
                    // Rows are appended, so after page 3 the list holds pages 1 to 3 in order.
                    beanList.addAll(bean.getData().getItemList());
                    if (page == 1) {
                        refreshLayout.finishRefresh();
                    } else {
                        refreshLayout.finishLoadMore();
                    }
                }
                // The empty view depends on the whole list, not this page, so an empty later page
                // keeps the existing rows visible.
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
        // page rises before the request reads it. For example, with pages 1 and 2 shown this asks
        // for 3, and a failure sets it back to 2.
        page++;
        requestMyCourseList();
        // The 30-second delay only caps how long the footer spins; the request callback normally
        // closes it sooner.
        refreshLayout.finishLoadMore(30000);
    }

    @Override
    public void onRefresh(@NonNull RefreshLayout refreshLayout) {
        page = 1;
        // The list is emptied and the adapter notified before the request, so stale rows disappear
        // even if page 1 fails.
        beanList.clear();
        listAdapter.notifyDataSetChanged();
        requestMyCourseList();
        refreshLayout.finishRefresh(30000);
    }
}
