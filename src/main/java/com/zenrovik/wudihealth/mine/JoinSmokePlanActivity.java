/*
 * Shows the plan name and monthly rate handed over by the launching screen, takes a value typed by
 * the user, and submits it with the plan id to join the plan, closing the screen on success.
 * onCreate must run first, because it creates the model and reads the extras that
 * requestPlanCreate uses. Taps reach onViewClicked through the generated binding.
 */
package com.zenrovik.wudihealth.mine;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.zenrovik.wudihealth.R;
import com.zenrovik.wudihealth.base.BaseActivity;
import com.zenrovik.wudihealth.base.DataCallBack;
import com.zenrovik.wudihealth.bean.BaseResponseBean;
import com.zenrovik.wudihealth.mine.model.IMineModel;
import com.zenrovik.wudihealth.mine.model.MineModelImpl;
import com.zenrovik.wudihealth.utils.ToastUtil;
import com.zenrovik.wudihealth.widget.AppTitleBar;

public class JoinSmokePlanActivity extends BaseActivity {


    @BindView(R.id.title_bar)
    AppTitleBar titleBar;
    @BindView(R.id.edit_value)
    EditText editValue;
    @BindView(R.id.tv_commit)
    TextView tvCommit;
    private IMineModel mineModel;
    /**
     * Read once from the launching intent in onCreate; an extra that was not supplied stays null.
     */
    private String plan_id;
    private String name;
    private String monthly_rate;
    @BindView(R.id.tv_name)
    TextView tvName;
    @BindView(R.id.tv_monthly_rate)
    TextView tvMonthlyRate;
    @BindView(R.id.tv_rechange)
    TextView tvRechange;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_join_plan);
        ButterKnife.bind(this);
        mineModel = new MineModelImpl();
        plan_id = getIntent().getStringExtra("plan_id");
        name = getIntent().getStringExtra("name");
        monthly_rate = getIntent().getStringExtra("monthly_rate");


        tvName.setText(name);
        // The rate is shown as received with a percent sign appended, so "5" appears as "5%" and a
        // missing extra appears as "null%".
        tvMonthlyRate.setText(monthly_rate + "%");
    }

    public void requestPlanCreate(String healthValue) {
        // The callback only reacts to success, which shows a toast and finishes the activity; on
        // failure the screen stays open with no message, so the user may submit again.
        mineModel.requestPlanCreate(plan_id, healthValue, new DataCallBack<BaseResponseBean>() {

            @Override
            public void onSuccessful(BaseResponseBean baseResponseBean) {
                ToastUtil.showShort("参与成功");
                finish();
            }

            @Override
            public void onFailed(String message, String code) {

            }
        });
    }


    @OnClick({R.id.tv_commit,R.id.tv_rechange})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.tv_commit:
                String healthValue = editValue.getText().toString();
                // Only an empty field is rejected, and no request is sent; text made only of
                // spaces is not empty and is sent unchanged.
                if (TextUtils.isEmpty(healthValue)) {
                    ToastUtil.showShort("请输入健康值");
                    return;
                }
                requestPlanCreate(healthValue);
                break;
            case R.id.tv_rechange:
                // The recharge screen opens on top without the plan data, so this screen is still
                // there when the user comes back.
                showActivity(RechargeActivity.class);
                break;
        }
    }
}
