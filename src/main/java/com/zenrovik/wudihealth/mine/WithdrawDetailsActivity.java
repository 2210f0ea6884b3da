/*
 * Fills a read-only details screen from a WithdrawDataEvent delivered by EventBus. The status code
 * picks a fixed label, the amount is converted from hundredths, and the creation time is converted
 * from seconds into a formatted date.
 */
package com.zenrovik.wudihealth.mine;

import android.os.Bundle;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.zenrovik.wudihealth.R;
import com.zenrovik.wudihealth.base.BaseActivity;
import com.zenrovik.wudihealth.bean.WithdrawListBean;
import com.zenrovik.wudihealth.event.WithdrawDataEvent;
import com.zenrovik.wudihealth.utils.DateTimeUtil;
import com.zenrovik.wudihealth.utils.NumberFormatUtils;
import com.zenrovik.wudihealth.widget.AppTitleBar;

import org.greenrobot.eventbus.Subscribe;

import java.util.Date;

/**
 * 提现详情: the withdrawal row the list hands over as the sticky WithdrawDataEvent.
 */
public class WithdrawDetailsActivity extends BaseActivity {

    @BindView(R.id.title_bar)
    AppTitleBar titleBar;
    @BindView(R.id.tv_status)
    TextView tvStatus;
    @BindView(R.id.tv_money)
    TextView tvMoney;
    @BindView(R.id.tv_agent)
    TextView tvAgent;
    @BindView(R.id.tv_time)
    TextView tvTime;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_withdraw_details);
        ButterKnife.bind(this);
        // Must come after ButterKnife.bind: a sticky event that was already posted is delivered as
        // soon as the subscriber registers, and the handler writes straight into the bound views.
        registerEventBus();
    }

    @Subscribe(sticky = true)
    public void onWithdrawDataEvent(WithdrawDataEvent withdrawDataEvent) {
        WithdrawListBean.DataBean.ItemListBean dataBean = withdrawDataEvent.getDataBean();
        // Codes 0 to 4 each have their own label; any other value, including negative ones, shows
        // 成功.
        switch (dataBean.getStatus()) {
            case 0:
                tvStatus.setText("咨询师已申请");
                break;
            case 1:
                tvStatus.setText("财务已初审");
                break;
            case 2:
                tvStatus.setText("财务转账中");
                break;
            case 3:
                tvStatus.setText("咨询师已撤销");
                break;
            case 4:
                tvStatus.setText("财务已拒绝");
                break;
            default:
                tvStatus.setText("成功");
                break;
        }
        // money is in hundredths: "5000" shows as 50.00.
        tvMoney.setText(NumberFormatUtils.formatTwoDecimal(Double.parseDouble(dataBean.getMoney()) / 100));
        tvAgent.setText(dataBean.getAgent_name());
        // create_time is in seconds and Date expects milliseconds, so "60" becomes 60000 ms.
        // parseLong makes the multiplication run in long, so large second counts do not overflow
        // int.
        tvTime.setText(DateTimeUtil.formatDateTime(new Date(Long.parseLong(dataBean.getCreate_time()) * 1000)));
    }
}
