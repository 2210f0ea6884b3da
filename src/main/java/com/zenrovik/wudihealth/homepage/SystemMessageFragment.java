/*
 * Shows a paged list of system messages in a pull-to-refresh list, covered by shimmering
 * placeholder rows until the first answer arrives. onCreateView binds the views and sets up the
 * refresh header, footer and adapter. Loading waits until both onActivityCreated and
 * setUserVisibleHint(true) have happened, and tryLoadData then restarts from page 1. requestData
 * asks the home page model for the current page, and its callback appends rows, closes the header
 * or footer, toggles the empty view and hides the skeleton. Pull-down goes through refreshData and
 * pull-up through onLoadMore; both share beanList, listAdapter and the page counter.
 */
package com.zenrovik.wudihealth.homepage;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.ethanhua.skeleton.Skeleton;
import com.ethanhua.skeleton.SkeletonScreen;
import com.google.gson.Gson;
import com.gyf.immersionbar.ImmersionBar;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.footer.ClassicsFooter;
import com.scwang.smartrefresh.layout.header.ClassicsHeader;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;
import com.zenrovik.wudihealth.R;
import com.zenrovik.wudihealth.base.BaseFragment;
import com.zenrovik.wudihealth.base.DataCallBack;
import com.zenrovik.wudihealth.bean.IndexMessageBean;
import com.zenrovik.wudihealth.bean.UserInfoBean;
import com.zenrovik.wudihealth.homepage.adapter.MessageListAdapter;
import com.zenrovik.wudihealth.homepage.model.HomePageModelImpl;
import com.zenrovik.wudihealth.homepage.model.IHomePageModel;
import com.zenrovik.wudihealth.utils.SPManager;
import com.zenrovik.wudihealth.widget.WrapContentLinearLayoutManager;

import java.util.ArrayList;
import java.util.List;

/**
 * 系统消息
 *
 */
public class SystemMessageFragment extends BaseFragment implements OnRefreshLoadMoreListener {

    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;
    @BindView(R.id.ll_no_data)
    LinearLayout llNoData;
    @BindView(R.id.refreshLayout)
    SmartRefreshLayout refreshLayout;

    private IHomePageModel homePageModel;
    /**
     * 1-based page of the latest request: onLoadMore raises it before asking, onFailed lowers it
     * again for a failed later page, and each reload sets it back to 1.
     */
    private int page = 1;
    /**
     * Set in onActivityCreated; together with isVisibleToUser it gates tryLoadData, so a
     * visibility hint that arrives before the view exists loads nothing.
     */
    private boolean isViewCreated;
    private boolean isVisibleToUser;

    /**
     * Shared with listAdapter by reference, so rows are added or cleared here and then announced
     * with notifyDataSetChanged.
     */
    private List<IndexMessageBean.DataBean.ItemListBean> beanList;
    private MessageListAdapter listAdapter;

    private UserInfoBean userInfoBean;
    private Unbinder unbinder;
    private SkeletonScreen skeletonScreen;


    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_system_message, container, false);
        unbinder = ButterKnife.bind(this, view);
        // initView and initData must run here, before onActivityCreated, because tryLoadData uses
        // refreshLayout, beanList and listAdapter.
        initView();
        initData();
        return view;
    }

    @Override
    public void initImmersionBar() {
        ImmersionBar.with(this)
                .statusBarDarkFont(false)
                .navigationBarDarkIcon(true)
                .navigationBarColor(R.color.white)
                .statusBarDarkFont(false, 0.2f)
                .init();
    }

    private void initView() {
        //设置 Header
        refreshLayout.setRefreshHeader(new ClassicsHeader(mActivity));
        //设置 Footer
        refreshLayout.setRefreshFooter(new ClassicsFooter(mActivity));
        //设置监听事件
        refreshLayout.setOnRefreshLoadMoreListener(this);
        userInfoBean = new Gson().fromJson(SPManager.getInstance().getUserInfoJson(), UserInfoBean.class);

    }

    private void initData() {
        homePageModel = new HomePageModelImpl();
        beanList = new ArrayList<>();
        listAdapter = new MessageListAdapter(beanList);

        recyclerView.setLayoutManager(new WrapContentLinearLayoutManager(mActivity));
        recyclerView.setAdapter(listAdapter);
        // Covers the list with 20 item_skeleton_message_list rows that shimmer for 1000 ms at a
        // 20-degree angle; listAdapter is passed as the adapter to show once hide() is called.
        skeletonScreen = Skeleton.bind(recyclerView)
                .adapter(listAdapter)
                .color(R.color.shimmer_color_2)
                .shimmer(true)
                .angle(20)
                .frozen(false)
                .duration(1000)
                .count(20)
                .load(R.layout.item_skeleton_message_list)
                .show();
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        this.isVisibleToUser = isVisibleToUser;
        // May run before the view exists; tryLoadData ignores it then, and onActivityCreated tries
        // again.
        tryLoadData();
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        isViewCreated = true;
        tryLoadData();
    }

    /**
     * 尝试加载数据
     */
    public void tryLoadData() {
        // Loads only when both the view exists and the page is visible. Page 1 is loaded into a
        // cleared list so each visible load does not append onto earlier rows, and load-more
        // starts over.
        if (isViewCreated && isVisibleToUser) {
            page = 1;
            // Drops any no-more-data state left on the footer by an earlier
            // finishLoadMoreWithNoMoreData, so pull-up works again.
            refreshLayout.setNoMoreData(false);
            beanList.clear();
            listAdapter.notifyDataSetChanged();
            requestData();
        }
    }

    /**
     * 请求数据
     */
    public void requestData() {
        // page is read inside the callback, so the branches follow the page value when the answer
        // arrives, not when the request was sent.
        homePageModel.requestIndexSystemMessage(page, new DataCallBack<IndexMessageBean>() {
            @Override
            public void onSuccessful(IndexMessageBean indexMessageBean) {
                // A non-empty page is appended: with 10 rows shown and 10 returned for page 2,
                // beanList holds 20 and the footer closes normally.
                if (indexMessageBean.getData().getItemList() != null && indexMessageBean.getData().getItemList().size() > 0) {
                    beanList.addAll(indexMessageBean.getData().getItemList());
                    if (page == 1) {
                        refreshLayout.finishRefresh();
                    } else {
                        refreshLayout.finishLoadMore();
                    }
                } else {
                    // An empty later page marks the footer as having no more data, so further
                    // pull-ups stop asking; an empty first page just closes the header.
                    if (page != 1) {
                        refreshLayout.finishLoadMoreWithNoMoreData();
                    } else {
                        refreshLayout.finishRefresh();
                    }
                }
                // The empty view follows the whole list, so an empty later page leaves earlier
                // rows on screen.
                if (beanList.size() > 0) {
                    llNoData.setVisibility(View.GONE);
                } else {
                    llNoData.setVisibility(View.VISIBLE);
                }
                listAdapter.notifyDataSetChanged();
                if (page == 1) {
                    skeletonScreen.hide();
                }
            }

            @Override
            public void onFailed(String message, String code) {
                // Failure hides the skeleton and closes the header or footer. A failed later page
                // is asked for again by the next load-more.
                if (page == 1) {
                    refreshLayout.finishRefresh(false);
                    skeletonScreen.hide();
                } else {
                    page--;
                    refreshLayout.finishLoadMore(false);
                }
            }
        });
    }

    @Override
    public void onLoadMore(@NonNull RefreshLayout refreshlayout) {
        // Moves to the next page before asking: from page 1 the request goes out for page 2.
        page++;
        requestData();
        // Closes the footer after a 30 000 ms delay in case no answer comes; the callback normally
        // closes it sooner.
        refreshlayout.finishLoadMore(30 * 1000);
    }

    @Override
    public void onRefresh(@NonNull RefreshLayout refreshlayout) {
        refreshData();
    }

    /**
     * 下拉刷新
     */
    public void refreshData() {
        // Restarts at page 1 and empties the list first, so the fresh first page replaces the old
        // rows instead of being appended to them.
        page = 1;
        beanList.clear();
        listAdapter.notifyDataSetChanged();
        requestData();
        refreshLayout.finishRefresh(30 * 1000);
    }
}
