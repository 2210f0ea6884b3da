/*
 * Shows the user's name from locally stored user info and leads to screens for changing mobile
 * number, name and password, or closes the account after confirmation. onResume parses the stored
 * JSON on every return, so a name changed elsewhere appears when the user comes back. The logout
 * row opens a confirmation dialog; its positive button calls outLoginAccount, which on success
 * clears stored data and opens LoginActivity.
 */
package com.zenrovik.wudihealth.mine;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.google.gson.Gson;
import com.zenrovik.wudihealth.R;
import com.zenrovik.wudihealth.base.BaseActivity;
import com.zenrovik.wudihealth.base.DataCallBack;
import com.zenrovik.wudihealth.bean.BaseResponseBean;
import com.zenrovik.wudihealth.bean.UserInfoBean;
import com.zenrovik.wudihealth.login.ForgetPwdActivity;
import com.zenrovik.wudihealth.login.LoginActivity;
import com.zenrovik.wudihealth.mine.model.MineModelImpl;
import com.zenrovik.wudihealth.utils.SPManager;
import com.zenrovik.wudihealth.widget.AppTitleBar;
import com.zenrovik.wudihealth.widget.CommonNoTitleDialog;
import com.zenrovik.wudihealth.widget.ViewLoading;

public class SettingActivity extends BaseActivity {
    @BindView(R.id.title_bar)
    AppTitleBar titleBar;
    @BindView(R.id.ll_updata_mobile)
    LinearLayout llUpdataMobile;
    @BindView(R.id.ll_updata_pwd)
    LinearLayout llUpdataPwd;
    @BindView(R.id.tv_name)
    TextView tvName;
    @BindView(R.id.ll_updata_name)
    LinearLayout llUpdataName;
    @BindView(R.id.ll_logout)
    LinearLayout llLogout;

    /**
     * Kept as a field so the button lambdas can dismiss the dialog they belong to.
     */
    private CommonNoTitleDialog.Builder dialogBuild;
    /**
     * Set on each onResume from stored JSON, and may be null. The name row depends on it.
     */
    private UserInfoBean userInfoBean;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_setting);
        ButterKnife.bind(this);
    }

    @Override
    protected void onResume() {
        super.onResume();
        Gson gson = new Gson();
        String json = SPManager.getInstance().getUserInfoJson();
        // Gson returns null for null or empty input, so a missing stored record leaves
        // userInfoBean null and the name text unchanged.
        userInfoBean = gson.fromJson(json, UserInfoBean.class);

        if (userInfoBean != null) {
            tvName.setText(userInfoBean.getData().getName());
        }
    }

    @OnClick({R.id.ll_updata_mobile, R.id.ll_updata_name, R.id.ll_updata_pwd, R.id.ll_logout})
    public void onViewClicked(View view) {

        switch (view.getId()) {
            case R.id.ll_updata_mobile:
                showActivity(UpdateMobileActivity.class);
                break;
            case R.id.ll_updata_name:
                // The name screen receives the current name as the "name" extra, so nothing opens
                // without user info.
                if (userInfoBean == null) {
                    return;
                }

                Intent i = new Intent(mActivity, UpdateNameActivity.class);
                i.putExtra("name", userInfoBean.getData().getName());
                startActivity(i);
                break;
            case R.id.ll_updata_pwd:
                showActivity(ForgetPwdActivity.class);
                break;
            case R.id.ll_logout:
                dialogBuild = new CommonNoTitleDialog.Builder(mActivity);
                dialogBuild.setMessage("账户注销后将无法使用此账号登录");
                // The dialog is dismissed before the request starts, so it does not stay open
                // during the network call.
                dialogBuild.setPositiveButton("确定", v -> {
                    dialogBuild.dismiss();
                    outLoginAccount();
                });
                dialogBuild.setNegativeButton("取消", v -> {
                    dialogBuild.dismiss();
                });
                // Not cancelable, so the user must choose one of the two buttons.
                dialogBuild.setCancelable(false);
                dialogBuild.show();
                break;
        }
    }

    public void outLoginAccount() {
        ViewLoading.showProgress(mActivity);
        new MineModelImpl().requestLoginOutAccount(new DataCallBack<BaseResponseBean>() {
            @Override
            public void onSuccessful(BaseResponseBean result) {
                // Stored data is removed before LoginActivity opens, so the next screen starts
                // without the old account.
                SPManager.getInstance().logOffRemove();

                Intent intent = new Intent(mActivity, LoginActivity.class);
                startActivity(intent);
                // Finishes this screen so Back from login does not return to the settings of a
                // closed account.
                mActivity.finish();
            }

            @Override
            public void onFailed(String message, String code) {

            }
        });
    }
}
