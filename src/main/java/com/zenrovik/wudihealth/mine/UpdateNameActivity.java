/*
 * Prefills an input from the intent, sends the trimmed name through IHomePageModel, and on success
 * edits the stored profile JSON in place instead of fetching the profile again. Only the name
 * changes; every other stored value is written back as it was read.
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
import com.zenrovik.wudihealth.event.UpDateNameEvent;
import com.zenrovik.wudihealth.homepage.model.HomePageModelImpl;
import com.zenrovik.wudihealth.homepage.model.IHomePageModel;
import com.zenrovik.wudihealth.utils.SPManager;
import com.zenrovik.wudihealth.utils.ToastUtil;
import com.zenrovik.wudihealth.widget.AppTitleBar;

import org.greenrobot.eventbus.EventBus;

/**
 * Changes the user's name, prefilled from the "name" extra. On success the stored profile gets the
 * new name before UpDateNameEvent is posted.
 */
public class UpdateNameActivity extends BaseActivity {

    @BindView(R.id.title_bar)
    AppTitleBar titleBar;
    @BindView(R.id.edit_name)
    EditText editName;
    @BindView(R.id.tv_commit)
    TextView tvCommit;
    private IHomePageModel homePageModel;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_update_name);
        ButterKnife.bind(this);
        homePageModel = new HomePageModelImpl();
        // A missing extra gives null, which leaves the field empty.
        editName.setText(getIntent().getStringExtra("name"));
    }

    @OnClick(R.id.tv_commit)
    public void onViewClicked() {
        // The callback below captures this same trimmed value, so the stored name matches exactly
        // what was sent.
        String name = editName.getText().toString().trim();
        if (TextUtils.isEmpty(name)) {
            ToastUtil.showShort("请输入姓名");
            return;
        }
        homePageModel.requestAgentUpdateName(name, new DataCallBack<BaseResponseBean>() {

            @Override
            public void onSuccessful(BaseResponseBean baseResponseBean) {
                Gson gson = new Gson();
                // Precondition: a profile JSON with a data object must already be stored, because
                // the results of fromJson and getData are dereferenced without checks.
                UserInfoBean userInfoBean = gson.fromJson(SPManager.getInstance().getUserInfoJson(), UserInfoBean.class);
                userInfoBean.getData().setName(name);
                SPManager.getInstance().saveUserInfoJson(gson.toJson(userInfoBean));
                // The event is built without the new name, so listeners must read it from the
                // profile saved just above.
                EventBus.getDefault().post(new UpDateNameEvent());
                ToastUtil.showShort("修改成功");
                finish();
            }

            @Override
            public void onFailed(String message, String code) {
            }
        });
    }
}
