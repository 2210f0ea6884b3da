/*
 * Shows the balance and the settlement card number, turns a typed yuan amount into a whole count
 * of hundredths for a withdrawal request, and lists past withdrawals page by page under a
 * pull-to-refresh layout. The page field, beanList and its adapter are shared by refresh,
 * load-more and the list callback. refreshData resets page to 1 and empties the list, onLoadMore
 * advances page, and requestAgentWithdrawalList appends whatever the server returns for the
 * current page.
 */
package com.zenrovik.wudihealth.mine;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.footer.ClassicsFooter;
import com.scwang.smartrefresh.layout.header.ClassicsHeader;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;
import com.zenrovik.wudihealth.R;
import com.zenrovik.wudihealth.base.BaseActivity;
import com.zenrovik.wudihealth.base.DataCallBack;
import com.zenrovik.wudihealth.bean.BaseResponseBean;
import com.zenrovik.wudihealth.bean.UserInfoBean;
import com.zenrovik.wudihealth.bean.WithdrawListBean;
import com.zenrovik.wudihealth.homepage.model.HomePageModelImpl;
import com.zenrovik.wudihealth.homepage.model.IHomePageModel;
import com.zenrovik.wudihealth.mine.adapter.WithdrawListAdapter;
import com.zenrovik.wudihealth.mine.model.MineModelImpl;
import com.zenrovik.wudihealth.utils.NumberFormatUtils;
import com.zenrovik.wudihealth.utils.ToastUtil;
import com.zenrovik.wudihealth.widget.AppTitleBar;
import com.zenrovik.wudihealth.widget.WrapContentLinearLayoutManager;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.List;

/**
 * 提现: an amount in yuan is withdrawn to the bound bank card (sent in hundredths); below it the
 * paged withdrawal records, a row opening its details.
 */
public class WithdrawActivity extends BaseActivity implements OnRefreshLoadMoreListener {

    @BindView(R.id.title_bar)
    AppTitleBar titleBar;
    @BindView(R.id.tv_balance)
    TextView tvBalance;
    @BindView(R.id.tv_card_no)
    TextView tvCardNo;
    @BindView(R.id.edit_money)
    EditText editMoney;
    @BindView(R.id.tv_submit)
    TextView tvSubmit;
    @BindView(R.id.ll_no_data)
    LinearLayout llNoData;
    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;
    @BindView(R.id.refreshLayout)
    SmartRefreshLayout refreshLayout;

    private IHomePageModel homePageModel;
    /**
     * Owned by this activity and handed to the adapter, so it is changed in place and followed by
     * notifyDataSetChanged, never replaced.
     */
    private List<WithdrawListBean.DataBean.ItemListBean> beanList;
    private WithdrawListAdapter listAdapter;
    /**
     * One-based page of the latest list request: 1 means the refresh header is active, anything
     * above 1 means the load-more footer.
     */
    private int page = 1;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_withdraw);
        ButterKnife.bind(this);
        // initView must run before the requests, because requestAgentWithdrawalList uses the
        // homePageModel, beanList and adapter it creates.
        initView();
        requestUserInfo();
        requestAgentWithdrawalList();
    }

    private void initView() {
        homePageModel = new HomePageModelImpl();
        refreshLayout.setRefreshHeader(new ClassicsHeader(mActivity));
        refreshLayout.setRefreshFooter(new ClassicsFooter(mActivity));
        refreshLayout.setOnRefreshLoadMoreListener(this);

        beanList = new ArrayList<>();
        listAdapter = new WithdrawListAdapter(beanList);
        recyclerView.setLayoutManager(new WrapContentLinearLayoutManager(mActivity));
        recyclerView.setAdapter(listAdapter);
    }

    public void requestUserInfo() {
        // Uses a fresh MineModelImpl for each call. It runs at start and again after each accepted
        // withdrawal, so the balance shows the server's current value.
        new MineModelImpl().requestMine(new DataCallBack<UserInfoBean>() {
            @Override
            public void onSuccessful(UserInfoBean userInfoBean) {
                // total_money is in hundredths: "12345" shows as 123.45.
                tvBalance.setText(NumberFormatUtils.formatTwoDecimal(Double.parseDouble(userInfoBean.getData().getTotal_money()) / 100));
                tvCardNo.setText(userInfoBean.getData().getSettle_card_no());
            }

            @Override
            public void onFailed(String message, String code) {

            }
        });
    }

    @OnClick(R.id.tv_submit)
    public void onViewClicked() {
        String money = editMoney.getText().toString().trim();
        if (TextUtils.isEmpty(money)) {
            ToastUtil.showShort("请输入提现金额");
            return;
        }
        String fen;
        try {
            // movePointRight(2) scales yuan to hundredths and toBigInteger drops any remainder:
            // "12.345" becomes 1234.5, then "1234", and "50" becomes "5000". Input that BigDecimal
            // cannot parse, such as "1..2", goes to the catch.
            fen = new BigDecimal(money).movePointRight(2).toBigInteger().toString();
        } catch (NumberFormatException e) {
            ToastUtil.showShort("请输入正确的提现金额");
            return;
        }
        homePageModel.requestAgentWithdrawalAdd("", fen, "1", "1", new DataCallBack<BaseResponseBean>() {
            @Override
            public void onSuccessful(BaseResponseBean baseResponseBean) {
                ToastUtil.showShort("提现申请已提交");
                editMoney.setText("");
                // Both the balance and the first page are reloaded, so the screen shows the
                // server's state after the request.
                requestUserInfo();
                refreshData();
            }

            @Override
            public void onFailed(String message, String code) {

            }
        });
    }

    public void requestAgentWithdrawalList() {
        homePageModel.requestAgentWithdrawalList(page, "", new DataCallBack<WithdrawListBean>() {
            @Override
            public void onSuccessful(WithdrawListBean withdrawListBean) {
                // A null or empty item list is treated as the end of the data. On a later page the
                // footer switches to no-more-data; on page 1 the header just closes and the empty
                // view appears.
                if (withdrawListBean.getData().getItemList() != null && withdrawListBean.getData().getItemList().size() > 0) {
                    beanList.addAll(withdrawListBean.getData().getItemList());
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
                // Visibility follows the accumulated list, not this response alone, so an empty
                // later page keeps the earlier rows on screen.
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
                    page--;
                    refreshLayout.finishLoadMore(false);
                }
            }
        });
    }

    @Override
    public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
        // page is advanced before the request so that the callback's page checks see the page
        // being loaded; onFailed steps it back.
        page++;
        requestAgentWithdrawalList();
        // The delayed finish closes the footer after 30000 ms if no response has closed it, so the
        // footer cannot keep spinning.
        refreshLayout.finishLoadMore(30000);
    }

    @Override
    public void onRefresh(@NonNull RefreshLayout refreshLayout) {
        refreshData();
    }

    public void refreshData() {
        // Resetting page and clearing the list first keeps stale rows from mixing with page 1. The
        // adapter is notified at once, so the empty list is drawn while the request is in flight.
        page = 1;
        beanList.clear();
        listAdapter.notifyDataSetChanged();
        requestAgentWithdrawalList();
        refreshLayout.finishRefresh(30000);
    }
}
