package com.zenrovik.wudihealth.mine.adapter;

import android.content.Context;
import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.zenrovik.wudihealth.R;
import com.zenrovik.wudihealth.bean.RechargeConfigBean;
import com.zenrovik.wudihealth.utils.NumberFormatUtils;

import java.util.List;

/**
 * 充值金额: one cell per amount, the health value it buys and its price; the checked cell is
 * framed green. A tap reports type 1 with the position.
 */
public class RechargeConfigListAdapter extends RecyclerView.Adapter<RechargeConfigListAdapter.ViewHolder> {

    private List<RechargeConfigBean.DataBean.ItemListBean> listsBeans;
    private Context context;
    /**
     * Must be set before any cell is tapped; the click calls it without a null check.
     */
    private onCallBackListener onCallBackListener;

    public RechargeConfigListAdapter(List<RechargeConfigBean.DataBean.ItemListBean> listsBeans) {
        this.listsBeans = listsBeans;
    }

    public void setOnCallBackListener(RechargeConfigListAdapter.onCallBackListener onCallBackListener) {
        this.onCallBackListener = onCallBackListener;
    }

    @NonNull
    @Override
    public RechargeConfigListAdapter.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        context = parent.getContext();
        View view = LayoutInflater.from(context).inflate(R.layout.item_recharge_config_list, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull RechargeConfigListAdapter.ViewHolder holder, int position) {
        RechargeConfigBean.DataBean.ItemListBean dataBean = listsBeans.get(position);
        // money is in hundredths; 1 health value costs 1 yuan, so "5000" buys 50 for ￥50.
        String money = NumberFormatUtils.formatDouble(Double.parseDouble(dataBean.getMoney()) / 100);
        holder.tvHealthValue.setText(money + "健康值");
        holder.tvMoney.setText("￥" + money);
        // Both branches set every styled view, so a recycled holder never keeps another cell's look.
        if (dataBean.isCheck()) {
            holder.llRoot.setBackgroundResource(R.drawable.recharge_config_list_adapter_check);
            holder.tvHealthValue.setTextColor(Color.parseColor("#34C37E"));
            holder.tvMoney.setTextColor(Color.parseColor("#34C37E"));
        } else {
            holder.llRoot.setBackgroundResource(R.drawable.recharge_config_list_adapter_uncheck);
            holder.tvHealthValue.setTextColor(Color.parseColor("#4A4A4A"));
            holder.tvMoney.setTextColor(Color.parseColor("#999999"));
        }
        holder.itemView.setOnClickListener(v -> onCallBackListener.onCallBack(1, position));
    }

    @Override
    public int getItemCount() {
        return listsBeans.size();
    }

    public class ViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.ll_root)
        LinearLayout llRoot;
        @BindView(R.id.tv_health_value)
        TextView tvHealthValue;
        @BindView(R.id.tv_money)
        TextView tvMoney;

        public ViewHolder(@NonNull View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }

    public interface onCallBackListener {
        void onCallBack(int type, int position);
    }
}
