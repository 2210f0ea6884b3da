/*
 * Lets the user pick a recharge amount from a four-column grid, choose Alipay or WeChat Pay,
 * create a recharge order, and then confirm payment by polling the server. onCreate loads the
 * amount list and the user's balance. Submit sends the checked amount and payMode to create an
 * order, keeps its id in order_no, and hands the order's payment data to the chosen pay utility.
 * The Alipay result comes back through mHandler and the WeChat result as a PaySuccessEvent; both
 * can lead to requestOrderPayStatus. That method reposts mTimeCounterRunnable every second while
 * the order is pending, until count reaches its limit. Success posts an OrderRefushEvent, opens
 * IntegralListActivity and finishes; cancellation, failure or timeout close the payment dialog.
 */
package com.zenrovik.wudihealth.mine;

import android.annotation.SuppressLint;
import android.app.Dialog;
import android.graphics.Rect;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.zenrovik.wudihealth.R;
import com.zenrovik.wudihealth.base.BaseActivity;
import com.zenrovik.wudihealth.base.DataCallBack;
import com.zenrovik.wudihealth.bean.PayStatusBean;
import com.zenrovik.wudihealth.bean.RechargeConfigBean;
import com.zenrovik.wudihealth.bean.RechargeOrderBean;
import com.zenrovik.wudihealth.bean.UserInfoBean;
import com.zenrovik.wudihealth.event.OrderRefushEvent;
import com.zenrovik.wudihealth.event.PaySuccessEvent;
import com.zenrovik.wudihealth.homepage.model.HomePageModelImpl;
import com.zenrovik.wudihealth.homepage.model.IHomePageModel;
import com.zenrovik.wudihealth.mine.adapter.RechargeConfigListAdapter;
import com.zenrovik.wudihealth.mine.model.IMineModel;
import com.zenrovik.wudihealth.mine.model.MineModelImpl;
import com.zenrovik.wudihealth.pay.alipay.AliPayUtil;
import com.zenrovik.wudihealth.pay.alipay.PayResult;
import com.zenrovik.wudihealth.pay.wxpay.WXPayUtil;
import com.zenrovik.wudihealth.utils.Dp2Px;
import com.zenrovik.wudihealth.utils.FastClickUtils;
import com.zenrovik.wudihealth.utils.ToastUtil;
import com.zenrovik.wudihealth.widget.AppTitleBar;
import com.zenrovik.wudihealth.widget.ViewLoading;
import com.zenrovik.wudihealth.shop.IntegralListActivity;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

public class RechargeActivity extends BaseActivity {
    @BindView(R.id.title_bar)
    AppTitleBar titleBar;
    @BindView(R.id.iv_alipay_check)
    ImageView ivAlipayCheck;
    @BindView(R.id.ll_alipay)
    LinearLayout llAlipay;
    @BindView(R.id.iv_wxpay_check)
    ImageView ivWxpayCheck;
    @BindView(R.id.ll_wxpay)
    LinearLayout llWxpay;
    @BindView(R.id.tv_submit)
    TextView tvSubmit;
    @BindView(R.id.tv_health_value)
    TextView tvHealthValue;
    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;

    private RechargeConfigListAdapter listAdapter;
    private List<RechargeConfigBean.DataBean.ItemListBean> beanList;
    private IMineModel mineModel;
    /**
     * Payment channel, sent to the server as a string: 2 takes the Alipay branch after an order is
     * created and 1 takes the WeChat Pay branch. These are the only values assigned here.
     */
    private int payMode = 2;
    /**
     * Payment-in-progress dialog. showProgress reuses it if it exists, and dismissProgress sets it
     * back to null so the next show builds a fresh one.
     */
    private Dialog progress;

    private IHomePageModel homePageModel;
    /**
     * Id of the order created by the last submit. It stays empty until then and is the key
     * requestOrderPayStatus queries.
     */
    private String order_no = "";
    private Handler mPollHandler = new Handler(Looper.getMainLooper());
    /**
     * Number of poll ticks run so far. With the 1-second delay between ticks, the limit of 30
     * gives a pending order about 30 seconds before the failure toast.
     */
    private int count;


    /**
     * One poll tick. It gives up once count reaches 30, and otherwise asks the server again.
     * requestOrderPayStatus decides whether to post the next tick, so the chain continues only
     * while the status stays 0.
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

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_recharge);
        ButterKnife.bind(this);
        // Registered before any payment can start, so the WeChat result reaches onPaySuccessEvent.
        registerEventBus();
        initView();
        requestRechargeConfigIndex();
        requestUserInfo();
    }

    /**
     * Receives the WeChat Pay result. A status of 0 starts the server check; any other value only
     * closes the dialog, with no toast.
     */
    @Subscribe
    public void onPaySuccessEvent(PaySuccessEvent paySuccessEvent) {

        if (paySuccessEvent.getPayStatus() == 0){
            requestOrderPayStatus();
        }else{
            dismissProgress();
        }


    }

    @SuppressLint("HandlerLeak")
    private Handler mHandler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            // The Alipay result arrives as a Map in msg.obj, which PayResult reads to get the
            // status string.
            PayResult payResult = new PayResult((Map<String, String>) msg.obj);
            String resultStatus = payResult.getResultStatus();
            super.handleMessage(msg);

            switch (msg.what) {
                case AliPayUtil.SDK_PAY_FLAG:
                    // 支付宝回调
                    if (TextUtils.equals(resultStatus, "9000")) {

                        requestOrderPayStatus();
                    } else if (TextUtils.equals(resultStatus, "6001")) {
                        ToastUtil.showShort("支付取消");
                        dismissProgress();
                    } else {
                        ToastUtil.showShort("支付失败");
                        dismissProgress();
                    }
                    break;
            }
        }
    };

    public void initView() {
        homePageModel = new HomePageModelImpl();
        mineModel = new MineModelImpl();

        beanList = new ArrayList<>();
        listAdapter = new RechargeConfigListAdapter(beanList);
        // Four columns. The decoration below uses the same modulus of 4, so the two must change
        // together.
        recyclerView.setLayoutManager(new GridLayoutManager(mActivity, 4));

        recyclerView.addItemDecoration(new RecyclerView.ItemDecoration() {
            @Override
            public void getItemOffsets(@NonNull Rect outRect, @NonNull View view, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
                // Spacing by column. For example, position 5 gives 5 % 4 = 1, a middle column,
                // with 7 dp on both sides. Column 0 has no left gap and column 3 has no right gap,
                // so the outer cells sit flush with the grid edges.
                switch (parent.getChildLayoutPosition(view) % 4) {
                    case 0:
                        outRect.left = (int) Dp2Px.dp2Px(0);
                        outRect.right = (int) Dp2Px.dp2Px(7);
                        break;
                    case 1:
                        outRect.left = (int) Dp2Px.dp2Px(7);
                        outRect.right = (int) Dp2Px.dp2Px(7);
                        break;
                    case 2:
                        outRect.left = (int) Dp2Px.dp2Px(7);
                        outRect.right = (int) Dp2Px.dp2Px(7);
                        break;
                    case 3:
                        outRect.left = (int) Dp2Px.dp2Px(7);
                        outRect.right = (int) Dp2Px.dp2Px(0);
                        break;
                }
            }
        });

        recyclerView.setAdapter(listAdapter);
        // Type 1 means an amount was tapped. Clearing every item before checking the tapped one
        // keeps at most one item checked, which the submit loop relies on.
        listAdapter.setOnCallBackListener((type, position) -> {
            if (type == 1) {
                for (RechargeConfigBean.DataBean.ItemListBean bean : beanList) {
                    bean.setCheck(false);
                }
                beanList.get(position).setCheck(true);
                listAdapter.notifyDataSetChanged();
            }
        });

    }

    public void requestRechargeConfigIndex() {

        mineModel.requestRechargeConfigIndex(new DataCallBack<RechargeConfigBean>() {
            @Override
            public void onSuccessful(RechargeConfigBean result) {
                // Only a non-empty list is added. Its first item is pre-checked so submit has a
                // choice even if the user taps nothing.
                if (result.getData().getItemList() != null && result.getData().getItemList().size() > 0) {
                    beanList.addAll(result.getData().getItemList());
                    beanList.get(0).setCheck(true);
                    listAdapter.notifyDataSetChanged();
                }
            }

            @Override
            public void onFailed(String message, String code) {

            }
        });
    }

    public void requestUserInfo() {
        new MineModelImpl().requestMine(new DataCallBack<UserInfoBean>() {
            @Override
            public void onSuccessful(UserInfoBean result) {
                // The balance field shown here is integral_balance from the user info response.
                tvHealthValue.setText(result.getData().getIntegral_balance());
            }

            @Override
            public void onFailed(String message, String code) {

            }
        });
    }

    @OnClick({R.id.ll_alipay, R.id.ll_wxpay, R.id.tv_submit})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.ll_alipay:
                payMode = 2;
                ivWxpayCheck.setImageResource(R.mipmap.ic_order_kongyuan);
                ivAlipayCheck.setImageResource(R.mipmap.ic_order_xuanze);
                break;
            case R.id.ll_wxpay:
                payMode = 1;
                ivWxpayCheck.setImageResource(R.mipmap.ic_order_xuanze);
                ivAlipayCheck.setImageResource(R.mipmap.ic_order_kongyuan);
                break;
            case R.id.tv_submit:
                // Ignores quick repeat taps so one press cannot create two orders.
                if (FastClickUtils.isFastClick()) {
                    return;
                }
                RechargeConfigBean.DataBean.ItemListBean dataBean = null;

                // Takes the first checked item; the selection listener keeps at most one checked.
                for (RechargeConfigBean.DataBean.ItemListBean bean : beanList) {
                    if (bean.isCheck()) {
                        dataBean = bean;
                        break;
                    }
                }

                if (dataBean == null) {
                    ToastUtil.showShort("请选择充值金额");
                    return;
                }

                requestExchangeNumberBuyAdd(dataBean.getMoney());

                break;
        }
    }

    public void requestExchangeNumberBuyAdd(String money) {
        // This loading view covers order creation only; the separate progress dialog is shown once
        // the order exists.
        ViewLoading.showProgress(mActivity, "提交中......");
        new HomePageModelImpl().requestExchangeNumberBuyAdd(money, String.valueOf(payMode), new DataCallBack<RechargeOrderBean>() {
            @Override
            public void onSuccessful(RechargeOrderBean result) {
                // The order id is stored before payment starts, because both result paths query
                // the status by order_no.
                order_no = result.getData().getId();
                showProgress("支付中.....");

                if (payMode == 2) {
                    // Only Alipay gets mHandler, because its result comes back as a message; the
                    // WeChat result arrives later through the EventBus instead.
                    AliPayUtil.payV2(mActivity, result.getData().getAli(), mHandler);
                }
                if (payMode == 1) {
                    WXPayUtil.payV2(mActivity, result.getData().getWx());
                }

            }

            @Override
            public void onFailed(String message, String code) {

            }
        });
    }

    public void requestOrderPayStatus() {
        homePageModel.requestRechargeOrderPayStatus(order_no, new DataCallBack<PayStatusBean>() {
            @Override
            public void onSuccessful(PayStatusBean result) {


                // Status 1 is success and 0 is still pending; any other value is treated as a
                // failure.
                if (result.getData().getOrder_status() == 1) {

                    ToastUtil.showShort("支付成功");

                    // Removing the pending tick before finishing stops a queued poll from running
                    // after the screen closes.
                    EventBus.getDefault().post(new OrderRefushEvent());
                    mPollHandler.removeCallbacks(mTimeCounterRunnable);
                    showActivity(IntegralListActivity.class);
                    finish();

                } else if (result.getData().getOrder_status() == 0) {

                    // Schedules the next tick one second later; that tick increments count and
                    // calls back into this method.
                    mPollHandler.postDelayed(mTimeCounterRunnable, 1000);

                } else {
                    ToastUtil.showShort("支付失败");
                    dismissProgress();
                    mPollHandler.removeCallbacks(mTimeCounterRunnable);
                }
            }

            @Override
            public void onFailed(String message, String code) {

            }
        });
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Drops any queued tick so no poll runs for a destroyed activity.
        mPollHandler.removeCallbacks(mTimeCounterRunnable);
    }

    public void showProgress(String progressContent) {
        if (null == progress) {
            // The dialog is created only once, but its content is inflated again on each call so
            // the text is current.
            progress = new Dialog(mActivity, R.style.ShowProgressUtils);
        }
        View layout = View.inflate(mActivity, R.layout.dialog_view_loading, null);
        TextView tvText = layout.findViewById(R.id.loadingText);
        tvText.setText(progressContent);
        progress.setContentView(layout);
        progress.setCanceledOnTouchOutside(false);
        // Back can close the dialog, but a touch outside cannot. A failed show is printed instead
        // of thrown.
        progress.setCancelable(true);
        try {
            progress.show();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public void dismissProgress() {
        if (progress == null) {
            return;
        }
        try {
            progress.dismiss();
            // Cleared so the null check in showProgress builds a new dialog next time.
            progress = null;
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
