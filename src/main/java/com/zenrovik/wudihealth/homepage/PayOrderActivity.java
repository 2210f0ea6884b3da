/*
 * Pays an order whose number, price and source page come in the intent, letting the user pick
 * WeChat, Alipay or health value and optionally spend part of the health-value balance. Submit
 * checks the amount against the balance loaded by requestUserInfo, then requestOrderPay asks the
 * server to pay; its answer either starts the Alipay or WeChat SDK or reports the order already
 * paid. After the SDK returns, mHandler or a PaySuccessEvent calls requestOrderPayStatus, which
 * re-posts mTimeCounterRunnable each second while the order is pending. Success posts
 * OrderRefushEvent, opens MyCourseActivity when payPage was given, and finishes.
 */
package com.zenrovik.wudihealth.homepage;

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
import com.zenrovik.wudihealth.mine.MyCourseActivity;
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
 * 支付
 */
public class PayOrderActivity extends BaseActivity {

    @BindView(R.id.title_bar)
    AppTitleBar titleBar;
    @BindView(R.id.iv_wxpay_check)
    ImageView ivWxpayCheck;
    @BindView(R.id.ll_wxpay)
    LinearLayout llWxpay;
    @BindView(R.id.ll_alipay)
    LinearLayout llAlipay;
    @BindView(R.id.tv_name)
    TextView tvName;
    @BindView(R.id.tv_total_price)
    TextView tvTotalPrice;
    @BindView(R.id.iv_alipay_check)
    ImageView ivAlipayCheck;
    @BindView(R.id.tv_submit)
    TextView tvSubmit;
    @BindView(R.id.tv_health_value)
    TextView tvHealthValue;
    @BindView(R.id.edit_health_value)
    EditText editHealthValue;
    @BindView(R.id.iv_health_check)
    ImageView ivHealthCheck;
    @BindView(R.id.ll_health)
    LinearLayout llHealth;
    private Dialog progress;

    private IHomePageModel homePageModel;
    private String order_no;
    private String integral_balance;//健康值
    /**
     * Polling runs since the last payment request; requestOrderPay resets it to 0.
     */
    private int count;

    private int payMode = 1;//支付方式：使用微信支付=1，使用支付宝支付=2，使用健康值支付=3
    /**
     * Bound to the main looper, so the polling runnable runs on the UI thread, where it shows
     * toasts and closes the dialog.
     */
    private Handler mPollHandler = new Handler(Looper.getMainLooper());
    private Runnable mTimeCounterRunnable = new Runnable() {
        @Override
        public void run() {
            // Runs 1 to 29 each send another status request, so with the first direct call about
            // 30 requests go out over roughly 30 seconds; run 30 shows the failure toast and
            // stops.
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
    private String totalPrice;
    private String payPage;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_pay_order);
        ButterKnife.bind(this);
        registerEventBus();
        initView();
        requestUserInfo();
    }

    public void requestUserInfo() {
        new MineModelImpl().requestMine(new DataCallBack<UserInfoBean>() {
            @Override
            public void onSuccessful(UserInfoBean bean) {
                // Kept as a string and parsed as a double only when submit compares the entered
                // amount against it.
                integral_balance = bean.getData().getIntegral_balance();
                tvHealthValue.setText("健康值余额：" + bean.getData().getIntegral_balance());
            }

            @Override
            public void onFailed(String message, String code) {

            }
        });
    }

    public void initView() {
        homePageModel = new HomePageModelImpl();
        order_no = getIntent().getStringExtra("order_no");
        totalPrice = getIntent().getStringExtra("totalPrice");
        payPage = getIntent().getStringExtra("payPage");
        // The same totalPrice string later caps the health-value field in the text watcher.
        tvTotalPrice.setText(totalPrice);

        // Alipay is preselected here, replacing the field default of 1, and the two check icons
        // are set to match.
        payMode = 2;//支付方式set
        ivWxpayCheck.setImageResource(R.mipmap.ic_order_kongyuan);
        ivAlipayCheck.setImageResource(R.mipmap.ic_order_xuanze);

        editHealthValue.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // Caps the health value at maxPrice. Setting the text calls this method again, but
                // the new value equals maxPrice and is not greater, so it stops there. For
                // example, with maxPrice 13.0 the field becomes "13.0" and the cursor moves to
                // position 4. A lone decimal point is no number yet and is left as typed.
                if (!TextUtils.isEmpty(s.toString()) && !".".equals(s.toString())) {
                    if (!TextUtils.isEmpty(totalPrice)) {
                        double maxPrice = NumberFormatUtils.mathCeil(Double.parseDouble(totalPrice));//订单支付金额
                        //输入的健康值不能大于订单金额
                        if (Double.parseDouble(s.toString()) > maxPrice) {
                            editHealthValue.setText(String.valueOf(maxPrice));
                            editHealthValue.setSelection(String.valueOf(maxPrice).length());
                            ToastUtil.showShort("输入的健康值不能大于订单金额");
                        }
                    }
                }
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });
    }

    /**
     * Each payment row sets payMode and marks only its own check icon as selected.
     */
    @OnClick({R.id.ll_wxpay, R.id.ll_alipay, R.id.tv_submit, R.id.ll_health})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.ll_health://健康值
                payMode = 3;//支付方式set
                ivHealthCheck.setImageResource(R.mipmap.ic_order_xuanze);
                ivWxpayCheck.setImageResource(R.mipmap.ic_order_kongyuan);
                ivAlipayCheck.setImageResource(R.mipmap.ic_order_kongyuan);
                break;
            case R.id.ll_wxpay://微信支付
                payMode = 1;//支付方式set
                ivWxpayCheck.setImageResource(R.mipmap.ic_order_xuanze);
                ivHealthCheck.setImageResource(R.mipmap.ic_order_kongyuan);
                ivAlipayCheck.setImageResource(R.mipmap.ic_order_kongyuan);
                break;
            case R.id.ll_alipay://支付宝支付
                payMode = 2;//支付方式set
                ivAlipayCheck.setImageResource(R.mipmap.ic_order_xuanze);
                ivHealthCheck.setImageResource(R.mipmap.ic_order_kongyuan);
                ivWxpayCheck.setImageResource(R.mipmap.ic_order_kongyuan);
                break;
            case R.id.tv_submit:
                // Submit does nothing until requestUserInfo has filled in the balance; a tap before
                // then asks for it again.
                if (TextUtils.isEmpty(integral_balance)) {
                    requestUserInfo();
                    return;
                }
                // A tap that FastClickUtils reports as too quick is dropped, so one burst of taps
                // sends one payment request.
                if (FastClickUtils.isFastClick()) {
                    return;
                }
                String num = editHealthValue.getText().toString();
                // An empty field, or a lone decimal point, is sent as "0", meaning no health value
                // is applied.
                if (TextUtils.isEmpty(num) || ".".equals(num)) {
                    num = "0";
                } else {
                    //判断健康值余额是否足够
                    if (Double.parseDouble(num) > Double.parseDouble(integral_balance)) {
                        // For example, a balance of "50" with "60" entered stops here with a
                        // toast, while "50" is sent.
                        ToastUtil.showShort("健康值余额不足！");
                        return;
                    }
                }
                requestOrderPay(num);
                break;
        }
    }

    /**
     * eventBus
     *
     * @param paySuccessEvent
     */
    @Subscribe
    public void onPaySuccessEvent(PaySuccessEvent paySuccessEvent) {
        // A status of 0 has the server confirm the order through requestOrderPayStatus; any other
        // value closes the activity without a check.
        if (paySuccessEvent.getPayStatus() == 0) {
            requestOrderPayStatus();
        } else {
            finish();
        }
    }

    public void requestOrderPay(String num) {
        // The dialog stays up through the SDK hand-off and polling; only failure paths, finishing
        // or onDestroy close it.
        showProgress("支付中.....");
        // Each payment polls its status afresh.
        count = 0;
        // Mode 2 pays through Alipay and mode 1 through WeChat; mode 3 (health value) sends the
        // Alipay request. All send the order number and the health-value amount.
        if (payMode == 2 || payMode == 3) {
            homePageModel.requestIntegralOrderPay(order_no, num, new DataCallBack<AliPayOrderDataBean>() {
                @Override
                public void onSuccessful(AliPayOrderDataBean bean) {
                    // Type 0 sends the returned url to the Alipay SDK, whose result comes back to
                    // mHandler; any other type counts as paid at once, with no polling.
                    if (bean.getData().getType() == 0) {
                        AliPayUtil.payV2(mActivity, bean.getData().getUrl(), mHandler);
                    } else {
                        ToastUtil.showShort("支付成功");
                        EventBus.getDefault().post(new OrderRefushEvent());
                        if (!TextUtils.isEmpty(payPage)) {
                            showActivity(MyCourseActivity.class);
                        }
                        // Drops any poll still pending from an earlier attempt before the activity
                        // closes.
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
        if (payMode == 1) {
            homePageModel.requestIntegralWXOrderPay(order_no, num, new DataCallBack<WXPayOrderDataBean>() {
                @Override
                public void onSuccessful(WXPayOrderDataBean bean) {
                    if (bean.getData().getType() == 0) {
                        // Unlike the Alipay call no handler is passed, so this class sees no
                        // direct result from the SDK call.
                        WXPayUtil.payV3(mActivity, bean.getData().getUrl());
                    } else {
                        ToastUtil.showShort("支付成功");
                        EventBus.getDefault().post(new OrderRefushEvent());
                        if (!TextUtils.isEmpty(payPage)) {
                            showActivity(MyCourseActivity.class);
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

    /**
     * 支付宝api调起支付，成功后返回支付结果的回调接口
     */
    @SuppressLint("HandlerLeak")
    private Handler mHandler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            // The result map is read before the message type is checked, so every message sent
            // here must carry a Map in obj.
            PayResult payResult = new PayResult((Map) msg.obj);
            String resultStatus = payResult.getResultStatus();
            super.handleMessage(msg);
            switch (msg.what) {
                case AliPayUtil.SDK_PAY_FLAG:
                    // 判断resultStatus 为9000则代表支付成功
                    if (TextUtils.equals(resultStatus, "9000")) {
                        // Even when the SDK reports success, the order counts as paid only after
                        // the server status confirms it.
                        requestOrderPayStatus();
                    } else {
                        // "6001" is reported as cancelled and any other code as failed; both close
                        // the activity.
                        if (TextUtils.equals(resultStatus, "6001")) {
                            ToastUtil.showShort("支付取消");
                            finish();
                        } else {
                            ToastUtil.showShort("支付失败");
                            finish();
                        }
                    }
                    break;
            }
        }
    };


    public void requestOrderPayStatus() {
        homePageModel.requestIntegralOrderPayStatus(order_no, new DataCallBack<ShopPayStatusBean>() {
            @Override
            public void onSuccessful(ShopPayStatusBean bean) {
                // Status 2 counts as paid and 1 as pending, polled again after one second; any
                // other value stops polling with a failure toast but keeps the activity open for
                // another try.
                if (bean.getData().getOrder_status() == 2) {
                    ToastUtil.showShort("支付成功");
                    EventBus.getDefault().post(new OrderRefushEvent());
                    if (!TextUtils.isEmpty(payPage)) {
                        showActivity(MyCourseActivity.class);
                    }
                    mPollHandler.removeCallbacks(mTimeCounterRunnable);
                    finish();
                } else if (bean.getData().getOrder_status() == 1) {
                    mPollHandler.postDelayed(mTimeCounterRunnable, 1000);
                } else {
                    ToastUtil.showShort("支付失败");
                    dismissProgress();
                    mPollHandler.removeCallbacks(mTimeCounterRunnable);
                }
            }

            // On failure nothing is reposted, so polling stops and the progress dialog closes.
            @Override
            public void onFailed(String message, String code) {
                dismissProgress();
            }
        });
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Removes a pending poll so no status request starts after the activity is gone, and
        // closes the progress dialog with its window.
        mPollHandler.removeCallbacks(mTimeCounterRunnable);
        dismissProgress();
    }


    /**
     * An existing dialog is reused but gets a fresh content view each call. Back can cancel it, a
     * touch outside cannot, and a failure to show it is only logged.
     */
    public void showProgress(String content) {
        if (progress == null) {
            progress = new Dialog(mActivity, R.style.ShowProgressUtils);
        }

        View view = View.inflate(mActivity, R.layout.dialog_view_loading, null);
        TextView loadingText = view.findViewById(R.id.loadingText);
        loadingText.setText(content);
        progress.setContentView(view);
        progress.setCanceledOnTouchOutside(false);
        progress.setCancelable(true);
        try {
            progress.show();
        } catch (Exception e) {
            e.printStackTrace();
        }

    }

    /**
     * Does nothing without a dialog, so repeat calls are harmless; clearing the field makes the
     * next showProgress build a new dialog.
     */
    public void dismissProgress() {
        if (progress == null) {
            return;
        }
        try {
            progress.dismiss();
            progress = null;
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
