/*
 * Lists withdrawal records, each showing a status label, a formatted date, an amount and an agent
 * name. Tapping a row passes its bean to WithdrawDetailsActivity through a sticky EventBus event,
 * then starts that activity. The intent itself carries no data. The activity is started with the
 * context saved when holders are created.
 */
package com.zenrovik.wudihealth.mine.adapter;

import android.content.Context;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.zenrovik.wudihealth.R;
import com.zenrovik.wudihealth.bean.WithdrawListBean;
import com.zenrovik.wudihealth.event.WithdrawDataEvent;
import com.zenrovik.wudihealth.mine.WithdrawDetailsActivity;
import com.zenrovik.wudihealth.utils.DateTimeUtil;
import com.zenrovik.wudihealth.utils.NumberFormatUtils;

import java.util.Date;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

/**
 * 提现明细
 */
public class WithdrawListAdapter extends RecyclerView.Adapter<WithdrawListAdapter.ViewHolder> {

    private List<WithdrawListBean.DataBean.ItemListBean> listsBeans;
    /**
     * Set in onCreateViewHolder, which runs before any holder is bound, so it is non-null by the
     * time a row can be clicked.
     */
    private Context context;

    public WithdrawListAdapter(List<WithdrawListBean.DataBean.ItemListBean> listsBeans) {
        this.listsBeans = listsBeans;
    }

    @NonNull
    @Override
    public WithdrawListAdapter.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        context = parent.getContext();
        View view = LayoutInflater.from(context).inflate(R.layout.item_withdraw_list, parent, false);
        WithdrawListAdapter.ViewHolder holder = new WithdrawListAdapter.ViewHolder(view);
        return holder;
    }

    @Override
    public void onBindViewHolder(@NonNull WithdrawListAdapter.ViewHolder holder, final int position) {
        WithdrawListBean.DataBean.ItemListBean dataBean = listsBeans.get(position);
        // Each status from 0 to 4 has its own label. Status 9 and any value not listed share one
        // label.
        if (dataBean.getStatus() == 0){
            holder.tvName.setText("咨询师已申请");
        }else if (dataBean.getStatus() == 1){
            holder.tvName.setText("财务已初审");
        }else if (dataBean.getStatus() == 2){
            holder.tvName.setText("财务转账中");
        }else if (dataBean.getStatus() == 3){
            holder.tvName.setText("咨询师已撤销");
        }else if (dataBean.getStatus() == 4){
            holder.tvName.setText("财务已拒绝");
        }else if (dataBean.getStatus() == 9){
            holder.tvName.setText("成功");
        }else {
            holder.tvName.setText("成功");
        }
        // create_time is in seconds and is multiplied by 1000 for Date, so "60" becomes 60000 ms.
        // Non-numeric text throws NumberFormatException while the row is bound.
        holder.tvTime.setText("提现日期：" + DateTimeUtil.formatDateTime(new Date(Long.parseLong(dataBean.getCreate_time()) * 1000)));
        // Money is held in hundredths, so "250" becomes 2.5 before formatTwoDecimal.
        String settlementAmount = NumberFormatUtils.formatTwoDecimal(Double.parseDouble(dataBean.getMoney())/100.0);
        holder.tvMoney.setText(settlementAmount);
        holder.tvAgent.setText(dataBean.getAgent_name());
        holder.itemView.setOnClickListener(v ->{
            // Posted as sticky before the activity starts. EventBus keeps the event, so a
            // subscriber that registers later still gets it. A later sticky post of the same event
            // type replaces it.
            EventBus.getDefault().postSticky(new WithdrawDataEvent(dataBean));
            Intent intent = new Intent(context, WithdrawDetailsActivity.class);
            context.startActivity(intent);
        });
    }

    @Override
    public int getItemCount() {
        return listsBeans.size() == 0 ? 0 : listsBeans.size();
    }

    /**
     * The constructor's ButterKnife.bind call fills all four annotated fields from the row view.
     */
    public class ViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.tv_name)
        TextView tvName;
        @BindView(R.id.tv_money)
        TextView tvMoney;
        @BindView(R.id.tv_time)
        TextView tvTime;
        @BindView(R.id.tv_agent)
        TextView tvAgent;

        public ViewHolder(@NonNull View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }
}
