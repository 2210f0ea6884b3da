/*
 * Lets the user pay for a shop order by WeChat, Alipay or health value, then confirms the result
 * with the server. onCreate reads the order from the intent extras and fetches the user's
 * health-value balance. A submit tap checks the entered value and calls requestOrderPay, which
 * either opens a payment gateway or finishes at once when the server reports the order settled.
 * After a gateway payment, mHandler (Alipay) or onPaySuccessEvent starts requestOrderPayStatus,
 * which reposts mTimeCounterRunnable on mPollHandler every second until the order is paid, fails,
 * or count reaches 30. payMode, count and the progress dialog are shared across these steps.
 */
package com.zenrovik.wudihealth.shop;

import android.annotation.SuppressLint;
import android.app.Dialog;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.zenrovik.wudihealth.R;
import com.zenrovik.wudihealth.base.BaseActivity;
import com.zenrovik.wudihealth.base.DataCallBack;
import com.zenrovik.wudihealth.bean.AliPayOrderDataBean;
import com.zenrovik.wudihealth.bean.ShopPayStatusBean;
import com.zenrovik.wudihealth.bean.UserInfoBean;
import com.zenrovik.wudihealth.bean.WXPayOrderDataBean;
import com.zenrovik.wudihealth.event.OrderRefushEvent;
import com.zenrovik.wudihealth.event.PaySuccessEvent;
import com.zenrovik.wudihealth.homepage.model.HomePageModelImpl;
import com.zenrovik.wudihealth.homepage.model.IHomePageModel;
import com.zenrovik.wudihealth.mine.model.MineModelImpl;
import com.zenrovik.wudihealth.pay.alipay.AliPayUtil;
import com.zenrovik.wudihealth.pay.alipay.PayResult;
import com.zenrovik.wudihealth.pay.wxpay.WXPayUtil;
import com.zenrovik.wudihealth.utils.FastClickUtils;
import com.zenrovik.wudihealth.utils.NumberFormatUtils;
import com.zenrovik.wudihealth.utils.ToastUtil;
import com.zenrovik.wudihealth.widget.AppTitleBar;

import java.util.Map;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

/**
 * mActivity, showActivity and registerEventBus are not declared here and come from BaseActivity.
 */
public class ShopPayOrderActivity extends BaseActivity {

    @BindView(R.id.title_bar)
    AppTitleBar titleBar;
    @BindView(R.id.tv_total_price)
    TextView tvTotalPrice;
    @BindView(R.id.tv_name)
    TextView tvName;
    @BindView(R.id.iv_wxpay_check)
    ImageView ivWxpayCheck;
    @BindView(R.id.ll_wxpay)
    LinearLayout llWxpay;
    @BindView(R.id.iv_alipay_check)
    ImageView ivAlipayCheck;
    @BindView(R.id.ll_alipay)
    LinearLayout llAlipay;
    @BindView(R.id.tv_submit)
    TextView tvSubmit;
    @BindView(R.id.ll_health)
    LinearLayout llHealth;
    @BindView(R.id.tv_health_value)
    TextView tvHealthValue;
    @BindView(R.id.iv_health_check)
    ImageView ivHealthCheck;
    @BindView(R.id.edit_health_value)
    EditText editHealthValue;

    /**
     * Order total as passed in the intent, shown as it is and parsed as a double by the watcher;
     * an empty value turns the cap off.
     */
    private String totalPrice;
    private String order_no;
    /**
     * Health-value balance as a string from the user-info request; it is null until that request
     * succeeds, and while null a submit tap only refetches it.
     */
    private String integral_balance;
    /**
     * Starts at 2 so Alipay is selected before any tap; both 2 and 3 go through the Alipay
     * request.
     */
    private int payMode = 2;//支付方式 1=微信支付 2=支付宝支付 3=健康值支付
    private IHomePageModel homePageModel;

    /**
     * Created lazily by showProgress and set back to null by dismissProgress.
     */
    private Dialog progress;
    /**
     * Any non-empty value makes a completed payment open ShopMyOrderListActivity before this
     * screen finishes.
     */
    private String payPage;
    /**
     * Health value already fixed for the order; above 0 it fills and locks the input field.
     */
    private String integral_amount;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_shop_pay_order);
        // Binding first fills the @BindView fields that initView and the callbacks below use.
        ButterKnife.bind(this);
        registerEventBus();
        initView();
        requestUserInfo();
    }

    public void initView() {
        homePageModel = new HomePageModelImpl();
        order_no = getIntent().getStringExtra("order_no");
        totalPrice = getIntent().getStringExtra("totalPrice");
        payPage = getIntent().getStringExtra("payPage");
        integral_amount = getIntent().getStringExtra("integral_amount");

        //设置金额
        tvTotalPrice.setText(totalPrice);
        // Alipay is preselected: its icon gets the selected image and WeChat's the empty one,
        // while the health icon keeps whatever the layout gives it.
        payMode =2;
        ivWxpayCheck.setImageResource(R.mipmap.ic_order_kongyuan);
        ivAlipayCheck.setImageResource(R.mipmap.ic_order_xuanze);

        editHealthValue.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                if (!TextUtils.isEmpty(s.toString()) && !".".equals(s.toString()) && !TextUtils.isEmpty(totalPrice)) {
                    // The entry is capped at the order total after mathCeil. setText here calls
                    // this watcher again, but the new text equals the cap, so the second pass does
                    // not reset it again. A lone decimal point is no number yet and is left as typed.
                    if (Double.parseDouble(s.toString()) > NumberFormatUtils.mathCeil(Double.parseDouble(totalPrice))) {
                        // For example, with totalPrice "12.3" and an entry of "20", the field is
                        // reset to formatDouble(mathCeil(12.3)) and the cursor is moved to its
                        // end.
                        double total = NumberFormatUtils.mathCeil(Double.parseDouble(totalPrice));
                        editHealthValue.setText(NumberFormatUtils.formatDouble(total));
                        editHealthValue.setSelection(NumberFormatUtils.formatDouble(total).length());
                        ToastUtil.showShort("输入的健康值不能大于订单金额");
                    }
                }
            }

            @Override
            public void afterTextChanged(Editable s) {
            }
        });

        // setText here runs the watcher first, so an amount above the capped total is cut down
        // before the field is disabled.
        if (!TextUtils.isEmpty(integral_amount) && Double.parseDouble(integral_amount) > 0) {
            editHealthValue.setText(integral_amount);
            editHealthValue.setEnabled(false);
        }
    }

    public void requestUserInfo() {
        MineModelImpl mineModel = new MineModelImpl();
        mineModel.requestMine(new DataCallBack<UserInfoBean>() {
            @Override
            public void onSuccessful(UserInfoBean userInfoBean) {
                // Stays null if the request fails, and then submit asks for it again.
                integral_balance = userInfoBean.getData().getIntegral_balance();
                tvHealthValue.setText("健康值余额：" + userInfoBean.getData().getIntegral_balance());
            }

            // A failure leaves the balance unset, so the next submit tap repeats this request
            // instead of paying.
            @Override
            public void onFailed(String message, String code) {
            }
        });
    }

    /**
     * Each pay-method row sets payMode and shows the selected image on its own icon and the empty
     * one on the other two; submit validates the entry and pays.
     */
    @OnClick({R.id.ll_wxpay, R.id.ll_alipay, R.id.tv_submit,R.id.ll_health})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.ll_wxpay:
                payMode = 1;
                ivWxpayCheck.setImageResource(R.mipmap.ic_order_xuanze);
                ivHealthCheck.setImageResource(R.mipmap.ic_order_kongyuan);
                ivAlipayCheck.setImageResource(R.mipmap.ic_order_kongyuan);
                break;
            case R.id.ll_alipay:
                payMode = 2;
                ivAlipayCheck.setImageResource(R.mipmap.ic_order_xuanze);
                ivHealthCheck.setImageResource(R.mipmap.ic_order_kongyuan);
                ivWxpayCheck.setImageResource(R.mipmap.ic_order_kongyuan);
                break;
            case R.id.ll_health:
                payMode = 3;
                ivHealthCheck.setImageResource(R.mipmap.ic_order_xuanze);
                ivWxpayCheck.setImageResource(R.mipmap.ic_order_kongyuan);
                ivAlipayCheck.setImageResource(R.mipmap.ic_order_kongyuan);
                break;
            case R.id.tv_submit:
                // A tap before the balance has arrived asks for it again.
                if(TextUtils.isEmpty(integral_balance)){
                    requestUserInfo();
                    return;
                }
                // The fast-click check comes after the balance test, so it is not reached by a tap
                // that only refetches the balance.
                if (FastClickUtils.isFastClick()) {
                    return;
                }
                String value = editHealthValue.getText().toString();
                // An empty field, or a lone decimal point, means no health value is used, and "0"
                // is sent. The balance is checked only here; the order-total cap is enforced by
                // the watcher.
                if(TextUtils.isEmpty(value) || ".".equals(value)){
                    value = "0";
                } else {
                    // Both strings are compared as doubles: with a balance of "50", an entry of
                    // "60" stops here, while "50" passes.
                    if(Double.parseDouble(value) > Double.parseDouble(integral_balance)){
                        ToastUtil.showShort("健康值余额不足！");
                        return;
                    }
                }

                requestOrderPay(value);
                break;
        }
    }

    /**
     * Status 0 starts the server-side check; any other status closes the screen without asking the
     * server.
     */
    @Subscribe
    public void onPaySuccessEvent(PaySuccessEvent event) {
        if (event.getPayStatus() == 0) {
            requestOrderPayStatus();
        } else {
            finish();
        }
    }

    /**
     * payMode 1 sends the WeChat request; 2 and 3 send the Alipay one. For each, a response type of
     * 0 starts the gateway payment. Any other type is treated as already paid, and no gateway is
     * opened.
     */
    public void requestOrderPay(String value) {
        showProgress("支付中.....");
        // Each payment polls its status afresh.
        count = 0;
        // The two ifs exclude each other, so one request goes out for each submit.
        if(payMode == 2 || payMode == 3){
            homePageModel.requestIntegralOrderPay(order_no, value, new DataCallBack<AliPayOrderDataBean>() {
                @Override
                public void onSuccessful(AliPayOrderDataBean payOrderBean) {
                    if (payOrderBean.getData().getType() == 0) {
                        // The Alipay SDK result comes back as a message to mHandler, which then
                        // checks the status with the server.
                        AliPayUtil.payV2(mActivity, payOrderBean.getData().getUrl(), mHandler);
                    } else {
                        ToastUtil.showShort("支付成功");
                        EventBus.getDefault().post(new OrderRefushEvent());
                        if (!TextUtils.isEmpty(payPage)) {
                            showActivity(ShopMyOrderListActivity.class);
                        }
                        // Clears any queued poll before finish.
                        mPollHandler.removeCallbacks(mTimeCounterRunnable);
                        finish();
                    }
                }

                @Override
                public void onFailed(String message, String code) {
                    // Only the dialog closes; the screen stays open so the user can submit again.
                    dismissProgress();
                }
            });
        }

        if(payMode == 1){
            homePageModel.requestIntegralWXOrderPay(order_no, value, new DataCallBack<WXPayOrderDataBean>() {
                @Override
                public void onSuccessful(WXPayOrderDataBean payOrderDataBean) {
                    if (payOrderDataBean.getData().getType() == 0) {
                        // No handler is passed here; in this class the status check for a WeChat
                        // payment is started only by onPaySuccessEvent.
                        WXPayUtil.payV3(mActivity, payOrderDataBean.getData().getUrl());
                    } else {
                        ToastUtil.showShort("支付成功");
                        EventBus.getDefault().post(new OrderRefushEvent());
                        if (!TextUtils.isEmpty(payPage)) {
                            showActivity(ShopMyOrderListActivity.class);
                        }
                        mPollHandler.removeCallbacks(mTimeCounterRunnable);
                        finish();
                    }
                }

                @Override
                public void onFailed(String message, String code) {
                    dismissProgress();
                }
            });
        }

    }

    public void requestOrderPayStatus() {
        homePageModel.requestIntegralOrderPayStatus(order_no, new DataCallBack<ShopPayStatusBean>() {
            @Override
            public void onSuccessful(ShopPayStatusBean payStatusBean) {
                if (payStatusBean.getData().getOrder_status() == 2) {//2=支付成功  1= 未支付
                    ToastUtil.showShort("支付成功");
                    EventBus.getDefault().post(new OrderRefushEvent());
                    if (!TextUtils.isEmpty(payPage)) {
                        showActivity(ShopMyOrderListActivity.class);
                    }
                    mPollHandler.removeCallbacks(mTimeCounterRunnable);
                    finish();
                } else if (payStatusBean.getData().getOrder_status() == 1) {
                    // Unpaid: the runnable runs a second later, increments count and, below 30,
                    // calls this method again.
                    mPollHandler.postDelayed(mTimeCounterRunnable, 1000);
                } else {
                    // Any other status ends polling and closes the dialog but keeps the screen
                    // open.
                    ToastUtil.showShort("支付失败");
                    dismissProgress();
                    mPollHandler.removeCallbacks(mTimeCounterRunnable);
                }
            }

            // On failure polling stops and the loading dialog closes; the model shows the reason.
            @Override
            public void onFailed(String message, String code) {
                dismissProgress();
            }
        });
    }

    /**
     * Bound to the main looper so the runnable, and the toasts and dialog it touches, run on the
     * UI thread.
     */
    private Handler mPollHandler = new Handler(Looper.getMainLooper());

    /**
     * Number of runnable runs for the current payment; reset to 0 in requestOrderPay.
     */
    private int count;

    /**
     * count is reset for each payment, so polling gives up on its 30th run. After the first check
     * that is 29 more status requests, about one second apart.
     */
    private Runnable mTimeCounterRunnable = new Runnable() {
        @Override
        public void run() {
            count++;
            if (count >= 30) {
                ToastUtil.showShort("支付失败");
                dismissProgress();
                mPollHandler.removeCallbacks(mTimeCounterRunnable);
            } else {
                requestOrderPayStatus();
            }
        }
    };

    @SuppressLint("HandlerLeak")
    private Handler mHandler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            // The result map is wrapped before msg.what is checked; only SDK_PAY_FLAG messages act
            // on it.
            PayResult payResult = new PayResult((Map<String, String>) msg.obj);
            String resultStatus = payResult.getResultStatus();
            super.handleMessage(msg);
            if (msg.what == AliPayUtil.SDK_PAY_FLAG) {
                // Even on success the order is confirmed with the server rather than taken from
                // the SDK result alone.
                if (TextUtils.equals(resultStatus, "9000")) {//支付成功
                    requestOrderPayStatus();
                } else if (TextUtils.equals(resultStatus, "6001")) {//支付取消
                    ToastUtil.showShort("支付取消");
                    // Cancel and failure both close the screen without a server check.
                    finish();
                } else {//支付失败
                    ToastUtil.showShort("支付失败");
                    finish();
                }
            }
        }
    };

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Stops the status poll so mTimeCounterRunnable does not run against a destroyed activity,
        // and closes the loading dialog with its window.
        mPollHandler.removeCallbacks(mTimeCounterRunnable);
        dismissProgress();
    }

    /**
     * Reuses the current dialog if one exists and gives it a fresh content view on each call; back
     * can cancel it but a touch outside cannot.
     */
    public void showProgress(String msg) {
        if (progress == null) {
            progress = new Dialog(mActivity, R.style.ShowProgressUtils);
        }
        View view = View.inflate(mActivity, R.layout.dialog_view_loading, null);
        TextView loadingText = view.findViewById(R.id.loadingText);
        loadingText.setText(msg);

        progress.setContentView(view);
        progress.setCanceledOnTouchOutside(false);
        progress.setCancelable(true);
        try {
            // show can throw when the activity's window is no longer valid; the error is only
            // logged.
            progress.show();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * 取消ProgressDialog
     */
    public void dismissProgress() {
        if (progress == null) {
            return;
        }
        try {
            progress.dismiss();
            // Nulling it makes the next showProgress build a new dialog; if dismiss throws, the
            // old one is kept.
            progress = null;
        } catch (Exception e) {
            e.printStackTrace();
        }

    }

}
