/*
 * Shows shop orders, one row per order, each with a status label, total price, order number,
 * creation time and a nested list of the order's goods. onBindViewHolder turns the numeric status
 * into a label, decides which action button appears, then builds a fresh
 * ShopOrderProductListAdapter for the goods. User actions leave the adapter only through
 * OnCallBackListener as a type code plus the row position: 1 for pay, 2 for confirm receipt, 3 for
 * details. The Context saved in onCreateViewHolder is reused while binding for the nested list's
 * layout manager.
 */
package com.zenrovik.wudihealth.shop.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.zenrovik.wudihealth.R;
import com.zenrovik.wudihealth.bean.ShopOrderListBean;
import com.zenrovik.wudihealth.utils.DateTimeUtil;
import com.zenrovik.wudihealth.utils.NumberFormatUtils;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;

public class ShopOrderListAdapter extends RecyclerView.Adapter<ShopOrderListAdapter.ViewHolder> {

    private Context context;
    private List<ShopOrderListBean.DataBean.ItemListBean> listsBeans;
    private OnCallBackListener onCallBackListener;

    public ShopOrderListAdapter(List<ShopOrderListBean.DataBean.ItemListBean> listsBeans) {
        this.listsBeans = listsBeans;
    }

    public void setOnCallBackListener(OnCallBackListener onCallBackListener) {
        this.onCallBackListener = onCallBackListener;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        context = parent.getContext();
        View view = LayoutInflater.from(context).inflate(R.layout.item_shop_my_order_list, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        ShopOrderListBean.DataBean.ItemListBean itemListBean = listsBeans.get(position);

        // Both buttons are hidden first because holders are recycled; without this a pay or
        // receipt button from an earlier order would stay visible on a row whose status shows
        // none. A status outside 1 to 6 sets no label and so keeps the text from the holder's
        // previous row.
        holder.tvBtnSign.setVisibility(View.GONE);
        holder.tvBtnPay.setVisibility(View.GONE);

        //订单状态 (1待付款,2待发货,3待收货，4已完成，5申请取消中，6已取消)
        if (itemListBean.getStatus() == 1) {
            holder.tvOrderStatus.setText("待付款");
            holder.tvBtnPay.setVisibility(View.VISIBLE);
        } else if (itemListBean.getStatus() == 2) {
            holder.tvOrderStatus.setText("待发货");
        } else if (itemListBean.getStatus() == 3) {
            holder.tvOrderStatus.setText("待收货");
            holder.tvBtnSign.setVisibility(View.VISIBLE);
        } else if (itemListBean.getStatus() == 4) {
            holder.tvOrderStatus.setText("已完成");
        } else if (itemListBean.getStatus() == 5) {
            holder.tvOrderStatus.setText("申请取消中");
        } else if (itemListBean.getStatus() == 6) {
            holder.tvOrderStatus.setText("已取消");
        }

        // As in the item list, market_price is divided by 100, e.g. "2500" becomes 25.0 before
        // formatting; a null or non-numeric value throws here.
        String price = NumberFormatUtils.formatDouble((Double.parseDouble(itemListBean.getMarket_price()) / 100));

        holder.tvTotalPrice.setText(price);
        holder.tvOrderNo.setText("订单编号：" + itemListBean.getId());
        // create_time is in seconds and is multiplied by 1000 because Date takes milliseconds,
        // e.g. "1700000000" becomes 1700000000000.
        holder.tvCreateTime.setText("下单时间：" + DateTimeUtil.formatDateTime(new Date(Long.parseLong(itemListBean.getCreate_time()) * 1000)));

        // A null goods list is replaced by an empty one so the nested adapter reports 0 rows
        // instead of failing; a new adapter and layout manager are set on every bind.
        ShopOrderProductListAdapter productListAdapter = new ShopOrderProductListAdapter(itemListBean.getShop_order_goods() == null ? new ArrayList<>() : itemListBean.getShop_order_goods());
        holder.recyclerView.setLayoutManager(new LinearLayoutManager(context));
        holder.recyclerView.setAdapter(productListAdapter);

        //付款
        holder.tvBtnPay.setOnClickListener(v -> {
            onCallBackListener.onCallBack(1, position);
        });

        //确认收货
        holder.tvBtnSign.setOnClickListener(v -> {
            onCallBackListener.onCallBack(2, position);
        });

        // The nested RecyclerView would otherwise consume touches over the goods; forwarding each
        // event to the row's itemView lets a tap there trigger the details click set below, and
        // returns whatever the row's own handler returns.
        holder.recyclerView.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View view, MotionEvent event) {
                // 响应父类RecyclerView对应的Item的touch
                return holder.itemView.onTouchEvent(event);
            }
        });

        //查看详情
        holder.itemView.setOnClickListener(v -> onCallBackListener.onCallBack(3, position));
    }

    @Override
    public int getItemCount() {
        return listsBeans.size() == 0 ? 0 : listsBeans.size();
    }

    public class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.tv_name)
        TextView tvName;
        @BindView(R.id.tv_order_status)
        TextView tvOrderStatus;
        @BindView(R.id.tv_freight_price)
        TextView tvFreightPrice;
        @BindView(R.id.recyclerView)
        RecyclerView recyclerView;
        @BindView(R.id.tv_create_time)
        TextView tvCreateTime;
        @BindView(R.id.tv_order_no)
        TextView tvOrderNo;
        @BindView(R.id.tv_total_price)
        TextView tvTotalPrice;
        @BindView(R.id.tv_btn_sign)
        TextView tvBtnSign;
        @BindView(R.id.tv_btn_pay)
        TextView tvBtnPay;

        public ViewHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }
    }

    public interface OnCallBackListener {
        void onCallBack(int type, int position);
    }
}
