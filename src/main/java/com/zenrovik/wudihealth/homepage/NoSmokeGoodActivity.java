/*
 * Lists smoking-related items fetched once by requestSmokeBenefits and opens SmokeDetailsActivity
 * for a tapped row. onCreate binds the views, then initView creates beanList, the adapter and the
 * model, and only then is the request sent. The response callback appends into the same beanList
 * the adapter holds, refreshes the list and toggles the empty-state view.
 */
package com.zenrovik.wudihealth.homepage;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.zenrovik.wudihealth.R;
import com.zenrovik.wudihealth.base.BaseActivity;
import com.zenrovik.wudihealth.base.DataCallBack;
import com.zenrovik.wudihealth.bean.SmokeListBean;
import com.zenrovik.wudihealth.homepage.adapter.SmokeListAdapter;
import com.zenrovik.wudihealth.homepage.model.HomePageModelImpl;
import com.zenrovik.wudihealth.homepage.model.IHomePageModel;
import com.zenrovik.wudihealth.widget.AppTitleBar;
import com.zenrovik.wudihealth.widget.WrapContentLinearLayoutManager;

import java.util.ArrayList;
import java.util.List;

/**
 * 不抽烟的好处
 */
public class NoSmokeGoodActivity extends BaseActivity {

    @BindView(R.id.title_bar)
    AppTitleBar titleBar;
    @BindView(R.id.ll_no_data)
    LinearLayout llNoData;
    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;

    private List<SmokeListBean.DataBean> beanList;
    private SmokeListAdapter listAdapter;
    private IHomePageModel homePageModel;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_no_smoke_good);
        ButterKnife.bind(this);
        initView();
        // Must follow initView, which creates homePageModel and the beanList the callback writes
        // into.
        requestSmokeBenefits();
    }

    public void initView() {
        beanList = new ArrayList<>();
        listAdapter = new SmokeListAdapter(beanList);
        recyclerView.setLayoutManager(new WrapContentLinearLayoutManager(mActivity));
        recyclerView.setAdapter(listAdapter);
        //条目点击
        listAdapter.setOnCallBackListener(position -> {
            // The row's id goes as a string, the whole DataBean as an extra, so DataBean must be
            // Serializable or Parcelable for this call to compile; type is sent as "2".
            Intent intent = new Intent(mActivity, SmokeDetailsActivity.class);
            intent.putExtra("id", "" + beanList.get(position).getId());
            intent.putExtra("DataBean", beanList.get(position));
            intent.putExtra("type", "2");
            startActivity(intent);
        });
        homePageModel = new HomePageModelImpl();
    }

    public void requestSmokeBenefits() {
        homePageModel.requestSmokeBenefits(new DataCallBack<SmokeListBean>() {
            @Override
            public void onSuccessful(SmokeListBean bean) {
                // Null or empty data appends nothing, so the list stays empty and the empty-state
                // view shows.
                if (bean.getData() != null && bean.getData().size() > 0) {
                    beanList.addAll(bean.getData());
                }
                if (beanList.size() > 0) {
                    llNoData.setVisibility(View.GONE);
                } else {
                    llNoData.setVisibility(View.VISIBLE);
                }
                listAdapter.notifyDataSetChanged();
            }

            @Override
            public void onFailed(String message, String code) {

            }
        });
    }
}
