/*
 * Fetches one block of text from the home page model and shows it. onCreate binds the layout,
 * creates the model and requests the text once, and the success callback writes the content into
 * tvContent. A failed request leaves the text view as the layout sets it.
 */
package com.zenrovik.wudihealth.homepage;

import android.os.Bundle;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.zenrovik.wudihealth.R;
import com.zenrovik.wudihealth.base.BaseActivity;
import com.zenrovik.wudihealth.base.DataCallBack;
import com.zenrovik.wudihealth.bean.WuDiBean;
import com.zenrovik.wudihealth.homepage.model.HomePageModelImpl;
import com.zenrovik.wudihealth.homepage.model.IHomePageModel;
import com.zenrovik.wudihealth.widget.AppTitleBar;

public class UnderstandWuDiActivity extends BaseActivity {

    @BindView(R.id.title_bar)
    AppTitleBar titleBar;
    @BindView(R.id.tv_content)
    TextView tvContent;


    private IHomePageModel homePageModel;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_understand_wu_di);
        ButterKnife.bind(this);
        homePageModel = new HomePageModelImpl();
        // Runs after ButterKnife.bind, so tvContent is already set when the callback writes to it.
        requestAboutIndex();
    }

    /**
     * 请求数据
     */
    public void requestAboutIndex() {
        homePageModel.requestAboutIndex(new DataCallBack<WuDiBean>() {
            @Override
            public void onSuccessful(WuDiBean wuDiBean) {
                // Only the content text changes; the title bar is left as laid out.
                tvContent.setText(wuDiBean.getData().getContent());
            }

            @Override
            public void onFailed(String message, String code) {

            }
        });
    }

}
