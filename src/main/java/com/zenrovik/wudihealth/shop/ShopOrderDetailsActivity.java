/*
 * Shows one shop order fetched by id. onCreate binds the views, reads the order id from the
 * launching intent and requests the order. The success callback then fills the recipient, address,
 * payment method, status, goods list, price, creation time and delivery rows. The loaded order is
 * kept in dataBean, which the click handler reads to copy the address, order number or tracking
 * number to the clipboard, confirm receipt, or open the payment screen. Confirming receipt sends
 * the sign request, broadcasts OrderRefushEvent and reloads, and an incoming OrderRefushEvent also
 * triggers a reload.
 */
package com.zenrovik.wudihealth.shop;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.gyf.immersionbar.ImmersionBar;
import com.zenrovik.wudihealth.R;
import com.zenrovik.wudihealth.base.BaseActivity;
import com.zenrovik.wudihealth.base.DataCallBack;
import com.zenrovik.wudihealth.bean.BaseResponseBean;
import com.zenrovik.wudihealth.bean.ShopOrderDetailsBean;
import com.zenrovik.wudihealth.bean.ShopOrderListBean;
import com.zenrovik.wudihealth.event.OrderRefushEvent;
import com.zenrovik.wudihealth.shop.adapter.ShopOrderProductListAdapter;
import com.zenrovik.wudihealth.shop.model.IShopModel;
import com.zenrovik.wudihealth.shop.model.ShopModelImpl;
import com.zenrovik.wudihealth.utils.DateTimeUtil;
import com.zenrovik.wudihealth.utils.NumberFormatUtils;
import com.zenrovik.wudihealth.utils.ToastUtil;
import com.zenrovik.wudihealth.widget.AppTitleBar;
import com.zenrovik.wudihealth.widget.CommonNoTitleDialog;
import com.zenrovik.wudihealth.widget.ViewLoading;
import com.zenrovik.wudihealth.widget.WrapContentLinearLayoutManager;

import java.util.Date;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

/**
 * description: 订单详情
 */
public class ShopOrderDetailsActivity extends BaseActivity {

    @BindView(R.id.title_bar)
    AppTitleBar titleBar;
    @BindView(R.id.tv_order_status)
    TextView tvOrderStatus;
    @BindView(R.id.tv_name)
    TextView tvName;
    @BindView(R.id.tv_mobile)
    TextView tvMobile;
    @BindView(R.id.tv_address)
    TextView tvAddress;
    @BindView(R.id.tv_copy_address)
    TextView tvCopyAddress;
    @BindView(R.id.ll_select_address)
    LinearLayout llSelectAddress;
    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;
    @BindView(R.id.tv_total_price)
    TextView tvTotalPrice;
    @BindView(R.id.tv_order_no)
    TextView tvOrderNo;
    @BindView(R.id.tv_copy)
    TextView tvCopy;
    @BindView(R.id.tv_create_time)
    TextView tvCreateTime;
    @BindView(R.id.tv_delivery_type)
    TextView tvDeliveryType;
    @BindView(R.id.ll_delivery_type)
    LinearLayout llDeliveryType;
    @BindView(R.id.tv_delivery_no)
    TextView tvDeliveryNo;
    @BindView(R.id.tv_copy_no)
    TextView tvCopyNo;
    @BindView(R.id.ll_delivery_no)
    LinearLayout llDeliveryNo;
    @BindView(R.id.tv_btn_sign)
    TextView tvBtnSign;
    @BindView(R.id.tv_btn_pay)
    TextView tvBtnPay;
    @BindView(R.id.ll_btn)
    LinearLayout llBtn;
    @BindView(R.id.tv_freight_price)
    TextView tvFreightPrice;
    @BindView(R.id.tv_health_value)
    TextView tvHealthValue;
    @BindView(R.id.tv_pay_type)
    TextView tvPayType;
    @BindView(R.id.ll_pay_type)
    LinearLayout llPayType;

    /**
     * Created in initView, and must exist before requestOrderShow or requestStoreSign run.
     */
    private IShopModel shopModel;
    private CommonNoTitleDialog.Builder dialogBuild;
    /**
     * Read from the intent extra "shop_order_id" and passed unchanged to every detail request.
     */
    private String shop_order_id;
    /**
     * Last order set by a successful load; it stays null until the first response arrives, and
     * onViewClicked ignores clicks while it is null.
     */
    private ShopOrderListBean.DataBean.ItemListBean dataBean;
    /**
     * Courier labels indexed by express_type minus one, so only types 1 to 9 have an entry.
     */
    private String[] deliverName = {"顺丰速运", "圆通速递", "中通快递", "申通快递", "韵达速递", "邮政包裹", "德邦快递", "百世快递", "天天快递"};

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_shop_order_details);
        // Binding has to follow setContentView because the lookups search the views that call just
        // inflated.
        ButterKnife.bind(this);
        ImmersionBar.with(this)
                .statusBarDarkFont(false)
                .navigationBarDarkIcon(true).navigationBarColor(R.color.white).statusBarDarkFont(false, 0.2f)
                .init();
        registerEventBus();
        // initView runs before requestOrderShow because the request needs the shopModel and
        // shop_order_id it sets.
        initView();
        requestOrderShow();
    }

    /**
     * Reloads the order whenever an OrderRefushEvent is delivered, including the one
     * requestStoreSign posts if this activity was registered by registerEventBus.
     */
    @Subscribe
    public void updata(OrderRefushEvent orderRefushEvent) {
        requestOrderShow();
    }

    public void initView() {
        shopModel = new ShopModelImpl();
        shop_order_id = getIntent().getStringExtra("shop_order_id");


    }

    public void requestOrderShow() {
        ViewLoading.showProgress(mActivity);
        shopModel.requestOrderShow(shop_order_id, new DataCallBack<ShopOrderDetailsBean>() {
            @Override
            public void onSuccessful(ShopOrderDetailsBean response) {
                // Replaced on every successful load, even with null, in which case nothing is
                // updated and the click handlers stay inert.
                dataBean = response.getData();
                if (dataBean != null) {
                    tvName.setText(response.getData().getRecv_name());
                    tvMobile.setText(response.getData().getMobile());
                    // Province, city, area and street address are joined with no separator.
                    tvAddress.setText(response.getData().getProvince() + response.getData().getCity() + response.getData().getArea() + response.getData().getAddress());
                    tvHealthValue.setText(response.getData().getIntegral_amount());
                    // Pay types 1 and 2 have fixed labels. Any other type gets the health-value
                    // label only when market_price is at most integral_amount times 100, e.g.
                    // market_price "500" with integral_amount "5" gives 500 <= 500; otherwise the
                    // label is blanked.
                    if (response.getData().getPay_type() == 1) {
                        tvPayType.setText("微信支付");
                    } else if (dataBean.getPay_type() == 2) {
                        tvPayType.setText("支付宝支付");
                    } else {
                        if (Double.parseDouble(dataBean.getMarket_price()) <= Double.parseDouble(response.getData().getIntegral_amount()) * 100.0) {
                            tvPayType.setText("健康值支付");
                        } else {
                            tvPayType.setText("");
                        }
                    }
                    // Each load first hides both action buttons and their container and shows the
                    // pay-type row, so a button from an earlier status cannot stay visible; the
                    // branches below reveal only what the current status needs.
                    tvBtnPay.setVisibility(View.GONE);
                    tvBtnSign.setVisibility(View.GONE);
                    llBtn.setVisibility(View.GONE);
                    llPayType.setVisibility(View.VISIBLE);
                    // Status 1 shows the pay button and hides the pay-type row, and status 3 shows
                    // the sign button. Statuses 2, 4, 5 and 6 only set the label.
                    if (dataBean.getStatus() == 1) {
                        tvOrderStatus.setText("待付款");
                        tvBtnPay.setVisibility(View.VISIBLE);
                        llBtn.setVisibility(View.VISIBLE);
                        llPayType.setVisibility(View.GONE);
                    } else if (dataBean.getStatus() == 2) {
                        tvOrderStatus.setText("待发货");
                    } else if (dataBean.getStatus() == 3) {
                        tvOrderStatus.setText("待收货");
                        tvBtnSign.setVisibility(View.VISIBLE);
                        llBtn.setVisibility(View.VISIBLE);
                    } else if (dataBean.getStatus() == 4) {
                        tvOrderStatus.setText("已完成");
                    } else if (dataBean.getStatus() == 5) {
                        tvOrderStatus.setText("申请取消中");
                    } else if (dataBean.getStatus() == 6) {
                        tvOrderStatus.setText("已取消");
                    }
                    // market_price is divided by 100 before formatting, e.g. "12345" becomes
                    // 123.45; the pay button repeats the same conversion.
                    String totalPrice = NumberFormatUtils.formatDouble(Double.parseDouble(dataBean.getMarket_price()) / 100);

                    tvTotalPrice.setText(totalPrice);
                    // A new adapter and layout manager are installed on every load rather than
                    // updating existing ones.
                    ShopOrderProductListAdapter shopOrderProductListAdapter = new ShopOrderProductListAdapter(dataBean.getShop_order_goods());
                    recyclerView.setLayoutManager(new WrapContentLinearLayoutManager(mActivity));
                    recyclerView.setAdapter(shopOrderProductListAdapter);
                    // create_time is taken as seconds and multiplied by 1000 for Date, e.g. "60"
                    // becomes 60000 ms.
                    tvCreateTime.setText(DateTimeUtil.formatDateTime(new Date(Long.parseLong(dataBean.getCreate_time()) * 1000L)));
                    // The shown order number is the numeric id turned into a string.
                    tvOrderNo.setText(dataBean.getId() + "");

                    // Delivery rows appear only when express_type is 1 to 9, which keeps the
                    // deliverName index within 0..8, and a tracking number is present. For
                    // example, type 3 with a number shows deliverName[2].
                    if (dataBean.getExpress_type() > 0 && dataBean.getExpress_type() < 10 && !TextUtils.isEmpty(dataBean.getExpress_no())) {
                        llDeliveryType.setVisibility(View.VISIBLE);
                        llDeliveryNo.setVisibility(View.VISIBLE);
                        tvDeliveryType.setText(deliverName[dataBean.getExpress_type() - 1]);
                        tvDeliveryNo.setText(dataBean.getExpress_no());
                    } else {
                        llDeliveryType.setVisibility(View.GONE);
                        llDeliveryNo.setVisibility(View.GONE);
                    }


                }
            }

            @Override
            public void onFailed(String message, String code) {

            }
        });
    }


    /**
     * Confirms receipt of the given order. On success it shows the server message, posts
     * OrderRefushEvent so subscribers reload, then reloads this screen directly.
     */
    public void requestStoreSign(String order_id) {
        ViewLoading.showProgress(mActivity, "签收中......");
        shopModel.requestStoreSign(order_id, new DataCallBack<BaseResponseBean>() {
            @Override
            public void onSuccessful(BaseResponseBean response) {
                ToastUtil.showShort(response.getMsg());
                EventBus.getDefault().post(new OrderRefushEvent());
                requestOrderShow();
            }

            @Override
            public void onFailed(String message, String code) {

            }
        });
    }

    /**
     * One handler serves all five clickable views; the early return means none of them act until
     * an order has loaded.
     */
    @OnClick({R.id.tv_btn_pay, R.id.tv_btn_sign, R.id.tv_copy, R.id.tv_copy_address, R.id.tv_copy_no})
    public void onViewClicked(View view) {
        if (dataBean == null) {
            return;
        }
        switch (view.getId()) {
            case R.id.tv_copy_address:
                if (dataBean == null) {
                    return;
                }
                // The clipboard text is the name, the mobile number and the joined address parts,
                // separated by single spaces.
                String address = dataBean.getRecv_name() + " " + dataBean.getMobile() + " " + dataBean.getProvince() + dataBean.getCity() + dataBean.getArea() + dataBean.getAddress();
                ClipboardManager myClipboard = (ClipboardManager) mActivity.getSystemService(Context.CLIPBOARD_SERVICE);
                ClipData myClip = ClipData.newPlainText("Label", address);
                myClipboard.setPrimaryClip(myClip);
                ToastUtil.showShort("复制成功");
                break;
            case R.id.tv_copy_no:
                ClipboardManager expressNoClipboard = (ClipboardManager) mActivity.getSystemService(Context.CLIPBOARD_SERVICE);
                // Copies the tracking number from the loaded order.
                ClipData expressNoClip = ClipData.newPlainText("Label", dataBean.getExpress_no());
                expressNoClipboard.setPrimaryClip(expressNoClip);
                ToastUtil.showShort("复制成功");

                break;
            case R.id.tv_copy:
                ClipboardManager orderNoClipboard = (ClipboardManager) mActivity.getSystemService(Context.CLIPBOARD_SERVICE);
                ClipData orderNoClip = ClipData.newPlainText("Label", dataBean.getId() + "");
                orderNoClipboard.setPrimaryClip(orderNoClip);
                ToastUtil.showShort("复制成功");
                break;
            case R.id.tv_btn_sign:
                // A fresh builder is stored in dialogBuild so both button lambdas can dismiss the
                // dialog they belong to.
                dialogBuild = new CommonNoTitleDialog.Builder(mActivity);
                dialogBuild.setMessage("确认收货?");
                // Only the positive button sends the sign request, after dismissing the dialog;
                // setCancelable(false) is applied below.
                dialogBuild.setPositiveButton("确定", v -> {
                    dialogBuild.dismiss();
                    //确认收货
                    requestStoreSign(dataBean.getId() + "");
                });
                dialogBuild.setNegativeButton("取消", v -> {
                    dialogBuild.dismiss();
                });
                dialogBuild.setCancelable(false);
                dialogBuild.show();
                break;
            case R.id.tv_btn_pay:
                //马上付款
                String orderNo = dataBean.getId() + "";
                String totalPrice = NumberFormatUtils.formatDouble(Double.parseDouble(dataBean.getMarket_price()) / 100);
                Intent intent = new Intent(mActivity, ShopPayOrderActivity.class);
                intent.putExtra("order_no", orderNo);
                intent.putExtra("totalPrice", totalPrice);
                startActivity(intent);
                break;
        }
    }

}
