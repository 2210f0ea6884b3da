/*
 * Shows the user's plans as a paged list with pull-to-refresh, load-more, a shimmer skeleton while
 * the first page loads, and a confirm dialog that asks the server to end a plan. onCreate binds
 * the views, then initView wires the refresh layout, the adapter over the shared beanList and the
 * skeleton, and then requestMyPlanList fetches the page held in the page field. onRefresh resets
 * page to 1 and clears the list before fetching, and onLoadMore increments page first. The
 * callback reads page to decide whether to close the header or the footer and whether to hide the
 * skeleton.
 */
package com.zenrovik.wudihealth.mine;

import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.ethanhua.skeleton.Skeleton;
import com.ethanhua.skeleton.SkeletonScreen;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.footer.ClassicsFooter;
import com.scwang.smartrefresh.layout.header.ClassicsHeader;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;
import com.zenrovik.wudihealth.R;
import com.zenrovik.wudihealth.base.BaseActivity;
import com.zenrovik.wudihealth.base.DataCallBack;
import com.zenrovik.wudihealth.bean.BaseResponseBean;
import com.zenrovik.wudihealth.bean.MyPlanListBean;
import com.zenrovik.wudihealth.mine.adapter.MyPlanListAdapter;
import com.zenrovik.wudihealth.mine.model.IMineModel;
import com.zenrovik.wudihealth.mine.model.MineModelImpl;
import com.zenrovik.wudihealth.utils.ToastUtil;
import com.zenrovik.wudihealth.widget.AppTitleBar;
import com.zenrovik.wudihealth.widget.CommonNoTitleDialog;
import com.zenrovik.wudihealth.widget.WrapContentLinearLayoutManager;

import java.util.ArrayList;
import java.util.List;

/**
 * Implements the refresh layout's combined listener, so both a pull down and a scroll to the
 * bottom arrive in this activity.
 */
public class MySmokePlanActivity extends BaseActivity implements OnRefreshLoadMoreListener {
    @BindView(R.id.title_bar)
    AppTitleBar titleBar;
    @BindView(R.id.ll_no_data)
    LinearLayout llNoData;
    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;
    @BindView(R.id.refreshLayout)
    SmartRefreshLayout refreshLayout;
    /**
     * One-based number of the page last requested, read by both callbacks: page 1 means a fresh
     * list, so it closes the header and hides the skeleton, and any higher page closes the footer.
     */
    private int page = 1;
    private MyPlanListAdapter listAdapter;
    private IMineModel mineModel;
    /**
     * The adapter holds this same list instance, so this class changes it only through addAll and
     * clear and then calls notifyDataSetChanged.
     */
    private List<MyPlanListBean.DataBean.ItemListBean> beanList;
    private SkeletonScreen skeletonScreen;
    /**
     * Kept as a field so the button lambdas can dismiss the builder that showed them; each row
     * action replaces it with a new builder.
     */
    private CommonNoTitleDialog.Builder dialogBuild;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_my_smoke_plan);
        // Must run before initView, which uses the bound refreshLayout and recyclerView.
        ButterKnife.bind(this);
        initView();
        requestMyPlanList();
    }


    public void initView() {
        refreshLayout.setRefreshHeader(new ClassicsHeader(mActivity));
        refreshLayout.setRefreshFooter(new ClassicsFooter(mActivity));
        refreshLayout.setOnRefreshLoadMoreListener(this);

        mineModel = new MineModelImpl();
        beanList = new ArrayList<>();
        listAdapter = new MyPlanListAdapter(beanList);
        recyclerView.setLayoutManager(new WrapContentLinearLayoutManager(mActivity));
        recyclerView.setAdapter(listAdapter);

        // The type argument is ignored. Position is used only when the positive button is tapped,
        // to read the id of the row then at that index of beanList.
        listAdapter.setOnCallBackListener((type, position) -> {
            dialogBuild = new CommonNoTitleDialog.Builder(mActivity);
            dialogBuild.setMessage("确定结束计划？结束计划将扣除相应的健康值");
            dialogBuild.setPositiveButton("确定", view -> {
                dialogBuild.dismiss();
                // The numeric id is sent as text, so id 42 is sent as "42".
                requestPlanApply(beanList.get(position).getId() + "");
            });
            dialogBuild.setNegativeButton("取消", view -> {
                dialogBuild.dismiss();
            });
            // With cancel turned off, the dialog closes only through its two buttons.
            dialogBuild.setCancelable(false);
            dialogBuild.show();
        });
        // Shows 20 placeholder rows in place of the adapter's content until hide() is called,
        // which happens only when page 1 succeeds or fails.
        skeletonScreen = Skeleton.bind(recyclerView)
                .adapter(listAdapter)
                .color(R.color.shimmer_color_2)
                .shimmer(true)
                .angle(20)
                .frozen(false)
                .duration(1000)
                .count(20)
                .load(R.layout.item_skeleton_product_list)
                .show();


    }

    public void requestPlanApply(String plan_id) {
        mineModel.requestPlanApply(plan_id, new DataCallBack<BaseResponseBean>() {
            @Override
            public void onSuccessful(BaseResponseBean responseBean) {
                // A success only shows a toast. The list is not reloaded, so rows stay as they
                // were until the next refresh.
                ToastUtil.showShort("已提交申请,请等待申请");
            }

            @Override
            public void onFailed(String message, String code) {
            }
        });
    }


    public void requestMyPlanList() {
        mineModel.requestMyPlanList(page, new DataCallBack<MyPlanListBean>() {
            @Override
            public void onSuccessful(MyPlanListBean myPlanListBean) {
                // A null or empty page ends loading. If page 3 comes back empty, the footer
                // switches to its no-more-data state. If page 1 comes back empty, the header just
                // closes and the no-data view appears.
                if (myPlanListBean.getData().getItemList() == null || myPlanListBean.getData().getItemList().size() <= 0) {
                    if (page != 1) {
                        refreshLayout.finishLoadMoreWithNoMoreData();
                    } else {
                        refreshLayout.finishRefresh();
                    }
                } else {
                    // Rows are appended. Page 1 results replace the old rows only because
                    // refreshData has already cleared the list.
                    beanList.addAll(myPlanListBean.getData().getItemList());
                    if (page == 1) {
                        refreshLayout.finishRefresh();
                    } else {
                        refreshLayout.finishLoadMore();
                    }
                }
                // The empty view depends on everything loaded so far, not only on this page.
                if (beanList.size() > 0) {
                    llNoData.setVisibility(View.GONE);
                } else {
                    llNoData.setVisibility(View.VISIBLE);
                }
                listAdapter.notifyDataSetChanged();
                // Later pages never showed the skeleton, so only a first-page answer hides it.
                if (page == 1) {
                    skeletonScreen.hide();
                }
            }

            @Override
            public void onFailed(String message, String code) {
                // The header or footer closes; a failed later page is asked for again by the next
                // load-more.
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
        // Incremented before the request because requestMyPlanList reads the field rather than
        // taking a parameter.
        page++;
        requestMyPlanList();
        // This schedules the footer to finish after 30000 ms as a fallback, for a request that
        // never answers.
        refreshLayout.finishLoadMore(30000);
    }

    @Override
    public void onRefresh(@NonNull RefreshLayout refreshLayout) {
        refreshData();
    }

    /**
     * Clears the list and notifies before the request, so old rows disappear at once. The page
     * must be 1 before the call, because the callback uses it to close the header and hide the
     * skeleton.
     */
    public void refreshData() {
        page = 1;
        beanList.clear();
        listAdapter.notifyDataSetChanged();
        requestMyPlanList();
        // The same 30-second fallback as in onLoadMore, here for the refresh header.
        refreshLayout.finishRefresh(30000);
    }

}
