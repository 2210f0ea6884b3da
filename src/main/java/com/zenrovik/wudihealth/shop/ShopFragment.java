/*
 * Lists shop goods in a two-column grid with pull-to-refresh and paged load-more, plus a badge
 * counting cart entries. A shimmer skeleton covers the grid until the first page arrives or a
 * request fails. The field page is shared by the refresh, load-more and request paths. Load-more
 * increments it before requesting, and a failure on a later page rolls it back. Tapping an item
 * opens its details, and the cart button opens the cart screen.
 */
package com.zenrovik.wudihealth.shop;

import android.content.Intent;
import android.graphics.Rect;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.ethanhua.skeleton.Skeleton;
import com.ethanhua.skeleton.SkeletonScreen;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.footer.ClassicsFooter;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;
import com.zenrovik.wudihealth.R;
import com.zenrovik.wudihealth.base.BaseFragment;
import com.zenrovik.wudihealth.base.DataCallBack;
import com.zenrovik.wudihealth.bean.ShopCartListBean;
import com.zenrovik.wudihealth.bean.ShopListBean;
import com.zenrovik.wudihealth.shop.adapter.ShopListAdapter;
import com.zenrovik.wudihealth.shop.model.IShopModel;
import com.zenrovik.wudihealth.shop.model.ShopModelImpl;
import com.zenrovik.wudihealth.utils.Dp2Px;
import com.zenrovik.wudihealth.widget.AppTitleBar;
import com.zenrovik.wudihealth.widget.MaterialHeader;

import java.util.ArrayList;
import java.util.List;

public class ShopFragment extends BaseFragment implements OnRefreshLoadMoreListener {

    @BindView(R.id.layout_title)
    LinearLayout layoutTitle;
    @BindView(R.id.title_bar)
    AppTitleBar titleBar;
    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;
    @BindView(R.id.refreshLayout)
    SmartRefreshLayout refreshLayout;
    @BindView(R.id.ll_no_data)
    LinearLayout llNoData;
    @BindView(R.id.tv_cart_num)
    TextView tvCartNum;
    @BindView(R.id.ll_cart_num)
    RelativeLayout llCartNum;
    @BindView(R.id.ll_cart)
    RelativeLayout llCart;

    private Unbinder unbinder;
    private SkeletonScreen skeletonScreen;

    private List<ShopListBean.DataBean.ItemListBean> beanList;
    private IShopModel shopModel;
    /**
     * Both flags must be true before tryLoadData acts. One is set when the activity is created and
     * the other follows the visibility hint.
     */
    private boolean isViewCreated, isVisibleToUser;
    /**
     * Page number starting at 1. Page 1 means a refresh, and any higher page means a load-more.
     */
    private int page = 1;
    private ShopListAdapter listAdapter;

    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_shop, container, false);
        // The view is bound before initView because initView configures the bound refresh layout
        // and grid.
        unbinder = ButterKnife.bind(this, view);

        initView();
        requestUserInfo();

        requestGoodsIndex();
        requestShopCartShow();
        return view;
    }

    public void initView() {
        refreshLayout.setRefreshHeader(new MaterialHeader(mActivity));
        refreshLayout.setRefreshFooter(new ClassicsFooter(mActivity));
        refreshLayout.setOnRefreshLoadMoreListener(this);

        shopModel = new ShopModelImpl();
        beanList = new ArrayList<>();
        listAdapter = new ShopListAdapter(beanList);
        recyclerView.setLayoutManager(new GridLayoutManager(mActivity, 2));
        // Gives each cell a 15dp outer margin and a 5dp inner margin, so two neighbouring cells
        // leave a 10dp gap between the columns.
        recyclerView.addItemDecoration(new RecyclerView.ItemDecoration() {
            @Override
            public void getItemOffsets(@NonNull Rect outRect, @NonNull View view, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
                int itemPosition = parent.getChildLayoutPosition(view);
                // Even positions are in the left column and odd ones in the right. For example,
                // position 3 gives 1, so it gets 5dp on the left and 15dp on the right. A view
                // with no layout position (-1) gives -1, which matches neither case, so its
                // offsets are left unchanged.
                switch (itemPosition % 2) {
                    case 0://第一列
                        outRect.left = (int) Dp2Px.dp2Px(15);
                        outRect.right = (int) Dp2Px.dp2Px(5);
                        break;
                    case 1://第二列
                        outRect.left = (int) Dp2Px.dp2Px(5);
                        outRect.right = (int) Dp2Px.dp2Px(15);
                        break;
                }
            }
        });
        recyclerView.setAdapter(listAdapter);
        listAdapter.setOnCallBackListener((type, position) -> {
            // Only callback type 1 opens the detail screen. It passes the id of the item at that
            // position as the "goods_id" string.
            if (type == 1) {
                Intent intent = new Intent(mActivity, ShopGoodsDetailsActivity.class);
                intent.putExtra("goods_id", beanList.get(position).getId()+"");
                startActivity(intent);
            }
        });
        // Shows 20 shimmer rows of item_skeleton_shop_list in place of the adapter until hide() is
        // called. That happens after page 1 succeeds or after any failed request.
        skeletonScreen = Skeleton.bind(recyclerView)
                .adapter(listAdapter)
                .color(R.color.shimmer_color_2)
                .shimmer(true)
                .angle(20)
                .frozen(false)
                .duration(1000)
                .count(20)
                .load(R.layout.item_skeleton_shop_list)
                .show();

    }

    /**
     * fragment是否可见发生变化
     * 1.fragment在viewPager中，viewPager滑动，
     * 2.FragmentManager中show或hide状态改变
     */
    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        this.isVisibleToUser = isVisibleToUser;
        tryLoadData();
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        isViewCreated = true;
        tryLoadData();
    }

    //尝试加载数据
    public void tryLoadData() {
        // Runs only when the activity has been created and the fragment is visible. Whichever of
        // the two events comes last triggers the load.
        if (isViewCreated && isVisibleToUser) {
            requestUserInfo();
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // Called again on every resume, so the cart badge updates after returning from the cart or
        // from a detail screen.
        requestUserInfo();
        requestShopCartShow();
    }

    private void requestGoodsIndex() {
        shopModel.requestIntegralGoods(page, new DataCallBack<ShopListBean>() {
            @Override
            public void onSuccessful(ShopListBean model) {
                if (model.getData().getItemList() != null && model.getData().getItemList().size() > 0) {
                    // New items are appended to the list. refreshData clears the list before page
                    // 1, so a refresh does not duplicate rows.
                    beanList.addAll(model.getData().getItemList());
                    if (page == 1) {
                        refreshLayout.finishRefresh();
                    } else {
                        refreshLayout.finishLoadMore();
                    }
                } else {
                    if (page != 1) {
                        // An empty later page means the end of the goods list. For example, if
                        // page 3 returns no items, the footer shows that there is no more data.
                        refreshLayout.finishLoadMoreWithNoMoreData();
                    } else {
                        refreshLayout.finishRefresh();
                    }
                }
                // The empty-state layout depends on the total accumulated list, not just this
                // page. An empty later page therefore does not hide goods that are already shown.
                if (beanList.size()>0){
                    llNoData.setVisibility(View.GONE);
                }else {
                    llNoData.setVisibility(View.VISIBLE);
                }
                listAdapter.notifyDataSetChanged();

                if (page == 1) {
                    skeletonScreen.hide();
                }
            }

            @Override
            public void onFailed(String message, String code) {
                skeletonScreen.hide();
                // The header or footer closes; a failed later page is asked for again by the next
                // load-more.
                if (page == 1) {
                    refreshLayout.finishRefresh(false);
                } else {
                    page--;
                    refreshLayout.finishLoadMore(false);
                }
            }
        });
    }

    public void requestShopCartShow() {
        shopModel.requestIntegralShopCartShow(new DataCallBack<ShopCartListBean>() {
            @Override
            public void onSuccessful(ShopCartListBean model) {
                if (model.getData() != null && model.getData().size()>0){
                    // The badge counts list entries in the cart response, not the quantities
                    // inside them. For example, 12 entries show "9+" and 4 entries show "4". A
                    // null or empty response hides the badge.
                    int count = model.getData().size();
                    if (count > 0){
                        llCartNum.setVisibility(View.VISIBLE);
                        if (count > 9){
                            tvCartNum.setText("9+");
                        }else {
                            tvCartNum.setText(String.valueOf(count));
                        }
                    }else {
                        llCartNum.setVisibility(View.GONE);
                        tvCartNum.setText("0");
                    }
                }else {
                    llCartNum.setVisibility(View.GONE);
                    tvCartNum.setText("0");
                }

            }

            @Override
            public void onFailed(String message, String code) {

            }
        });
    }


    @Override
    public void onLoadMore(@NonNull RefreshLayout refreshlayout) {
        // The page is incremented before the request reads it. onFailed undoes this for pages
        // after the first.
        page++;
        requestGoodsIndex();
        // Delayed finish as a fallback. If no callback ends the load, the footer closes after 30
        // s.
        refreshlayout.finishLoadMore(30000);
    }

    @Override
    public void onRefresh(@NonNull RefreshLayout refreshlayout) {
        refreshData();
    }

    public void refreshData() {
        // Resets to page 1 and clears the list, notifying the adapter before the request so stale
        // rows disappear at once.
        page = 1;
        beanList.clear();
        listAdapter.notifyDataSetChanged();
        requestGoodsIndex();
        refreshLayout.finishRefresh(30000);
    }

    public void requestUserInfo() {

    }

    @OnClick(R.id.ll_cart)
    public void onViewClicked() {
        skipToActivity(ShopCartActivity.class);
    }
}
