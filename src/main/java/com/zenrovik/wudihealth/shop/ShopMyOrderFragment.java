/*
 * A paged, pull-to-refresh list of the user's points-shop orders for one status, chosen from the
 * tab title in the fragment arguments. The page counter is shared by refresh, load-more, the event
 * handler and requestData's callback, and the callback uses it to decide whether it is closing a
 * refresh or a load-more. Row actions open the pay screen, ask to confirm receipt, or open the
 * order details. A successful receipt confirmation posts OrderRefushEvent on EventBus, and every
 * subscribed instance of this fragment answers by reloading from page 1.
 */
package com.zenrovik.wudihealth.shop;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.ethanhua.skeleton.Skeleton;
import com.ethanhua.skeleton.SkeletonScreen;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.footer.ClassicsFooter;
import com.scwang.smartrefresh.layout.header.ClassicsHeader;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;
import com.zenrovik.wudihealth.R;
import com.zenrovik.wudihealth.base.BaseFragment;
import com.zenrovik.wudihealth.base.DataCallBack;
import com.zenrovik.wudihealth.bean.BaseResponseBean;
import com.zenrovik.wudihealth.bean.ShopOrderListBean;
import com.zenrovik.wudihealth.event.OrderRefushEvent;
import com.zenrovik.wudihealth.shop.adapter.ShopOrderListAdapter;
import com.zenrovik.wudihealth.shop.model.IShopModel;
import com.zenrovik.wudihealth.shop.model.ShopModelImpl;
import com.zenrovik.wudihealth.utils.NumberFormatUtils;
import com.zenrovik.wudihealth.widget.CommonNoTitleDialog;
import com.zenrovik.wudihealth.widget.ViewLoading;
import com.zenrovik.wudihealth.widget.WrapContentLinearLayoutManager;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

/**
 * 积分商城的订单列表
 */
public class ShopMyOrderFragment extends BaseFragment implements OnRefreshLoadMoreListener {
    /**
     * Argument key under which ShopMyOrderListActivity stores the tab title.
     */
    public static final String ORDER_TITLE_NAME = "title";
    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;
    @BindView(R.id.refreshLayout)
    SmartRefreshLayout refreshLayout;
    @BindView(R.id.ll_no_data)
    LinearLayout llNoData;
    Unbinder unbinder;
    private IShopModel shopModel;
    /**
     * The adapter is built on this list, so it is cleared and appended in place rather than
     * reassigned, and each change is followed by notifyDataSetChanged.
     */
    private List<ShopOrderListBean.DataBean.ItemListBean> beanList;
    private ShopOrderListAdapter listAdapter;
    /**
     * 1-based page number. onLoadMore increments it, refresh and the event reset it to 1, and a
     * failed later page decrements it.
     */
    private int page = 1;
    /**
     * Status code "0" to "4" from getType; it stays null when the fragment has no arguments.
     */
    private String order_status;
    private String titleName;
    private SkeletonScreen skeletonScreen;
    private CommonNoTitleDialog.Builder dialogBuild;
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_shop_my_order, container, false);
        unbinder = ButterKnife.bind(this, view);
        Bundle bundle = getArguments();
        registerEventBus();
        if (bundle != null) {
            titleName = bundle.getString(ORDER_TITLE_NAME);
            // getType switches on titleName, so titleName has to be assigned on the line before.
            order_status = this.getType();
        }
        initView();
        initData();
        return view;
    }

    /**
     * Handles the event posted after a successful receipt confirmation. It clears the list and
     * refetches page 1. The 30-second finishRefresh only closes the header if the callback has not
     * already done so.
     */
    @Subscribe
    public void updata(OrderRefushEvent orderRefushEvent){
        page = 1;
        beanList.clear();
        listAdapter.notifyDataSetChanged();
        requestData();
        refreshLayout.finishRefresh(30000);
    }

    private void initView() {
        refreshLayout.setRefreshHeader(new ClassicsHeader(mActivity));
        refreshLayout.setRefreshFooter(new ClassicsFooter(mActivity));
        refreshLayout.setOnRefreshLoadMoreListener(this);
    }

    private void initData() {
        shopModel = new ShopModelImpl();
        beanList = new ArrayList<>();
        listAdapter = new ShopOrderListAdapter(beanList);
        recyclerView.setLayoutManager(new WrapContentLinearLayoutManager(mActivity));
        recyclerView.setAdapter(listAdapter);
        // A position beyond the current list is ignored, for example when a refresh has just
        // cleared beanList while a row callback was still pending.
        listAdapter.setOnCallBackListener((type, position) -> {
            if(position > beanList.size() - 1){
                return;
            }
            ShopOrderListBean.DataBean.ItemListBean itemListBean =  beanList.get(position);
            String orderId = "" +itemListBean.getId();
            //支付
            if (1 == type) {
                // The market price is divided by 100 before formatting; for example "2500" gives
                // 25.0, which is passed on as totalPrice.
                String totalPrice = NumberFormatUtils.formatDouble(Double.parseDouble(itemListBean.getMarket_price()) / 100.0);
                Intent intent = new Intent(mActivity,ShopPayOrderActivity.class);
                intent.putExtra("integral_amount",itemListBean.getIntegral_amount());
                intent.putExtra("order_no",orderId);
                intent.putExtra("totalPrice",totalPrice);
                startActivity(intent);
            }

            //确认收货
          if (2 == type) {
            dialogBuild = new CommonNoTitleDialog.Builder(mActivity);
            dialogBuild.setMessage("确认收货?");
            // The dialog is dismissed before signing. Signing uses the item captured when the row
            // was tapped, not whatever is at that position later.
            dialogBuild.setPositiveButton("确定", view -> {
              dialogBuild.dismiss();
              requestStoreSign(""+itemListBean.getId());
            });
            dialogBuild.setNegativeButton("取消", view -> {
              dialogBuild.dismiss();
            });
            // Not cancelable, so the user has to choose one of the two buttons.
            dialogBuild.setCancelable(false);
            dialogBuild.show();
          }
            //查看详情
          if (3 == type) {
            Intent intent =   new Intent(mActivity,ShopOrderDetailsActivity.class);
            intent.putExtra("shop_order_id",orderId);
            startActivity(intent);
          }
        });
        // The skeleton covers the list until the first page-1 response answers; later pages never
        // show it.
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
        // Runs with page still at 1, so the first response closes the refresh state and hides the
        // skeleton.
        requestData();
    }

    /**
     * Shows a progress dialog and asks the model to mark the order as received. On success it
     * broadcasts a refresh instead of editing the list directly; on failure nothing changes.
     */
    public void requestStoreSign(String orderId) {
        ViewLoading.showProgress(mActivity, "签收中......");
        shopModel.requestStoreSign(orderId,new DataCallBack<BaseResponseBean>() {
            @Override
            public void onSuccessful(BaseResponseBean bean) {
                // This fragment receives the event too, so the current tab reloads along with any
                // other subscribed tabs.
                EventBus.getDefault().post(new OrderRefushEvent());
            }
            @Override
            public void onFailed(String message, String code) {
            }
        });
    }

    public void requestData() {
        shopModel.requestMyOrderData(page, order_status, new DataCallBack<ShopOrderListBean>() {
            @Override
            public void onSuccessful(ShopOrderListBean bean) {
                // A non-empty page is appended. For example, page 2 with 10 items grows a 10-item
                // list to 20 and closes the footer normally.
                if (bean.getData().getItemList() != null && bean.getData().getItemList().size() > 0) {
                    beanList.addAll(bean.getData().getItemList());
                    if (page == 1) {
                        refreshLayout.finishRefresh();
                    } else {
                        refreshLayout.finishLoadMore();
                    }
                } else {
                    // An empty later page marks the end, so the footer stops offering load-more.
                    // An empty page 1 only closes the header.
                    if (page != 1) {
                        refreshLayout.finishLoadMoreWithNoMoreData();
                    } else {
                        refreshLayout.finishRefresh();
                    }
                }
              // The no-data view depends on the whole accumulated list, not just the page that
              // just arrived.
              if ( beanList.size() > 0){
                llNoData.setVisibility(View.GONE);
              }else {
                llNoData.setVisibility(View.VISIBLE);
              }
              listAdapter.notifyDataSetChanged();
                if(page==1){
                    skeletonScreen.hide();
                }
            }
            @Override
            public void onFailed(String message, String code) {
                // The header or footer closes; a failed later page is asked for again by the next
                // load-more.
                if (page == 1) {
                    refreshLayout.finishRefresh(false);
                    skeletonScreen.hide();
                } else {
                    page--;
                    refreshLayout.finishLoadMore(false);
                }
            }
        });
    }


    @Override
    public void onLoadMore(RefreshLayout refreshLayout) {
        // Incremented before the request, so the callback sees the new page number when choosing
        // between finishRefresh and finishLoadMore.
        page++;
        requestData();
        // Fallback that closes the footer after 30 seconds if no callback has closed it.
        refreshLayout.finishLoadMore(30000);
    }

    @Override
    public void onRefresh(RefreshLayout refreshLayout) {
        // The list is emptied before the request returns, so the rows disappear while page 1
        // loads.
        page = 1;
        beanList.clear();
        listAdapter.notifyDataSetChanged();
        requestData();
        refreshLayout.finishRefresh(30000);
    }

    /**
     * Maps the tab title to the status code sent to the server; a title that matches none of the
     * cases keeps the default "0".
     */
    private String getType() {
        String type = "0";
        switch (titleName) {
            case "全部"://订单状态，全部：0，待付款：1，待发货：2，待收货：3，已完成：4
                type = "0";
                break;
            case "待付款":
                type = "1";
                break;
            case "待发货":
                type = "2";
                break;
            case "待收货":
                type = "3";
                break;
            case "已完成":
                type = "4";
                break;
        }
        return type;
    }

}
