/*
 * Lists the available plan options, keeps one of them selected, and passes the selection to
 * JoinSmokePlanActivity. onCreate binds the views, builds the adapter around beanList, and then
 * requests the plans. A successful response replaces the list, preselects the first entry and
 * toggles the empty-state layout. Taps reported by the adapter move the selection, and the commit
 * button starts the join screen with the selected plan's id, name and monthly rate. The title
 * bar's right action opens MySmokePlanActivity.
 */
package com.zenrovik.wudihealth.mine;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.zenrovik.wudihealth.R;
import com.zenrovik.wudihealth.base.BaseActivity;
import com.zenrovik.wudihealth.base.DataCallBack;
import com.zenrovik.wudihealth.bean.PlanConfigListBean;
import com.zenrovik.wudihealth.mine.adapter.PlanConfigListAdapter;
import com.zenrovik.wudihealth.mine.model.IMineModel;
import com.zenrovik.wudihealth.mine.model.MineModelImpl;
import com.zenrovik.wudihealth.widget.AppTitleBar;
import com.zenrovik.wudihealth.widget.CommonNoTitleDialog;
import com.zenrovik.wudihealth.widget.WrapContentLinearLayoutManager;

import java.util.ArrayList;
import java.util.List;

public class SmokePlanActivity extends BaseActivity {
    @BindView(R.id.title_bar)
    AppTitleBar titleBar;
    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;
    @BindView(R.id.ll_no_data)
    LinearLayout llNoData;
    @BindView(R.id.tv_commit)
    TextView tvCommit;
    private CommonNoTitleDialog.Builder dialogBuild;
    private IMineModel mineModel;
    /**
     * This is the same instance the adapter renders. Each item's check flag is the selection state
     * that onViewClicked reads.
     */
    private List<PlanConfigListBean.DataBean> beanList;
    private PlanConfigListAdapter listAdapter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_smoke_plan);
        ButterKnife.bind(this);
        initView();
        requestPlanConfig();
    }

    public void initView() {

        titleBar.setRightClickListener(new AppTitleBar.OnRightClickListener() {
            @Override
            public void onRightClick() {
                showActivity(MySmokePlanActivity.class);
            }
        });
        mineModel = new MineModelImpl();
        beanList = new ArrayList<>();
        listAdapter = new PlanConfigListAdapter(beanList);
        recyclerView.setLayoutManager(new WrapContentLinearLayoutManager(mActivity));
        recyclerView.setAdapter(listAdapter);
        // Only the tapped plan stays selected
        listAdapter.setOnCallBackListener((type, position) -> {
            for (PlanConfigListBean.DataBean dataBean : beanList) {
                dataBean.setCheck(false);
            }
            // position indexes beanList directly, so it must come from the same list the adapter
            // displays.
            beanList.get(position).setCheck(true);
            listAdapter.notifyDataSetChanged();
        });

    }

    public void requestPlanConfig() {
        mineModel.requestPlanConfig(new DataCallBack<PlanConfigListBean>() {
            @Override
            public void onSuccessful(PlanConfigListBean data) {
                // The list is cleared before refilling, so a repeated request replaces the entries
                // instead of appending to them. Null or empty data leaves it empty and shows
                // ll_no_data.
                beanList.clear();
                if (data.getData() != null && data.getData().size() > 0) {
                    beanList.addAll(data.getData());
                }
                if (beanList.size()>0){
                    // Preselecting index 0 means that commit has a selection whenever at least one
                    // plan exists.
                    beanList.get(0).setCheck(true);
                    llNoData.setVisibility(View.GONE);
                }else {
                    llNoData.setVisibility(View.VISIBLE);
                }
                listAdapter.notifyDataSetChanged();
            }

            @Override
            public void onFailed(String message, String code) {

            }
        });
    }

    @OnClick(R.id.tv_commit)
    public void onViewClicked() {

        // The tap handler unchecks every other entry, so at most one item is checked and at most
        // one join screen starts. With an empty list nothing happens. The id is sent as a String
        // by concatenation, so id 12 becomes "12".
        for (PlanConfigListBean.DataBean dataBean : beanList) {
            if (dataBean.isCheck()) {
                Intent intent = new Intent(mActivity, JoinSmokePlanActivity.class);
                intent.putExtra("plan_id", dataBean.getId() + "");
                intent.putExtra("name", dataBean.getName());
                intent.putExtra("monthly_rate", dataBean.getMonthly_rate());
                startActivity(intent);
            }
        }

    }
}
