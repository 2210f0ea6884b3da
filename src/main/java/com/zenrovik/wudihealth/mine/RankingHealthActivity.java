/*
 * Shows a ranking list fetched once through the home page model's requestShareToday, with a
 * shimmer skeleton until the answer arrives. onCreate binds the views, initView creates the model,
 * and initData attaches the adapter over beanList, shows the skeleton and sends the request. A
 * success appends the items, notifies the adapter and hides the skeleton. There is no refresh or
 * paging.
 */
package com.zenrovik.wudihealth.mine;

import android.os.Bundle;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.ethanhua.skeleton.Skeleton;
import com.ethanhua.skeleton.SkeletonScreen;
import com.zenrovik.wudihealth.R;
import com.zenrovik.wudihealth.base.BaseActivity;
import com.zenrovik.wudihealth.base.DataCallBack;
import com.zenrovik.wudihealth.bean.RankingListBean;
import com.zenrovik.wudihealth.homepage.model.HomePageModelImpl;
import com.zenrovik.wudihealth.homepage.model.IHomePageModel;
import com.zenrovik.wudihealth.mine.adapter.RankingListAdapter;
import com.zenrovik.wudihealth.widget.AppTitleBar;
import com.zenrovik.wudihealth.widget.WrapContentLinearLayoutManager;

import java.util.ArrayList;
import java.util.List;

public class RankingHealthActivity extends BaseActivity {
    @BindView(R.id.title_bar)
    AppTitleBar titleBar;
    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;
    private IHomePageModel homePageModel;
    private RankingListAdapter listAdapter;
    /**
     * The adapter holds this same list, so rows added in requestData appear after
     * notifyDataSetChanged.
     */
    private List<RankingListBean.DataBean.ItemListBean> beanList;
    private SkeletonScreen skeletonScreen;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_ranking_health);
        ButterKnife.bind(this);
        initView();
        initData();
    }

    private void initView() {
        homePageModel = new HomePageModelImpl();
    }

    private void initData() {
        beanList = new ArrayList<>();
        listAdapter = new RankingListAdapter(beanList,"1");
        recyclerView.setLayoutManager(new WrapContentLinearLayoutManager(mActivity));
        recyclerView.setAdapter(listAdapter);






        // Shows 20 placeholder rows until one of the two callbacks calls hide().
        skeletonScreen = Skeleton.bind(recyclerView)
                .adapter(listAdapter)
                .color(R.color.shimmer_color_2)
                .shimmer(true)
                .angle(20)
                .frozen(false)
                .duration(1000)
                .count(20)
                .load(R.layout.item_skeleton_product_list)
                .show();
        // The request is sent after the skeleton is shown, so that both callbacks have a skeleton
        // to hide.
        requestData();

    }
    public void requestData() {
        homePageModel.requestShareToday(new DataCallBack<RankingListBean>() {
            @Override
            public void onSuccessful(RankingListBean rankingListBean) {
                // A null or empty item list leaves beanList empty. The skeleton still hides, which
                // leaves a blank list, since this screen has no no-data view.
                if (rankingListBean.getData().getItemList() != null && rankingListBean.getData().getItemList().size() > 0) {
                    beanList.addAll(rankingListBean.getData().getItemList());
                }
                listAdapter.notifyDataSetChanged();
                skeletonScreen.hide();
            }

            // On failure the skeleton rows give way to the empty list; the model shows the reason.
            @Override
            public void onFailed(String message, String code) {
                skeletonScreen.hide();
            }
        });
    }
}
