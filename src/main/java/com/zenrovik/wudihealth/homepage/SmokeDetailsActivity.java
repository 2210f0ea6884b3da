/*
 * Shows one item received in the launching intent, lets the user comment on it, and keeps an
 * embedded comment list in step. onCreate reads the extras, fills the title, content and image,
 * finds the comment fragment in the layout, and posts a SmokeDetailsEvent carrying the item and
 * its type. Tapping the comment view opens a CommentDialog. The text it returns is sent through
 * the home page model, and on success a toast shows the server message and the comment fragment
 * reloads.
 */
package com.zenrovik.wudihealth.homepage;

import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.zenrovik.wudihealth.R;
import com.zenrovik.wudihealth.base.BaseActivity;
import com.zenrovik.wudihealth.base.DataCallBack;
import com.zenrovik.wudihealth.bean.BaseResponseBean;
import com.zenrovik.wudihealth.bean.SmokeListBean;
import com.zenrovik.wudihealth.dialog.CommentDialog;
import com.zenrovik.wudihealth.event.SmokeDetailsEvent;
import com.zenrovik.wudihealth.homepage.model.HomePageModelImpl;
import com.zenrovik.wudihealth.homepage.model.IHomePageModel;
import com.zenrovik.wudihealth.utils.GlideUtils;
import com.zenrovik.wudihealth.utils.ToastUtil;
import com.zenrovik.wudihealth.widget.AppTitleBar;

import org.greenrobot.eventbus.EventBus;

/**
 * 戒烟好处详情: the item NoSmokeGoodActivity sends (extras "id", "DataBean", "type") with its
 * comments, which the CourseCommentFragment of the layout loads on SmokeDetailsEvent.
 */
public class SmokeDetailsActivity extends BaseActivity {

    @BindView(R.id.title_bar)
    AppTitleBar titleBar;
    @BindView(R.id.iv_thumb)
    ImageView ivThumb;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.tv_content)
    TextView tvContent;
    @BindView(R.id.tv_comment)
    TextView tvComment;

    private IHomePageModel homePageModel;
    /**
     * The item id from the intent, used as the target of every comment request.
     */
    private String id;
    /**
     * Kept as the intent's string and parsed with Integer.parseInt when the dialog opens, so it
     * has to hold a decimal integer.
     */
    private String type;
    private SmokeListBean.DataBean dataBean;
    private CourseCommentFragment commentFragment;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_smoke_details);
        ButterKnife.bind(this);
        homePageModel = new HomePageModelImpl();
        id = getIntent().getStringExtra("id");
        type = getIntent().getStringExtra("type");
        dataBean = (SmokeListBean.DataBean) getIntent().getSerializableExtra("DataBean");
        tvTitle.setText(dataBean.getTitle());
        tvContent.setText(dataBean.getContent());
        GlideUtils.loadImage(mActivity, ivThumb, dataBean.getThumb());
        // The fragment of the layout has its view (and its event registration) once setContentView returns.
        commentFragment = (CourseCommentFragment) getSupportFragmentManager().findFragmentById(R.id.fragment_comment);
        // Posted with post, not postSticky, so only subscribers already registered at this moment
        // receive it.
        EventBus.getDefault().post(new SmokeDetailsEvent(dataBean, type));
    }

    @OnClick(R.id.tv_comment)
    public void onViewClicked(View view) {
        CommentDialog commentDialog = new CommentDialog(mActivity, Integer.parseInt(type));
        // The dialog hands back an int comment type. Concatenating it with an empty string gives
        // the string the request takes, for example 2 becomes "2".
        commentDialog.setCommentListener((comment, commentType) -> requestCommentAdd(comment, "" + commentType));
        commentDialog.show();
    }

    /**
     * The parameter type shadows the field, so the type sent is the one picked in the dialog
     * rather than the one from the intent.
     */
    public void requestCommentAdd(String comment, String type) {
        homePageModel.requestCourseCommentAdd(id, comment, type, new DataCallBack<BaseResponseBean>() {
            @Override
            public void onSuccessful(BaseResponseBean data) {
                ToastUtil.showShort(data.getMsg());
                commentFragment.refreshData();
            }

            @Override
            public void onFailed(String message, String code) {

            }
        });
    }
}
