/*
 * Collects four identity and bank fields, sends them for verification, and on success reloads the
 * user's profile before closing. The two requests run in that order only, because the profile
 * request is issued from the verification success callback.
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
import com.zenrovik.wudihealth.homepage.model.HomePageModelImpl;
import com.zenrovik.wudihealth.mine.model.MineModelImpl;
import com.zenrovik.wudihealth.utils.SPManager;
import com.zenrovik.wudihealth.utils.ToastUtil;
import com.zenrovik.wudihealth.widget.AppTitleBar;

/**
 * 实名认证: real name, bank-reserved mobile, id card and bank card are verified together; the
 * refreshed profile is then stored, so the withdraw row sees settle_card_no.
 */
public class SettlementInfoActivity extends BaseActivity {

    @BindView(R.id.title_bar)
    AppTitleBar titleBar;
    @BindView(R.id.edit_name)
    EditText editName;
    @BindView(R.id.edit_mobile)
    EditText editMobile;
    @BindView(R.id.edit_id_card)
    EditText editIdCard;
    @BindView(R.id.edit_card_no)
    EditText editCardNo;
    @BindView(R.id.tv_submit)
    TextView tvSubmit;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_settlement_info);
        ButterKnife.bind(this);
    }

    /**
     * Checks run in order: name, mobile, id card, card number. The first empty one shows its
     * prompt and stops, so with a blank name and a blank mobile only the name prompt appears.
     */
    @OnClick(R.id.tv_submit)
    public void onViewClicked() {
        // trim makes a field of only spaces count as empty.
        String name = editName.getText().toString().trim();
        String mobile = editMobile.getText().toString().trim();
        String idCard = editIdCard.getText().toString().trim();
        String cardNo = editCardNo.getText().toString().trim();
        if (TextUtils.isEmpty(name)) {
            ToastUtil.showShort("请输入真实姓名");
            return;
        }
        if (TextUtils.isEmpty(mobile)) {
            ToastUtil.showShort("请输入银行预留手机号");
            return;
        }
        if (TextUtils.isEmpty(idCard)) {
            ToastUtil.showShort("请输入身份证号");
            return;
        }
        if (TextUtils.isEmpty(cardNo)) {
            ToastUtil.showShort("请输入银行卡号");
            return;
        }
        // Only emptiness is checked before sending; formats are left to the request.
        new HomePageModelImpl().requestVerifyBankFourFactor(name, mobile, idCard, cardNo, new DataCallBack<BaseResponseBean>() {
            @Override
            public void onSuccessful(BaseResponseBean baseResponseBean) {
                requestUserInfo();
            }

            @Override
            public void onFailed(String message, String code) {

            }
        });
    }

    /**
     * Fetches the profile, saves it as JSON through SPManager, then shows the success toast and
     * closes. If this request fails, the screen stays open.
     */
    public void requestUserInfo() {
        new MineModelImpl().requestMine(new DataCallBack<UserInfoBean>() {
            @Override
            public void onSuccessful(UserInfoBean userInfoBean) {
                // Saved before finish so whatever screen resumes next reads the updated profile.
                SPManager.getInstance().saveUserInfoJson(new Gson().toJson(userInfoBean));
                ToastUtil.showShort("认证成功");
                finish();
            }

            @Override
            public void onFailed(String message, String code) {

            }
        });
    }
}
