/*
 * Takes a mobile number from the input, sends it through IMineModel, and on success starts a
 * second request for the full profile, whose JSON replaces the stored copy before the activity
 * finishes. The two requests run strictly in order: requestUserInfo starts only from the first
 * call's success callback, so a rejected number leaves the stored profile untouched and the screen
 * open.
 */
package com.zenrovik.wudihealth.mine;

import android.os.Bundle;
import android.text.TextUtils;
import android.widget.EditText;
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
import com.zenrovik.wudihealth.mine.model.IMineModel;
import com.zenrovik.wudihealth.mine.model.MineModelImpl;
import com.zenrovik.wudihealth.utils.SPManager;
import com.zenrovik.wudihealth.utils.ToastUtil;
import com.zenrovik.wudihealth.widget.AppTitleBar;

/**
 * Changes the account's mobile. After the server takes it, the refreshed profile is stored and the
 * screen closes.
 */
public class UpdateMobileActivity extends BaseActivity {

    @BindView(R.id.title_bar)
    AppTitleBar titleBar;
    @BindView(R.id.edit_mobile)
    EditText editMobile;
    @BindView(R.id.tv_commit)
    TextView tvCommit;
    /**
     * Created in onCreate and shared by both requests; the click handler relies on it already
     * being set.
     */
    private IMineModel mineModel;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_update_mobile);
        ButterKnife.bind(this);
        mineModel = new MineModelImpl();
    }

    @OnClick(R.id.tv_commit)
    public void onViewClicked() {
        // Trimmed, so input made only of spaces counts as empty and no request is sent.
        String mobile = editMobile.getText().toString().trim();
        if (TextUtils.isEmpty(mobile)) {
            ToastUtil.showShort("请输入手机号");
            return;
        }
        mineModel.requestUpdateMobile(mobile, new DataCallBack<BaseResponseBean>() {

            @Override
            public void onSuccessful(BaseResponseBean baseResponseBean) {
                requestUserInfo();
            }

            @Override
            public void onFailed(String message, String code) {
                // The server's message is shown and the screen stays open for another try.
                ToastUtil.showShort(message);
            }
        });
    }

    public void requestUserInfo() {
        // Runs only after the change was accepted; if this fetch fails, nothing is shown and the
        // activity does not finish.
        mineModel.requestMine(new DataCallBack<UserInfoBean>() {

            @Override
            public void onSuccessful(UserInfoBean userInfoBean) {
                SPManager.getInstance().saveUserInfoJson(new Gson().toJson(userInfoBean));
                ToastUtil.showShort("修改成功");
                finish();
            }

            @Override
            public void onFailed(String message, String code) {
            }
        });
    }
}
