/*
 * Lists income records, each with a formatted time, an amount and a remark. The time and the money
 * arrive as strings and are parsed on every bind. A record with non-numeric values therefore
 * throws while its row is being bound.
 */
package com.zenrovik.wudihealth.mine.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.zenrovik.wudihealth.R;
import com.zenrovik.wudihealth.bean.IncomeListBean;
import com.zenrovik.wudihealth.utils.DateTimeUtil;
import com.zenrovik.wudihealth.utils.NumberFormatUtils;

import java.util.Date;
import java.util.List;

/**
 * 收益明细
 */
public class ShareIncomeListAdapter extends RecyclerView.Adapter<ShareIncomeListAdapter.ViewHolder> {

    private List<IncomeListBean.DataBean.ItemListBean> listsBeans;
    private Context context;

    public ShareIncomeListAdapter(List<IncomeListBean.DataBean.ItemListBean> listsBeans) {
        this.listsBeans = listsBeans;
    }

    @NonNull
    @Override
    public ShareIncomeListAdapter.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        context = parent.getContext();
        View view = LayoutInflater.from(context).inflate(R.layout.item_share_income_list, parent, false);
        ShareIncomeListAdapter.ViewHolder holder = new ShareIncomeListAdapter.ViewHolder(view);
        return holder;
    }

    @Override
    public void onBindViewHolder(@NonNull ShareIncomeListAdapter.ViewHolder holder, final int position) {
        IncomeListBean.DataBean.ItemListBean dataBean = listsBeans.get(position);
        // create_time is read as seconds and multiplied by 1000 to get milliseconds for Date, so
        // "1000" becomes 1,000,000 ms. Null or non-numeric text throws NumberFormatException.
        holder.tvTime.setText(DateTimeUtil.formatDateTime(new Date(Long.parseLong(dataBean.getCreate_time()) * 1000)));
        // Money is held in hundredths, so "1234" becomes 12.34 before formatting.
        String settlementAmount = NumberFormatUtils.formatDouble(Double.parseDouble(dataBean.getMoney())/100.0);
        holder.tvMoney.setText(settlementAmount);
        // The remark follows a fixed label. A null remark prints as "null".
        holder.tvRemark.setText("备注：" + dataBean.getRemark());
    }

    @Override
    public int getItemCount() {
        return listsBeans.size() == 0 ? 0 : listsBeans.size();
    }

    /**
     * The constructor's ButterKnife.bind call fills all four annotated fields from the row view.
     */
    public class ViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.tv_time)
        TextView tvTime;
        @BindView(R.id.tv_remark)
        TextView tvRemark;
        @BindView(R.id.tv_money)
        TextView tvMoney;
        @BindView(R.id.tv_relation_type)
        TextView tvRelationType;

        public ViewHolder(@NonNull View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }
}
