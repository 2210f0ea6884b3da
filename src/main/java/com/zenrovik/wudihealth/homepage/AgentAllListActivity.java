/*
 * Shows a paged, searchable list of agents for a date range given by the launching intent.
 * initView reads cycleType and param to build start_time and end_time and wires the search box.
 * initData builds the adapter, shows a shimmer skeleton, and then requestData asks
 * HomePageModelImpl for a page. The page counter, keyword and shared beanList drive every request:
 * refreshData resets to page 1 and clears the list, onLoadMore raises the page, and each success
 * appends rows and closes the refresh header or footer.
 */
package com.zenrovik.wudihealth.homepage;

import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.KeyEvent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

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
import com.zenrovik.wudihealth.bean.AgentListBean;
import com.zenrovik.wudihealth.homepage.adapter.AgentListAdapter;
import com.zenrovik.wudihealth.homepage.model.HomePageModelImpl;
import com.zenrovik.wudihealth.homepage.model.IHomePageModel;
import com.zenrovik.wudihealth.utils.DateTimeUtil;
import com.zenrovik.wudihealth.utils.ToastUtil;
import com.zenrovik.wudihealth.widget.AppTitleBar;
import com.zenrovik.wudihealth.widget.WrapContentLinearLayoutManager;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;

public class AgentAllListActivity extends BaseActivity implements OnRefreshLoadMoreListener {
    @BindView(R.id.title_bar)
    AppTitleBar titleBar;
    @BindView(R.id.edit_search)
    EditText editSearch;
    @BindView(R.id.view_cancel)
    View viewCancel;
    @BindView(R.id.ll_search)
    LinearLayout llSearch;
    @BindView(R.id.ll_no_data)
    LinearLayout llNoData;
    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;
    @BindView(R.id.refreshLayout)
    SmartRefreshLayout refreshLayout;

    private IHomePageModel homePageModel;
    /**
     * Rows shown by listAdapter; each successful page appends to it, and only refreshData clears
     * it.
     */
    private List<AgentListBean.DataBean.ItemListBean> beanList;
    private AgentListAdapter listAdapter;
    private SkeletonScreen skeletonScreen;
    /**
     * 1-based page index; onLoadMore raises it before requesting, refreshData resets it to 1, and
     * a failed later page lowers it again.
     */
    private int page = 1;
    /**
     * keyword starts empty and tracks the trimmed search text; start_time and end_time stay empty
     * unless cycleType is one of the three handled values.
     */
    private String cycleType, keyword = "", param, start_time = "", end_time = "";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_all_agent_list);
        ButterKnife.bind(this);
        // initView must run first because it fills start_time and end_time, which the first
        // request sent from initData uses.
        initView();
        initData();
    }

    private void initView() {
        cycleType = getIntent().getStringExtra("cycleType");
        param = getIntent().getStringExtra("param");
        refreshLayout.setRefreshHeader(new ClassicsHeader(mActivity));
        refreshLayout.setRefreshFooter(new ClassicsFooter(mActivity));
        refreshLayout.setOnRefreshLoadMoreListener(this);
        //搜索框监听
        editSearch.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                // Only the IME search action is consumed; it returns true even when keyword is
                // empty, so that key then does nothing instead of falling through to default
                // handling.
                if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                    if (!TextUtils.isEmpty(keyword)) {
                        refreshData();
                    }
                    return true;
                }
                return false;
            }
        });

        editSearch.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // Reads the field and trims it, so a query of only spaces counts as empty and
                // hides the cancel view.
                keyword = editSearch.getText().toString().trim();
                if (!TextUtils.isEmpty(keyword)) {
                    viewCancel.setVisibility(View.VISIBLE);
                } else {
                    viewCancel.setVisibility(View.GONE);
                }
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });
        // param must be non-null for these three cycle types, or replace throws. Dots become
        // dashes, so a value written a.b.c is sent as a-b-c; "all" runs from that day to today as
        // formatted by DateTimeUtil, and "date" uses the one day for both ends.
        if ("all".equals(cycleType)) {
            start_time = param.replace(".", "-");
            end_time = DateTimeUtil.format(new Date());
        } else if ("date".equals(cycleType)) {
            start_time = param.replace(".", "-");
            end_time = start_time;
        } else if ("month".equals(cycleType)) {
            // "month" takes both bounds from DateTimeUtil, applied to the dashed month value; any
            // other cycleType, null included, leaves both times as "".
            start_time = DateTimeUtil.getFirstDayOfMonth(param.replace(".", "-"));
            end_time = DateTimeUtil.getLastDayOfMonth(param.replace(".", "-"));
        }
    }

    private void initData() {
        homePageModel = new HomePageModelImpl();
        beanList = new ArrayList<>();
        listAdapter = new AgentListAdapter(beanList);
        recyclerView.setLayoutManager(new WrapContentLinearLayoutManager(mActivity));
        recyclerView.setAdapter(listAdapter);
        // Covers the list with 20 shimmer placeholder rows until the first page-1 response,
        // success or failure, calls hide; refreshData never shows it again.
        skeletonScreen = Skeleton.bind(recyclerView)
                .adapter(listAdapter)
                .color(R.color.shimmer_color_1)
                .shimmer(true)
                .angle(20)
                .frozen(false)
                .duration(1000)
                .count(20)
                .load(R.layout.item_skeleton_agent_list)
                .show();
        requestData();
    }

    public void requestData() {
        // Sends the current page, the constant "name", keyword and the date range; the result
        // arrives in the callback below.
        homePageModel.requestAgentListIndex(page, "name", keyword, start_time,
                end_time, new DataCallBack<AgentListBean>() {
                    @Override
                    public void onSuccessful(AgentListBean data) {
                        // Assumes data.getData() is non-null. A non-empty page is appended; an
                        // empty later page marks the footer as having no more data, while an empty
                        // first page only closes the header.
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
                        // The empty-state view follows the whole list, not the latest page, so an
                        // empty later page keeps earlier rows showing.
                        if (beanList.size() > 0) {
                            llNoData.setVisibility(View.GONE);
                        } else {
                            llNoData.setVisibility(View.VISIBLE);
                        }
                        listAdapter.notifyDataSetChanged();
                        // The skeleton is shown once, before the first request, so only a page-1
                        // response needs to hide it.
                        if (page == 1) {
                            skeletonScreen.hide();
                        }
                    }

                    @Override
                    public void onFailed(String message, String code) {
                        // Failure keeps what is already listed and closes the header or footer; a
                        // failed later page is asked for again by the next load-more.
                        listAdapter.notifyDataSetChanged();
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

    @OnClick({R.id.view_cancel, R.id.tv_search})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.view_cancel:
                // Clearing the text also triggers onTextChanged, which empties keyword and hides
                // the cancel view; the explicit assignment guarantees an empty keyword before
                // refreshData sends it.
                editSearch.setText("");
                keyword = "";
                refreshData();
                break;
            case R.id.tv_search:
                // An empty keyword only shows a short toast asking for input and sends no request.
                if (TextUtils.isEmpty(keyword)) {
                    ToastUtil.showShort("请输入搜索内容");
                } else {
                    refreshData();
                }
                break;
        }
    }

    @Override
    public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
        // The page is raised before requesting; onFailed lowers it again, so the next load-more
        // asks for the same page.
        page++;
        requestData();
        // 300 * 100 = 30000 ms delayed close for the footer, a fallback in case no callback closes
        // it first.
        refreshLayout.finishLoadMore(300 * 100);
    }

    @Override
    public void onRefresh(@NonNull RefreshLayout refreshLayout) {
        refreshData();
    }

    public void refreshData() {
        // Resets to page 1 and clears rows before requesting, so the list shows empty until the
        // response arrives.
        page = 1;
        beanList.clear();
        listAdapter.notifyDataSetChanged();
        requestData();
        // Delayed close after 30000 ms as a fallback; the callback normally finishes the header
        // sooner.
        refreshLayout.finishRefresh(300 * 100);
    }
}
