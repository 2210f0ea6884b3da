/*
 * Lists comments page by page for one item, with pull-to-refresh, load-more and a praise toggle on
 * each comment. onCreateView binds views, registers for EventBus, reads the title argument and
 * builds the adapter; nothing loads until an event supplies course_id and type. A
 * CourseDetailsEvent forces type 1 and reloads from page 1, while a SmokeDetailsEvent takes its
 * type from the event and calls initData directly. beanList, page, course_id and type are shared
 * by every request.
 */
package com.zenrovik.wudihealth.homepage;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.footer.ClassicsFooter;
import com.scwang.smartrefresh.layout.header.ClassicsHeader;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;
import com.zenrovik.wudihealth.R;
import com.zenrovik.wudihealth.base.BaseFragment;
import com.zenrovik.wudihealth.base.DataCallBack;
import com.zenrovik.wudihealth.bean.BaseResponseBean;
import com.zenrovik.wudihealth.bean.CommentListBean;
import com.zenrovik.wudihealth.event.CourseDetailsEvent;
import com.zenrovik.wudihealth.event.SmokeDetailsEvent;
import com.zenrovik.wudihealth.homepage.adapter.CourseCommentListAdapter;
import com.zenrovik.wudihealth.homepage.model.HomePageModelImpl;
import com.zenrovik.wudihealth.homepage.model.IHomePageModel;
import com.zenrovik.wudihealth.utils.FastClickUtils;
import com.zenrovik.wudihealth.widget.WrapContentLinearLayoutManager;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.Subscribe;

public class CourseCommentFragment extends BaseFragment implements OnRefreshLoadMoreListener {
    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;
    @BindView(R.id.refreshLayout)
    SmartRefreshLayout refreshLayout;
    Unbinder unbinder;
    @BindView(R.id.ll_no_data)
    LinearLayout llNoData;
    private List<CommentListBean.DataBean.ItemListBean> beanList;
    private CourseCommentListAdapter listAdapter;
    private IHomePageModel homePageModel;
    private int page = 1;
    /**
     * type defaults to "1", and course_id stays null until an event arrives; status is filled from
     * getType only when arguments exist.
     */
    private String type = "1", course_id, titleName, status;
    /**
     * Argument key for the title string read in onCreateView.
     */
    public static final String ORDER_TITLE_NAME = "title";

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_course_comment, container, false);
        unbinder = ButterKnife.bind(this, view);
        Bundle arguments = getArguments();
        registerEventBus();
        if (arguments != null) {
            titleName = arguments.getString(ORDER_TITLE_NAME);
            // getType switches on titleName, so a Bundle without this key leaves titleName null
            // and the switch throws.
            status = getType();
        }
        initView();
        return view;
    }

    @Subscribe
    public void courseDetailsEvent(CourseDetailsEvent event) {
        // Course comments always use type 1. The course is posted again after a purchase, so the
        // list starts again from page 1.
        type = "1";
        course_id = "" + event.getBean().getData().getId();
        refreshData();
    }

    @Subscribe
    public void smokeDetailsEvent(SmokeDetailsEvent event) {
        // Unlike courseDetailsEvent, this neither resets page nor clears beanList, so results are
        // added after whatever is already listed, at the current page. An event built with the
        // one-argument constructor sets type to null here.
        course_id = "" + event.getBean().getId();
        type = event.getType();
        initData();
    }

    private void initView() {
        refreshLayout.setRefreshHeader(new ClassicsHeader(mActivity));
        refreshLayout.setRefreshFooter(new ClassicsFooter(mActivity));
        refreshLayout.setOnRefreshLoadMoreListener(this);
        homePageModel = new HomePageModelImpl();
        beanList = new ArrayList<>();
        listAdapter = new CourseCommentListAdapter(beanList);
        recyclerView.setLayoutManager(new WrapContentLinearLayoutManager(mActivity));
        recyclerView.setAdapter(listAdapter);
        // position comes from the adapter and indexes beanList directly, the same list the adapter
        // was built on.
        listAdapter.setOnCallBackListener(((view, position) -> {
            // Clicks that FastClickUtils reports as too quick are dropped, so rapid taps send only
            // one praise request.
            if (FastClickUtils.isFastClick()) {
                return;
            }
            requestCommentPraise(beanList.get(position));
        }));
    }

    private void requestCommentPraise(CommentListBean.DataBean.ItemListBean itemListBean) {
        homePageModel.requestCourseCommentPraise("" + itemListBean.getId(), new DataCallBack<BaseResponseBean>() {
            @Override
            public void onSuccessful(BaseResponseBean data) {
                // The count moves by the old flag before the flag flips. With praise 5 and praised
                // false, a success gives 6 and true, and a second success gives 5 and false again.
                // Swapping the two steps would move the count the wrong way.
                if (itemListBean.isPraised())
                    itemListBean.setPraise(itemListBean.getPraise() - 1);
                else
                    itemListBean.setPraise(itemListBean.getPraise() + 1);
                itemListBean.setPraised(!itemListBean.isPraised());
                listAdapter.notifyDataSetChanged();
            }

            // On failure the count and flag stay unchanged, and no message is shown.
            @Override
            public void onFailed(String message, String code) {

            }
        });
    }

    private void initData() {
        homePageModel.requestCourseCommentIndex(page, course_id, type, new DataCallBack<CommentListBean>() {
            @Override
            public void onSuccessful(CommentListBean data) {
                // Assumes data.getData() is non-null. A non-empty page is appended; an empty later
                // page sets no more data, and an empty first page only closes the header.
                if (data.getData().getItemList() != null && data.getData().getItemList().size() > 0) {
                    beanList.addAll(data.getData().getItemList());
                    if (page == 1)
                        refreshLayout.finishRefresh();
                    else
                        refreshLayout.finishLoadMore();
                } else {
                    if (page != 1)
                        refreshLayout.finishLoadMoreWithNoMoreData();
                    else {
                        refreshLayout.finishRefresh();
                    }
                }
                // The empty-state view follows the whole list, not just this page.
                if (beanList.size() > 0) {
                    llNoData.setVisibility(View.GONE);
                } else {
                    llNoData.setVisibility(View.VISIBLE);
                }
                listAdapter.notifyDataSetChanged();
            }

            // The header or footer closes; a failed later page is asked for again by the next
            // load-more.
            @Override
            public void onFailed(String message, String code) {
                if (page == 1) {
                    refreshLayout.finishRefresh(false);
                } else {
                    page--;
                    refreshLayout.finishLoadMore(false);
                }
            }
        });
    }

    /**
     * Maps the three known title strings to "0", "1" and "2"; any other title keeps the default
     * "0".
     */
    private String getType() {
        String status = "0";
        // Switching on a null String throws NullPointerException.
        switch (titleName) {
            case "详情":
                status = "0";
                break;
            case "目录":

                status = "1";
                break;
            case "评论":

                status = "2";
                break;
        }

        return status;
    }

    @Override
    public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
        // Raised before the request; initData's failure path lowers it again so the next load-more
        // retries the same page.
        page++;
        initData();
        // 30000 ms delayed close for the footer, a fallback in case the callback does not close it
        // first.
        refreshLayout.finishLoadMore(300 * 100);
    }

    @Override
    public void onRefresh(@NonNull RefreshLayout refreshLayout) {
        refreshData();
    }

    public void refreshData() {
        // Resets paging and clears rows before asking for page 1 with the current course_id and
        // type.
        page = 1;
        beanList.clear();
        listAdapter.notifyDataSetChanged();
        initData();
        refreshLayout.finishRefresh(300 * 100);
    }
}
