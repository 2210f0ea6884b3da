/*
 * Shows the order confirmation screen and turns the goods passed in from the shop or cart into an
 * order. It reads the item list from the launching intent and adds up the quantity and price. It
 * then loads the first saved address as the default and lets the user swap it by event or by the
 * address screens. Commit sends the address id and the items to the shop model. On success it
 * opens the pay screen with the order id and total, then closes itself.
 */
package com.zenrovik.wudihealth.shop;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.zenrovik.wudihealth.R;
import com.zenrovik.wudihealth.base.BaseActivity;
import com.zenrovik.wudihealth.base.DataCallBack;
import com.zenrovik.wudihealth.bean.AddressListBean;
import com.zenrovik.wudihealth.bean.CreateOrderBean;
import com.zenrovik.wudihealth.bean.ShopListBean;
import com.zenrovik.wudihealth.event.AddressEvent;
import com.zenrovik.wudihealth.event.ChooseAddressEvent;
import com.zenrovik.wudihealth.mine.AddAddressActivity;
import com.zenrovik.wudihealth.mine.AddressListActivity;
import com.zenrovik.wudihealth.mine.model.IMineModel;
import com.zenrovik.wudihealth.mine.model.MineModelImpl;
import com.zenrovik.wudihealth.shop.adapter.ShopConfirmOrderListAdapter;
import com.zenrovik.wudihealth.shop.model.IShopModel;
import com.zenrovik.wudihealth.shop.model.ShopModelImpl;
import com.zenrovik.wudihealth.utils.FastClickUtils;
import com.zenrovik.wudihealth.utils.NumberFormatUtils;
import com.zenrovik.wudihealth.utils.ToastUtil;
import com.zenrovik.wudihealth.widget.AppTitleBar;
import com.zenrovik.wudihealth.widget.ViewLoading;
import com.zenrovik.wudihealth.widget.WrapContentLinearLayoutManager;

import java.util.List;

import org.greenrobot.eventbus.Subscribe;

public class ShopConfirmOrderActivity extends BaseActivity {

    @BindView(R.id.title_bar)
    AppTitleBar titleBar;
    @BindView(R.id.tv_name)
    TextView tvName;
    @BindView(R.id.tv_mobile)
    TextView tvMobile;
    @BindView(R.id.tv_address)
    TextView tvAddress;
    @BindView(R.id.ll_select_address)
    LinearLayout llSelectAddress;
    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;
    @BindView(R.id.ll_deliver_mode)
    LinearLayout llDeliverMode;
    @BindView(R.id.tv_total_number)
    TextView tvTotalNumber;
    @BindView(R.id.tv_total_price)
    TextView tvTotalPrice;
    @BindView(R.id.tv_total_number2)
    TextView tvTotalNumber2;
    @BindView(R.id.tv_total_price2)
    TextView tvTotalPrice2;
    @BindView(R.id.tv_commit)
    TextView tvCommit;

    /**
     * Delivery address in use. A null value means there is none: the address row then opens the
     * add-address screen and commit stops with a toast.
     */
    private AddressListBean.DataBean.ItemListBean addressBean;
    /**
     * Items read from the "itemList" extra. They are summed in initView, shown by the adapter and
     * sent unchanged with the order.
     */
    private List<ShopListBean.DataBean.ItemListBean> beanList;
    private ShopConfirmOrderListAdapter listAdapter;
    private IShopModel shopModel;
    private IMineModel mineModel;
    /**
     * Kept as a formatted string that the loop in initView parses back with Double.parseDouble.
     * Whatever NumberFormatUtils.formatDouble returns must therefore parse as a double.
     */
    private String totalPrice = "0";
    private String integralPrice = "0";
    private int goodsNum;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_shop_confirm_order);

        // Views are bound first because initView writes to them at once. Registering with the
        // event bus lets the two @Subscribe handlers below receive address events.
        ButterKnife.bind(this);
        registerEventBus();

        initView();
        // Must run after initView, because mineModel is only created there.
        requestAddressIndex();

    }

    /**
     * Replaces the default address with the entry carried by the event. It fills the same three
     * fields as a successful requestAddressIndex, so commit then uses this address's id.
     */
    @Subscribe
    public void addressEvent(ChooseAddressEvent event){
        addressBean = event.getItemListBean();
        tvName.setText(addressBean.getName());
        tvMobile.setText(addressBean.getMobile());
        tvAddress.setText(addressBean.getProvince()+addressBean.getCity()+addressBean.getArea()+addressBean.getAddress());
        tvAddress.setVisibility(View.VISIBLE);
    }

    /**
     * A general address change reloads page 1 and takes its first entry again, which drops any
     * address picked by ChooseAddressEvent.
     */
    @Subscribe
    public void addressEvent(AddressEvent event){
        requestAddressIndex();
    }

    private void initView() {
        shopModel = new ShopModelImpl();
        mineModel = new MineModelImpl();
        // Unchecked cast of the serialized extra. If it is absent, the loop is skipped, both
        // totals stay "0", and the adapter and order request receive null.
        beanList = (List<ShopListBean.DataBean.ItemListBean>) getIntent().getSerializableExtra("itemList");
        if (beanList != null){
            for (ShopListBean.DataBean.ItemListBean bean : beanList){
                goodsNum = goodsNum + bean.getGoods_amount();
                // market_price is divided by 100 after multiplying by quantity. For example, 2 ×
                // "1500" gives 30 and 1 × "800" gives 8, so the total becomes 38.
                totalPrice = NumberFormatUtils.formatDouble(Double.parseDouble(totalPrice) + (bean.getGoods_amount()*Double.parseDouble(bean.getMarket_price()))/100);//商品总价格
                // Points total uses integral_price with no division, so 2 × "50" adds 100.
                integralPrice = NumberFormatUtils.formatDouble(Double.parseDouble(integralPrice) + (bean.getGoods_amount()*Double.parseDouble(bean.getIntegral_price())));//商品总积分数
            }

        }
        tvTotalNumber.setText("共"+goodsNum+"件");
        tvTotalNumber2.setText("共"+goodsNum+"件，");
        tvTotalPrice.setText(totalPrice);
        tvTotalPrice2.setText(totalPrice);

        recyclerView.setLayoutManager(new WrapContentLinearLayoutManager(mActivity));
        listAdapter = new ShopConfirmOrderListAdapter(beanList);
        recyclerView.setAdapter(listAdapter);
        // Item callbacks from the confirmation list are received but not acted on.
        listAdapter.setOnCallBackListener((type, position) -> {

        });
    }

    private void requestAddressIndex(){
        // Only the first entry of page 1 is used as the default. On an empty list the fields are
        // blanked and addressBean is dropped, so commit asks for an address.
        mineModel.requestAddressIndex(1, new DataCallBack<AddressListBean>() {
            @Override
            public void onSuccessful(AddressListBean model) {
                // A null or empty item list falls to the else branch rather than throwing.
                if (model.getData().getItemList() != null && model.getData().getItemList().size()>0){
                    addressBean = model.getData().getItemList().get(0);
                    tvName.setText(addressBean.getName());
                    tvMobile.setText(addressBean.getMobile());
                    tvAddress.setText(addressBean.getProvince()+addressBean.getCity()+addressBean.getArea()+addressBean.getAddress());
                    tvAddress.setVisibility(View.VISIBLE);
                }else {
                    addressBean = null;
                    tvName.setText("暂无收货地址请添加");
                    tvMobile.setText("");
                    tvAddress.setText("");
                    tvAddress.setVisibility(View.GONE);
                }
            }

            @Override
            public void onFailed(String message, String code) {

            }
        });

    }


    @OnClick({R.id.ll_select_address, R.id.tv_commit})
    public void onViewClicked(View view) {
        // Both bound clickable views reach this method and are told apart by view id.
        switch (view.getId()) {
            case R.id.ll_select_address:
                if (addressBean == null){
                    //无收货地址
                    showActivity(AddAddressActivity.class);
                }else {
                    //跳转收货地址列表
                    Intent intent = new Intent(mActivity, AddressListActivity.class);
                    intent.putExtra("chooseType", "select_address");
                    startActivity(intent);
                }
                break;
            case R.id.tv_commit:
                // Repeated taps within the FastClickUtils window are dropped, so a second order is
                // not created by a double tap.
                if (FastClickUtils.isFastClick()){
                    return;
                }
                if (addressBean == null){
                    ToastUtil.showShort("请添加收货地址");
                    return;
                }

                requestStoreOrderAdd();
                break;
        }
    }

    /**
     * Creates the order with the current addressBean. Callers must first check that addressBean is
     * not null, as the commit branch does, because getId() is called on it directly.
     */
    public void requestStoreOrderAdd() {
        ViewLoading.showProgress(mActivity, "提交中......");
        // The address id is turned into a string by concatenation. beanList is passed exactly as
        // it came from the intent.
        shopModel.requestIntegralGoodsCreate(addressBean.getId()+"", beanList, new DataCallBack<CreateOrderBean>() {
                    @Override
                    public void onSuccessful(CreateOrderBean model) {
                        ToastUtil.showShort("下单成功");
                        // The created order's id is forwarded to the pay screen under the
                        // "order_no" key.
                        String orderNo = model.getData().getId();

                        Intent intent = new Intent(mActivity, ShopPayOrderActivity.class);
                        intent.putExtra("order_no", orderNo);
                        // The pay screen receives the price total from initView, not any value
                        // returned by the server.
                        intent.putExtra("totalPrice", totalPrice);
                        intent.putExtra("payPage", "ConfirmOrderActivity");
                        startActivity(intent);
                        // finish() removes this screen, so pressing back from payment does not
                        // return to an already-submitted order.
                        finish();
                    }

                    @Override
                    public void onFailed(String message, String code) {

                    }
                });
    }


}
