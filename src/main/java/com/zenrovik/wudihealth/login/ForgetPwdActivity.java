/*
 * Reads the mobile number and the two password entries from activity_forget_pwd and checks them in
 * order. If all checks pass, it sends the mobile and the new password through
 * MineModelImpl.requestUpdatePwd. A successful reply shows a toast and closes the screen. A
 * failure shows the server's message and leaves the form filled so the user can retry.
 */
package com.zenrovik.wudihealth.login;

import android.os.Bundle;
import android.text.TextUtils;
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

/**
 * Sets a new password for the account's mobile. The password is typed twice and sent only when both
 * entries match.
 */
public class ForgetPwdActivity extends BaseActivity {

    @BindView(R.id.title_bar)
    AppTitleBar titleBar;
    @BindView(R.id.edit_mobile)
    EditText editMobile;
    @BindView(R.id.edit_password)
    EditText editPassword;
    @BindView(R.id.edit_password_again)
    EditText editPasswordAgain;
    @BindView(R.id.tv_commit)
    TextView tvCommit;
    /**
     * Created in onCreate. onViewClicked depends on it, so the click must come after onCreate.
     */
    private IMineModel mineModel;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_forget_pwd);
        ButterKnife.bind(this);
        mineModel = new MineModelImpl();
    }

    @OnClick(R.id.tv_commit)
    public void onViewClicked() {
        // All three values are trimmed first, so input made only of spaces counts as empty, and
        // surrounding spaces never reach the server.
        String mobile = editMobile.getText().toString().trim();
        String password = editPassword.getText().toString().trim();
        String passwordAgain = editPasswordAgain.getText().toString().trim();
        if (TextUtils.isEmpty(mobile)) {
            ToastUtil.showShort("请输入手机号");
            return;
        }
        // Only the first entry is checked for emptiness. An empty second entry then fails the
        // match test below.
        if (TextUtils.isEmpty(password)) {
            ToastUtil.showShort("请输入新密码");
            return;
        }
        // The comparison is exact and case-sensitive after trimming. For example, "abc1" and "abc1
        // " match, but "Abc1" does not.
        if (!password.equals(passwordAgain)) {
            ToastUtil.showShort("两次输入的密码不一致");
            return;
        }
        mineModel.requestUpdatePwd(mobile, password, new DataCallBack<BaseResponseBean>() {

            @Override
            public void onSuccessful(BaseResponseBean baseResponseBean) {
                ToastUtil.showShort("修改成功");
                // finish runs only on success, so a failed attempt keeps the typed values.
                finish();
            }

            @Override
            public void onFailed(String message, String code) {
                ToastUtil.showShort(message);
            }
        });
    }
}
