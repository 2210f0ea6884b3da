/*
 * Shows a performance summary screen: it asks PerformanceModelImpl for line statistics and writes
 * the returned totals into bound text views, dividing the three money amounts by 100 before
 * formatting. Loading starts from onResume and also from tryLoadData, which setUserVisibleHint and
 * onActivityCreated both call so that a request only goes out once the view exists and the page is
 * visible. Each of the six rows, wired to onViewClicked, opens a list activity with a cycleType
 * and a date param. A bottom-sheet dialog offers day or month query choices, and every choice just
 * closes it.
 */
package com.zenrovik.wudihealth.performance;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.gyf.immersionbar.ImmersionBar;
import com.zenrovik.wudihealth.R;
import com.zenrovik.wudihealth.base.BaseFragment;
import com.zenrovik.wudihealth.base.DataCallBack;
import com.zenrovik.wudihealth.bean.StatisticsBean;
import com.zenrovik.wudihealth.homepage.AgentAllListActivity;
import com.zenrovik.wudihealth.shop.IntegralListActivity;
import com.zenrovik.wudihealth.mine.IncomeDetailedActivity;
import com.zenrovik.wudihealth.performance.model.IPerformanceModel;
import com.zenrovik.wudihealth.performance.model.PerformanceModelImpl;
import com.zenrovik.wudihealth.utils.DateTimeUtil;
import com.zenrovik.wudihealth.utils.NumberFormatUtils;
import com.zenrovik.wudihealth.widget.AppTitleBar;

import java.util.Date;

public class PerformanceFragment extends BaseFragment {


    @BindView(R.id.title_bar)
    AppTitleBar titleBar;

    /**
     * Created in initView during onCreateView; requestData dereferences it, so any data request
     * has to come after view creation.
     */
    private IPerformanceModel performanceModel;
    @BindView(R.id.tv_total_money)
    TextView tvTotalMoney;
    @BindView(R.id.tv_new_agent_count)
    TextView tvNewAgentCount;
    @BindView(R.id.tv_new_agent_count_today)
    TextView tvNewAgentCountToday;
    @BindView(R.id.tv_all_reward)
    TextView tvAllReward;
    @BindView(R.id.tv_reward_day)
    TextView tvRewardDay;
    @BindView(R.id.tv_all_health)
    TextView tvAllHealth;
    @BindView(R.id.tv_health_day)
    TextView tvHealthDay;
    @BindView(R.id.ll_new_agent_count)
    LinearLayout llNewAgentCount;
    @BindView(R.id.ll_new_agent_count_today)
    LinearLayout llNewAgentCountToday;
    @BindView(R.id.ll_all_reward)
    LinearLayout llAllReward;
    @BindView(R.id.ll_reward_day)
    LinearLayout llRewardDay;
    @BindView(R.id.ll_all_health)
    LinearLayout llAllHealth;
    @BindView(R.id.ll_health_day)
    LinearLayout llHealthDay;
    /**
     * Set only by setUserVisibleHint; together with isViewCreated it gates tryLoadData.
     */
    private boolean isVisibleToUser;
    /**
     * Set true in onActivityCreated, which the fragment lifecycle runs after onCreateView, so once
     * it is true the bound views and performanceModel exist.
     */
    private boolean isViewCreated;
    private BottomSheetDialog queryTypeDialog;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_performance, container, false);
        // Binding has to happen before initView and before any request callback, since
        // onSuccessful writes straight into these fields.
        ButterKnife.bind(this, view);

        initView();

        return view;
    }

    @Override
    public void initImmersionBar() {
        // Light status bar text and dark navigation icons on a white navigation bar; the later
        // two-argument statusBarDarkFont call replaces the first one.
        ImmersionBar.with(this)
                .statusBarDarkFont(false)
                .navigationBarDarkIcon(true)
                .navigationBarColor(R.color.white)
                .statusBarDarkFont(false, 0.2f)
                .init();
    }


    public void initView() {


        performanceModel = new PerformanceModelImpl();


    }

    @Override
    public void onResume() {
        super.onResume();
        // Refreshes the figures every time the fragment resumes, without checking the visibility
        // flags used by tryLoadData.
        requestData();
    }

    /**
     * 底部弹窗：按日查询 / 按月查询
     */
    private void showQueryTypeDialog() {
        queryTypeDialog = new BottomSheetDialog(mActivity, R.style.Dialog);
        // The window animation is set before show() so that the sheet opens with this style.
        queryTypeDialog.getWindow().getAttributes().windowAnimations = R.style.commomDialog;
        // Reuses a three-button bottom layout; the first two buttons are relabelled below as the
        // day and month query choices.
        View root = LayoutInflater.from(mActivity).inflate(R.layout.dialog_bottom_select_pictrue, null);
        TextView tvByDay = root.findViewById(R.id.tv_select_pictrue_album);
        TextView tvByMonth = root.findViewById(R.id.tv_select_pictrue_camera);
        TextView tvCancel = root.findViewById(R.id.tv_select_pictrue_cancel);
        tvByDay.setText("按日查询");
        tvByMonth.setText("按月查询");

        tvByDay.setOnClickListener(v -> {

            cancelQueryTypeDialog();

        });

        tvByMonth.setOnClickListener(v -> {

            cancelQueryTypeDialog();

        });

        tvCancel.setOnClickListener(v -> {

            cancelQueryTypeDialog();

        });

        queryTypeDialog.setContentView(root);
        queryTypeDialog.show();
    }

    private void cancelQueryTypeDialog() {
        // Guards the case where no dialog has been built yet.
        if (queryTypeDialog != null) {
            queryTypeDialog.cancel();
        }
    }


    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        // Stored before tryLoadData runs; if this arrives before onActivityCreated, isViewCreated
        // is still false and nothing loads, and the later onActivityCreated call does the load
        // instead.
        this.isVisibleToUser = isVisibleToUser;
        tryLoadData();
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        isViewCreated = true;
        tryLoadData();
    }


    /**
     * 视图已创建且对用户可见时才加载数据
     */
    public void tryLoadData() {
        // Both flags are needed: loading before view creation would hit a null performanceModel
        // and unbound text views.
        if (isViewCreated && isVisibleToUser) {
            requestData();
        }
    }


    public void requestData() {
        performanceModel.requestLineStatistics("", "", new DataCallBack<StatisticsBean>() {
            @Override
            public void onSuccessful(StatisticsBean bean) {

                // Money values arrive as strings in hundredths: for example "12345" parses to
                // 12345.0, and dividing by 100 gives 123.45 before formatting. A null or
                // non-numeric string makes Double.parseDouble throw inside this callback, so every
                // later setText call is skipped.
                tvTotalMoney.setText(NumberFormatUtils.formatTwoDecimal(Double.parseDouble(bean.getData().getTotal_money()) / 100));

                // Counts and the two health values are shown as returned, with no conversion.
                tvNewAgentCount.setText(bean.getData().getNew_agent_count());
                tvNewAgentCountToday.setText(bean.getData().getNew_agent_count_today());

                tvAllReward.setText(NumberFormatUtils.formatTwoDecimal(Double.parseDouble(bean.getData().getAll_reward()) / 100));

                tvRewardDay.setText(NumberFormatUtils.formatTwoDecimal(Double.parseDouble(bean.getData().getReward_day()) / 100));

                tvAllHealth.setText(bean.getData().getAll_health());
                tvHealthDay.setText(bean.getData().getHealth_day());
            }

            @Override
            public void onFailed(String message, String code) {

            }
        });


    }

    @OnClick({R.id.ll_new_agent_count, R.id.ll_new_agent_count_today, R.id.ll_all_reward, R.id.ll_reward_day, R.id.ll_all_health, R.id.ll_health_day})
    public void onViewClicked(View view) {
        Intent intent;
        // Rows pair up per target screen: the total row passes a fixed start-date string as param,
        // and the today row passes DateTimeUtil.format of the current time; all six send cycleType
        // "all".
        switch (view.getId()) {
            case R.id.ll_new_agent_count:
                intent = new Intent(mActivity, AgentAllListActivity.class);
                intent.putExtra("cycleType", "all");
                intent.putExtra("param", "2018-01-01");
                startActivity(intent);
                break;
            case R.id.ll_new_agent_count_today:
                intent = new Intent(mActivity, AgentAllListActivity.class);
                intent.putExtra("cycleType", "all");
                intent.putExtra("param", DateTimeUtil.format(new Date()));
                startActivity(intent);
                break;
            case R.id.ll_all_reward:
                intent = new Intent(mActivity, IncomeDetailedActivity.class);
                intent.putExtra("cycleType", "all");
                intent.putExtra("param", "2018-01-01");
                startActivity(intent);

                break;
            case R.id.ll_reward_day:
                intent = new Intent(mActivity, IncomeDetailedActivity.class);
                intent.putExtra("cycleType", "all");
                intent.putExtra("param", DateTimeUtil.format(new Date()));
                startActivity(intent);
                break;
            case R.id.ll_all_health:
                intent = new Intent(mActivity, IntegralListActivity.class);
                intent.putExtra("cycleType", "all");
                intent.putExtra("param", "2018-01-01");
                startActivity(intent);
                break;
            case R.id.ll_health_day:
                intent = new Intent(mActivity, IntegralListActivity.class);
                intent.putExtra("cycleType", "all");
                intent.putExtra("param", DateTimeUtil.format(new Date()));
                startActivity(intent);
                break;
        }
    }

}
