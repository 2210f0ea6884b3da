/*
 * onViewClicked trims the feedback text and refuses an empty or whitespace-only entry with a
 * toast. Otherwise it passes the text to MineModelImpl.requestFeedBack. Success shows a toast and
 * finishes; failure shows the server's message and keeps the text so the user can send it again.
 */
package com.zenrovik.wudihealth.mine;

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
 * Sends the user's feedback text; the screen closes once the server has it.
 */
public class FeedBackActivity extends BaseActivity {

    @BindView(R.id.title_bar)
    AppTitleBar titleBar;
    @BindView(R.id.edit_content)
    EditText editContent;
    @BindView(R.id.tv_commit)
    TextView tvCommit;
    /**
     * Created in onCreate. The commit click relies on it being set.
     */
    private IMineModel mineModel;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_feed_back);
        ButterKnife.bind(this);
        mineModel = new MineModelImpl();
    }

    @OnClick(R.id.tv_commit)
    public void onViewClicked() {
        String content = editContent.getText().toString().trim();
        if (TextUtils.isEmpty(content)) {
            ToastUtil.showShort("请输入反馈内容");
            return;
        }
        mineModel.requestFeedBack(content, new DataCallBack<BaseResponseBean>() {

            @Override
            public void onSuccessful(BaseResponseBean baseResponseBean) {
                ToastUtil.showShort("提交成功");
                // On failure the screen stays open, so this finish is the only way the commit
                // button closes it.
                finish();
            }

            @Override
            public void onFailed(String message, String code) {
                ToastUtil.showShort(message);
            }
        });
    }
}
