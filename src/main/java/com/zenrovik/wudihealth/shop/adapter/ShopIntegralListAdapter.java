/*
 * Shows health-value income records in a RecyclerView, one row per ItemListBean with its remark,
 * time and amount. onCreateViewHolder inflates item_shop_integral_list, and the ViewHolder binds
 * the row's three TextViews through ButterKnife. onBindViewHolder then reads the bean at that
 * position and turns its string fields into display text.
 */
package com.zenrovik.wudihealth.shop.adapter;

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
 * 健康值明细: remark, time and amount of each health-value record.
 */
public class ShopIntegralListAdapter extends RecyclerView.Adapter<ShopIntegralListAdapter.ViewHolder> {

    /**
     * The adapter keeps the list it was given and reads it on every bind and count. After the
     * caller changes that list, it must notify the adapter so the rows match.
     */
    private List<IncomeListBean.DataBean.ItemListBean> listsBeans;
    /**
     * Null until the first onCreateViewHolder, which sets it from the parent.
     */
    private Context context;

    public ShopIntegralListAdapter(List<IncomeListBean.DataBean.ItemListBean> listsBeans) {
        this.listsBeans = listsBeans;
    }

    @NonNull
    @Override
    public ShopIntegralListAdapter.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        context = parent.getContext();
        // attachToRoot is false because RecyclerView attaches the row itself. Passing parent still
        // gives the row layout params that fit it.
        View view = LayoutInflater.from(context).inflate(R.layout.item_shop_integral_list, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull ShopIntegralListAdapter.ViewHolder holder, int position) {
        // Both create_time and money must hold numeric text. Otherwise the parse calls below throw
        // while the row binds.
        IncomeListBean.DataBean.ItemListBean dataBean = listsBeans.get(position);
        // The remark is shown as it comes; a null remark leaves the view empty.
        holder.tvRemark.setText(dataBean.getRemark());
        // create_time is in seconds; Date takes milliseconds.
        holder.tvTime.setText(DateTimeUtil.formatDateTime(new Date(Long.parseLong(dataBean.getCreate_time()) * 1000)));
        // money is in hundredths, and 1 health value is worth 100 of it: "500" shows as 5.
        holder.tvMoney.setText(NumberFormatUtils.formatDouble(Double.parseDouble(dataBean.getMoney()) / 100));
    }

    @Override
    public int getItemCount() {
        // An empty list gives zero rows, so onBindViewHolder is never called.
        return listsBeans.size();
    }

    public class ViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.tv_remark)
        TextView tvRemark;
        @BindView(R.id.tv_time)
        TextView tvTime;
        @BindView(R.id.tv_money)
        TextView tvMoney;

        public ViewHolder(@NonNull View itemView) {
            super(itemView);
            // Fills the @BindView fields from itemView. This must happen before onBindViewHolder
            // reads tvRemark, tvTime or tvMoney.
            ButterKnife.bind(this, itemView);
        }
    }
}
