/*
 * On start it checks SPManager for a non-empty token and, if one exists, skips the layout and
 * forwards to MainActivity. Otherwise the login form is bound. onViewClicked validates the trimmed
 * mobile and password and calls MineModelImpl.requestLogin. On success it writes the token and the
 * whole response as Gson JSON to SPManager before opening the main screen, so the next launch
 * takes the early path.
 */
package com.zenrovik.wudihealth.login;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.widget.Button;
import android.widget.EditText;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.google.gson.Gson;
import com.zenrovik.wudihealth.MainActivity;
import com.zenrovik.wudihealth.R;
import com.zenrovik.wudihealth.base.BaseActivity;
import com.zenrovik.wudihealth.base.DataCallBack;
import com.zenrovik.wudihealth.bean.UserInfoBean;
import com.zenrovik.wudihealth.mine.model.IMineModel;
import com.zenrovik.wudihealth.mine.model.MineModelImpl;
import com.zenrovik.wudihealth.utils.SPManager;
import com.zenrovik.wudihealth.utils.ToastUtil;

/**
 * The launcher. A stored session goes straight to the main screen; otherwise the mobile and
 * password are sent to the server, and its token and profile are stored before the main screen
 * opens.
 */
public class LoginActivity extends BaseActivity {

    @BindView(R.id.et_mobile)
    EditText etMobile;
    @BindView(R.id.et_password)
    EditText etPassword;
    @BindView(R.id.btn_login)
    Button btnLogin;

    private IMineModel mineModel;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Returning here leaves the views unbound and mineModel null. Nothing can use them,
        // because openMain finishes this activity.
        if (!TextUtils.isEmpty(SPManager.getInstance().getToken())) {
            openMain();
            return;
        }
        setContentView(R.layout.activity_login);
        ButterKnife.bind(this);
        mineModel = new MineModelImpl();
    }

    @OnClick(R.id.btn_login)
    public void onViewClicked() {
        String mobile = etMobile.getText().toString().trim();
        String password = etPassword.getText().toString().trim();
        // The empty checks run on trimmed text, so input made only of spaces is refused with a
        // toast and no request is sent.
        if (TextUtils.isEmpty(mobile)) {
            ToastUtil.showShort("请输入手机号");
            return;
        }
        if (TextUtils.isEmpty(password)) {
            ToastUtil.showShort("请输入密码");
            return;
        }
        mineModel.requestLogin(mobile, password, new DataCallBack<UserInfoBean>() {
            @Override
            public void onSuccessful(UserInfoBean userInfoBean) {
                // The token is saved before openMain, so the next onCreate sees a non-empty value
                // and skips the form.
                SPManager.getInstance().saveToken(userInfoBean.getData().getToken());
                // The full response is serialised, not only its data part, so a reader of this
                // JSON must parse it as UserInfoBean.
                SPManager.getInstance().saveUserInfoJson(new Gson().toJson(userInfoBean));
                openMain();
            }

            @Override
            public void onFailed(String message, String code) {
                ToastUtil.showShort(message);
            }
        });
    }

    /**
     * finish removes the login screen from the back stack, so Back from MainActivity does not
     * return here.
     */
    private void openMain() {
        startActivity(new Intent(this, MainActivity.class));
        finish();
    }
}
