/*
 * Shows the user's messages in a pull-to-refresh list, fetched one page at a time through
 * homePageModel.requestIndexMessage. Loading waits for two flags: onActivityCreated marks the view
 * ready and setUserVisibleHint records visibility, and each calls tryLoadData, which starts from
 * page 1 only when both are true. A skeleton placeholder covers the list from initData until the
 * first page answers. Pull-down refresh clears beanList and asks for page 1, pull-up raises page
 * and appends, and the shared page field tells the response callback whether to close the header
 * or the footer.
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
 * 我的消息
 */
public class MyMessageFragment extends BaseFragment implements OnRefreshLoadMoreListener {

    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;
    @BindView(R.id.refreshLayout)
    SmartRefreshLayout refreshLayout;
    @BindView(R.id.ll_no_data)
    LinearLayout llNoData;

    private Unbinder unbinder;
    /**
     * Set only in onActivityCreated, which runs after onCreateView has bound the views and built
     * the adapter, so tryLoadData never reaches a null refreshLayout or beanList.
     */
    private boolean isViewCreated;//是否初始化
    private boolean isVisibleToUser;//fragment是否可见
    /**
     * One-based number of the last page asked for; onLoadMore raises it before the request, and a
     * failed later page lowers it again.
     */
    private int page = 1;
    private MessageListAdapter listAdapter;
    /**
     * The same list object the adapter was built with; it is cleared and filled in place and never
     * reassigned after initData, so notifyDataSetChanged always reflects it.
     */
    private List<IndexMessageBean.DataBean.ItemListBean> beanList;
    private SkeletonScreen skeletonScreen;
    private IHomePageModel homePageModel;
    private UserInfoBean userInfoBean;


    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_my_message, container, false);
        // Binding must come before initView and initData, which both use the bound refreshLayout
        // and recyclerView.
        unbinder = ButterKnife.bind(this, view);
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
        refreshLayout.setRefreshHeader(new ClassicsHeader(mActivity));
        refreshLayout.setRefreshFooter(new ClassicsFooter(mActivity));
        refreshLayout.setOnRefreshLoadMoreListener(this);

        String json = SPManager.getInstance().getUserInfoJson();
        userInfoBean = new Gson().fromJson(json, UserInfoBean.class);
    }

    private void initData() {
        homePageModel = new HomePageModelImpl();
        beanList = new ArrayList<>();
        listAdapter = new MessageListAdapter(beanList);
        recyclerView.setLayoutManager(new WrapContentLinearLayoutManager(mActivity));
        // The real adapter is set first and also handed to Skeleton, which shows 20 placeholder
        // rows until requestData calls skeletonScreen.hide for page 1.
        recyclerView.setAdapter(listAdapter);
        //骨架图
        skeletonScreen = Skeleton.bind(recyclerView)
                .adapter(listAdapter)
                .color(R.color.shimmer_color_2)//加载动画颜色
                .shimmer(true)//是否开启动画
                .angle(20)//动画颜色的偏移量
                .frozen(false)//显示骨骼屏时，是否禁止 RecyclerView 滑动
                .duration(1000)//动画一次的速度
                .count(20)//骨骼屏显示的 item 的数量
                .load(R.layout.item_skeleton_message_list)//骨骼屏的布局
                .show(); //开始加载骨骼屏
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        this.isVisibleToUser = isVisibleToUser;
        // This hint can arrive before the view exists; tryLoadData then does nothing, and the
        // later onActivityCreated call does the load.
        tryLoadData();
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        isViewCreated = true;
        tryLoadData();
    }

    /**
     * Runs on every visibility change while the view exists. Page 1 is loaded into a cleared list,
     * so the response replaces its contents instead of adding to them, and load-more starts over.
     */
    public void tryLoadData() {
        if (isViewCreated && isVisibleToUser) {
            page = 1;
            refreshLayout.setNoMoreData(false);
            beanList.clear();
            listAdapter.notifyDataSetChanged();
            requestData();
        }
    }

    public void requestData() {
        homePageModel.requestIndexMessage(page, new DataCallBack<IndexMessageBean>() {
            @Override
            public void onSuccessful(IndexMessageBean bean) {
                // A non-empty page is appended. An empty later page marks the footer as having no
                // more data, so further pull-ups stop, while an empty first page only closes the
                // header.
                if (bean.getData().getItemList() != null && bean.getData().getItemList().size() > 0) {
                    beanList.addAll(bean.getData().getItemList());
                    if (page == 1) {
                        refreshLayout.finishRefresh();
                    } else {
                        refreshLayout.finishLoadMore();
                    }
                } else {
                    if (page != 1) {
                        refreshLayout.finishLoadMoreWithNoMoreData();
                    } else {
                        refreshLayout.finishRefresh();
                    }
                }

                // The empty-state view follows the whole list, not the last page, so an empty page
                // 3 after two full pages still shows the rows.
                if (beanList.size() > 0) {
                    llNoData.setVisibility(View.GONE);
                } else {
                    llNoData.setVisibility(View.VISIBLE);
                }
                listAdapter.notifyDataSetChanged();
                // The skeleton covers only the first load; later pages leave it alone.
                if (page == 1) {
                    skeletonScreen.hide();
                }
            }

            @Override
            public void onFailed(String message, String code) {
                // On failure the skeleton is dropped and the refresh header or footer closes. A
                // failed later page is asked for again by the next load-more.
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
    public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
        // For example, after page 1 a pull-up asks for page 2; if that fails, onFailed sets page
        // back to 1, so the next pull-up asks for page 2 again.
        page++;
        requestData();
        // Closes the footer after 30 000 ms at the latest if no answer arrives; a response closes
        // it sooner through the callback.
        refreshLayout.finishLoadMore(30 * 1000);
    }

    @Override
    public void onRefresh(@NonNull RefreshLayout refreshLayout) {
        refreshData();
    }

    /**
     * Unlike tryLoadData it does not reset the footer's no-more-data state.
     */
    public void refreshData() {
        page = 1;
        beanList.clear();
        listAdapter.notifyDataSetChanged();
        requestData();
        // Closes the header after 30 000 ms at the latest if the request never answers.
        refreshLayout.finishRefresh(30 * 1000);
    }
}
