/*
 * Shows the cart and lets the user change quantities, select rows, and delete or check out
 * selected rows. beanList is shared with ShopCartListAdapter. The adapter callback, the click
 * handler and the delete callback each change it and then call notifyDataSetChanged and
 * setTotalPrice, which keeps rows, the select-all icon and the total in step. isEdit swaps the
 * checkout bar for the delete bar. isAllChoose tracks whether every row is checked. A quantity
 * change is applied locally and then sent to the server, while rows are removed locally only after
 * the server reports a delete as successful.
 */
package com.zenrovik.wudihealth.shop;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.zenrovik.wudihealth.R;
import com.zenrovik.wudihealth.base.BaseActivity;
import com.zenrovik.wudihealth.base.DataCallBack;
import com.zenrovik.wudihealth.bean.BaseResponseBean;
import com.zenrovik.wudihealth.bean.ShopCartListBean;
import com.zenrovik.wudihealth.bean.ShopListBean;
import com.zenrovik.wudihealth.shop.adapter.ShopCartListAdapter;
import com.zenrovik.wudihealth.shop.model.IShopModel;
import com.zenrovik.wudihealth.shop.model.ShopModelImpl;
import com.zenrovik.wudihealth.utils.FastClickUtils;
import com.zenrovik.wudihealth.utils.NumberFormatUtils;
import com.zenrovik.wudihealth.utils.ToastUtil;
import com.zenrovik.wudihealth.widget.AppTitleBar;
import com.zenrovik.wudihealth.widget.CommonNoTitleDialog;
import com.zenrovik.wudihealth.widget.WrapContentLinearLayoutManager;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

public class ShopCartActivity extends BaseActivity {

    @BindView(R.id.title_bar)
    AppTitleBar titleBar;

    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;

    @BindView(R.id.iv_all_choose)
    ImageView ivAllChoose;

    @BindView(R.id.tv_total_price)
    TextView tvTotalPrice;

    @BindView(R.id.tv_commit)
    TextView tvCommit;

    @BindView(R.id.tv_all_choose)
    TextView tvAllChoose;

    @BindView(R.id.ll_commit)
    LinearLayout llCommit;

    @BindView(R.id.tv_clear_cart)
    TextView tvClearCart;

    @BindView(R.id.tv_delete)
    TextView tvDelete;

    @BindView(R.id.ll_delete)
    LinearLayout llDelete;

    /**
     * Set to true by the recounts only when the list is non-empty and every row is checked. The
     * select-all button flips it directly.
     */
    private boolean isAllChoose;
    /**
     * false means the checkout bar is shown, true means the delete bar is shown. The title bar's
     * right button flips it.
     */
    private boolean isEdit;

    private List<ShopListBean.DataBean.ItemListBean> beanList;
    private ShopCartListAdapter listAdapter;

    private IShopModel shopModel;

    /**
     * Holds the confirmation dialog most recently built, so its button lambdas can dismiss it.
     */
    private CommonNoTitleDialog.Builder dialogBuild;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_shop_cart);

        ButterKnife.bind(this);

        initView();
    }

    public void initView() {

        shopModel = new ShopModelImpl();

        // The branch reads the old mode and isEdit is flipped only afterwards, so each tap
        // switches both the bars and the right-hand label.
        titleBar.setRightClickListener(() -> {
            if (!isEdit) {
                titleBar.setTitleRightText("完成");
                llCommit.setVisibility(View.GONE);
                llDelete.setVisibility(View.VISIBLE);
            } else {
                titleBar.setTitleRightText("编辑");
                llCommit.setVisibility(View.VISIBLE);
                llDelete.setVisibility(View.GONE);
            }
            isEdit = !isEdit;
        });

        beanList = new ArrayList<>();

        // The adapter shares beanList, so local edits to amounts or checks appear after
        // notifyDataSetChanged.
        listAdapter = new ShopCartListAdapter(beanList);
        recyclerView.setLayoutManager(new WrapContentLinearLayoutManager(mActivity));
        recyclerView.setAdapter(listAdapter);

        // action: 1 = decrease amount, 2 = increase amount, 3 = toggle selection
        listAdapter.setOnCallBackListener((action, position) -> {

            // When FastClickUtils reports a fast click, the whole event is dropped before any row
            // is touched.
            if (FastClickUtils.isFastClick()) {
                return;
            }

            ShopListBean.DataBean.ItemListBean listBean = beanList.get(position);

            // A decrease only happens above 1. At amount 1 nothing changes and no request is sent,
            // though the adapter refresh and total below still run.
            if (action == 1 && listBean.getGoods_amount() > 1) {
                listBean.setGoods_amount(listBean.getGoods_amount() - 1);
                // The local amount changes before the request. Because the edit callbacks are
                // empty, the new amount stays on screen even if the server rejects it.
                requestShopCartEdit(String.valueOf(listBean.getGoods_id()), String.valueOf(listBean.getGoods_amount()));
            }

            if (action == 2) {
                listBean.setGoods_amount(listBean.getGoods_amount() + 1);
                requestShopCartEdit(String.valueOf(listBean.getGoods_id()), String.valueOf(listBean.getGoods_amount()));
            }

            if (action == 3) {
                listBean.setCheck(!listBean.isCheck());

                // Recounts after the toggle. For example, with 3 rows where all 3 are now checked,
                // the filled icon is shown and isAllChoose becomes true.
                int checkedCount = 0;
                for (ShopListBean.DataBean.ItemListBean itemListBean : beanList) {
                    if (itemListBean.isCheck()) {
                        checkedCount++;
                    }
                }

                if (beanList.size() != 0 && checkedCount == beanList.size()) {
                    ivAllChoose.setImageResource(R.mipmap.ic_order_xuanze);
                    isAllChoose = true;
                } else {
                    ivAllChoose.setImageResource(R.mipmap.ic_order_kongyuan);
                    isAllChoose = false;
                }

            }

            // Runs for every action, so the total always reflects the current amounts and checks.
            listAdapter.notifyDataSetChanged();

            setTotalPrice();

        });

        requestShopCartShow();
    }

    //获取购物车接口
    public void requestShopCartShow() {
        shopModel.requestIntegralShopCartShow(new DataCallBack<ShopCartListBean>() {
            @Override
            public void onSuccessful(ShopCartListBean shopCartListBean) {
                // Null or empty data leaves the list untouched. The list is not cleared first; it
                // is only filled once, from initView.
                if (shopCartListBean.getData() != null && shopCartListBean.getData().size() > 0) {
                    beanList.addAll(shopCartListBean.getData());
                    listAdapter.notifyDataSetChanged();
                    setTotalPrice();
                }
            }

            @Override
            public void onFailed(String message, String code) {

            }
        });
    }

    //购物车编辑接口
    public void requestShopCartEdit(String goods_id, String goods_number) {
        shopModel.requestIntegralShopCartEdit(goods_id, goods_number, new DataCallBack<BaseResponseBean>() {
            @Override
            public void onSuccessful(BaseResponseBean baseResponseBean) {

            }

            @Override
            public void onFailed(String message, String code) {

            }
        });
    }


    //购物车删除接口
    public void requestShopCartDelete(List<String> goodsIds) {
        shopModel.requestIntegralShopCartDelete(goodsIds, new DataCallBack<BaseResponseBean>() {
            @Override
            public void onSuccessful(BaseResponseBean baseResponseBean) {
                ToastUtil.showShort("删除成功");
                // Removing through the iterator avoids a ConcurrentModificationException. Ids are
                // compared as strings, because goods_id is turned into text with + "" both here
                // and where the id lists are built.
                Iterator<ShopListBean.DataBean.ItemListBean> iterator = beanList.iterator();
                while (iterator.hasNext()) {
                    ShopListBean.DataBean.ItemListBean item = iterator.next();
                    if (goodsIds.contains(item.getGoods_id() + "")) {
                        iterator.remove();
                    }
                }

                listAdapter.notifyDataSetChanged();

                // Recount after a delete. Removing every row leaves size 0, which shows the empty
                // icon and sets isAllChoose to false.
                int checkedCount = 0;
                for (ShopListBean.DataBean.ItemListBean itemListBean : beanList) {
                    if (itemListBean.isCheck()) {
                        checkedCount++;
                    }
                }

                if (beanList.size() != 0 && checkedCount == beanList.size()) {
                    ivAllChoose.setImageResource(R.mipmap.ic_order_xuanze);
                    isAllChoose = true;
                } else {
                    ivAllChoose.setImageResource(R.mipmap.ic_order_kongyuan);
                    isAllChoose = false;
                }

                setTotalPrice();
            }

            @Override
            public void onFailed(String message, String code) {

            }
        });
    }

    /**
     * Sums amount × market_price / 100 over the checked rows. After each row the running total is
     * formatted with NumberFormatUtils.formatDouble and parsed back. For example, amount 2 with
     * market_price "1250" adds 25.0 before formatting.
     */
    public void setTotalPrice() {

        // Starting from "0" means an empty cart or a cart with nothing checked shows "0".
        String totalPrice = "0";
        for (ShopListBean.DataBean.ItemListBean dataBean : beanList) {
            if (dataBean.isCheck()) {
                totalPrice = NumberFormatUtils.formatDouble(
                        Double.parseDouble(totalPrice) + (1.00 * dataBean.getGoods_amount()
                                * Double.parseDouble(dataBean.getMarket_price()) / 100));
            }
        }

        tvTotalPrice.setText(totalPrice);
    }

    @OnClick({R.id.iv_all_choose, R.id.tv_all_choose, R.id.tv_commit, R.id.tv_clear_cart, R.id.tv_delete
    })
    public void onViewClicked(View view) {
        switch (view.getId()) {

            case R.id.iv_all_choose:
            case R.id.tv_all_choose:
                // Every row is set to the opposite of isAllChoose, and the flag is flipped
                // afterwards to match.
                if (!isAllChoose) {
                    for (ShopListBean.DataBean.ItemListBean itemListBean : beanList) {
                        itemListBean.setCheck(true);
                    }
                    ivAllChoose.setImageResource(R.mipmap.ic_order_xuanze);
                } else {
                    for (ShopListBean.DataBean.ItemListBean itemListBean : beanList) {
                        itemListBean.setCheck(false);
                    }
                    ivAllChoose.setImageResource(R.mipmap.ic_order_kongyuan);
                }

                isAllChoose = !isAllChoose;

                listAdapter.notifyDataSetChanged();

                setTotalPrice();
                break;

            case R.id.tv_commit:

                // Only checked rows are passed on. With none checked, a toast is shown and return
                // leaves the method before startActivity.
                List<ShopListBean.DataBean.ItemListBean> list = new ArrayList<>();
                for (ShopListBean.DataBean.ItemListBean itemListBean : beanList) {
                    if (itemListBean.isCheck()) {
                        list.add(itemListBean);
                    }
                }

                if (list.size() == 0) {
                    ToastUtil.showShort("请先选择商品");
                    return;
                }

                Intent intent = new Intent(mActivity, ShopConfirmOrderActivity.class);
                // The ArrayList of checked rows is passed as a Serializable extra under
                // "itemList".
                intent.putExtra("itemList", (Serializable) list);
                startActivity(intent);

                break;

            case R.id.tv_clear_cart:

                // Clearing the cart uses every row's id, whatever its selection. An empty cart
                // returns without showing a dialog.
                List<String> allGoodsIds = new ArrayList<>();
                for (ShopListBean.DataBean.ItemListBean itemListBean : beanList) {
                    allGoodsIds.add(itemListBean.getGoods_id() + "");
                }

                if (allGoodsIds.size() == 0) {
                    return;
                }

                dialogBuild = new CommonNoTitleDialog.Builder(mActivity);
                dialogBuild.setMessage("确定清空购物车？");
                // The lambda captures the id list built above, so the delete request goes out only
                // after the user confirms.
                dialogBuild.setPositiveButton("确定", v -> {
                    dialogBuild.dismiss();
                    requestShopCartDelete(allGoodsIds);
                });
                dialogBuild.setNegativeButton("取消", v -> dialogBuild.dismiss());
                // Because the dialog cannot be cancelled, it closes only through one of its two
                // buttons.
                dialogBuild.setCancelable(false);
                dialogBuild.show();

                break;

            case R.id.tv_delete:

                // Unlike clear-cart, only checked rows are collected. If none are checked, a toast
                // is shown and no dialog appears.
                List<String> checkedGoodsIds = new ArrayList<>();
                for (ShopListBean.DataBean.ItemListBean itemListBean : beanList) {
                    if (itemListBean.isCheck()) {
                        checkedGoodsIds.add(itemListBean.getGoods_id() + "");
                    }
                }

                if (checkedGoodsIds.size() == 0) {
                    ToastUtil.showShort("请先选择删除的商品");
                    return;
                }

                dialogBuild = new CommonNoTitleDialog.Builder(mActivity);
                dialogBuild.setMessage("确定删除商品？");
                dialogBuild.setPositiveButton("确定", v -> {
                    dialogBuild.dismiss();
                    requestShopCartDelete(checkedGoodsIds);
                });
                dialogBuild.setNegativeButton("取消", v -> dialogBuild.dismiss());
                dialogBuild.setCancelable(false);
                dialogBuild.show();

                break;
        }
    }

}
