/*
 * Shows a list of orders. Each row holds a status label, an order type, the total price, the order
 * number, the creation time and a nested list of the order's products. onBindViewHolder fills a
 * row from the bean at its position and shows the pay or sign button depending on the status. It
 * builds a fresh OrderProductListAdapter for the nested list. Pay, sign and whole-row taps all go
 * to the listener set by setOnCallBackListener, with action codes 1, 2 and 3.
 */
package com.zenrovik.wudihealth.mine.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.zenrovik.wudihealth.R;
import com.zenrovik.wudihealth.bean.OrderListBean;
import com.zenrovik.wudihealth.utils.DateTimeUtil;
import com.zenrovik.wudihealth.utils.NumberFormatUtils;

import java.util.Date;
import java.util.List;

public class OrderListAdapter extends RecyclerView.Adapter<OrderListAdapter.ViewHolder> {

    private Context context;
    /**
     * Rows in adapter order. The stored list is the caller's own, so changes to it need notify
     * calls.
     */
    private List<OrderListBean.DataBean.ItemListBean> listsBeans;

    public OrderListAdapter(List<OrderListBean.DataBean.ItemListBean> listsBeans) {
        this.listsBeans = listsBeans;
    }

    /**
     * 设置回调接口
     */
    public void setOnCallBackListener(OnCallBackListener onCallBackListener) {
        this.onCallBackListener = onCallBackListener;
    }

    /**
     * Null until setOnCallBackListener runs. All three click handlers read this field when tapped,
     * so a tap before it is set throws NullPointerException.
     */
    private OnCallBackListener onCallBackListener;

    @Override
    public OrderListAdapter.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        context = parent.getContext();
        View view = LayoutInflater.from(context).inflate(R.layout.item_my_order_list, parent, false);
        OrderListAdapter.ViewHolder vh = new OrderListAdapter.ViewHolder(view);
        return vh;
    }

    public class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.tv_name)
        TextView tvName;
        @BindView(R.id.tv_order_status)
        TextView tvOrderStatus;
        @BindView(R.id.recyclerView)
        RecyclerView recyclerView;
        @BindView(R.id.tv_total_price)
        TextView tvTotalPrice;
        @BindView(R.id.tv_btn_sign)
        TextView tvBtnSign;
        @BindView(R.id.tv_btn_pay)
        TextView tvBtnPay;
        @BindView(R.id.tv_order_type)
        TextView tvOrderType;
        @BindView(R.id.tv_create_time)
        TextView tvCreateTime;
        @BindView(R.id.tv_order_no)
        TextView tvOrderNo;

        public ViewHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }
    }

    @Override
    public void onBindViewHolder(OrderListAdapter.ViewHolder holder, final int position) {
        OrderListBean.DataBean.ItemListBean bean = listsBeans.get(position);
        // Both buttons are hidden first because holders are recycled, and the status checks below
        // re-show at most one.
        holder.tvBtnSign.setVisibility(View.GONE);
        holder.tvBtnPay.setVisibility(View.GONE);
        // Mapped status codes are 1, 2, 3, 4 and 9; any other clears the label, so a recycled row
        // does not keep the old text. Only 1 shows the pay button and only 3 shows the sign button.
        if (bean.getOrder_status() == 1) {
            holder.tvOrderStatus.setText("待付款");
            holder.tvBtnPay.setVisibility(View.VISIBLE);//未支付显示立即付款按钮
        } else if (bean.getOrder_status() == 2) {
            holder.tvOrderStatus.setText("等待(" + bean.getNotice_agent_name() + ")发货"); //获取门店名称，设置等待发货状态
        } else if (bean.getOrder_status() == 3) {
            holder.tvOrderStatus.setText("待收货");
            holder.tvBtnSign.setVisibility(View.VISIBLE);
        } else if (bean.getOrder_status() == 4) {
            holder.tvOrderStatus.setText("已完成");
        } else if (bean.getOrder_status() == 9) {
            holder.tvOrderStatus.setText("已取消");
        } else {
            holder.tvOrderStatus.setText("");
        }
        // Delivery type 1 and 2 map to fixed labels. Any other value clears the label for the same
        // recycling reason as the status text.
        if (bean.getDelivery_type() == 1) {
            holder.tvOrderType.setText("订单类型：线上付款");
        } else if (bean.getDelivery_type() == 2) {
            holder.tvOrderType.setText("订单类型：线下付款");
        } else {
            holder.tvOrderType.setText("");
        }
        // The fee string is parsed and divided by 100 before formatting, so "1999" becomes 19.99.
        // A null or non-numeric fee throws here.
        String price = NumberFormatUtils.formatDouble(Double.parseDouble(bean.getOrder_fee()) / 100);
        holder.tvTotalPrice.setText(price);

        holder.tvOrderNo.setText("订单编号：" + bean.getId());
        // create_time is read as whole seconds and multiplied by 1000 for Date's milliseconds, so
        // "2" becomes 2000 ms. Non-digit text makes parseLong throw.
        holder.tvCreateTime.setText("下单时间：" + DateTimeUtil.formatDateTime(new Date(Long.parseLong(bean.getCreate_time()) * 1000)));
        // Every bind builds a new product adapter and layout manager, replacing whatever the
        // recycled row's nested list held.
        OrderProductListAdapter orderProductListAdapter = new OrderProductListAdapter(bean.getShop_order_goods());
        holder.recyclerView.setLayoutManager(new LinearLayoutManager(this.context));
        holder.recyclerView.setAdapter(orderProductListAdapter);


        // Each handler captures the position passed to this bind call and reports it along with
        // its action code.
        holder.tvBtnPay.setOnClickListener(v -> {
            onCallBackListener.onCallBack(1, position);//立即付款按钮
        });
        holder.tvBtnSign.setOnClickListener(v -> {
            onCallBackListener.onCallBack(2, position);//确认收货按钮
        });
        // Touches on the nested list are handed to the row's own view and its result is returned.
        // Taps on product lines therefore reach the row's click handler (code 3) instead of
        // stopping at the inner RecyclerView.
        holder.recyclerView.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                return holder.itemView.onTouchEvent(event);
            }
        });
        holder.itemView.setOnClickListener(v -> {
            onCallBackListener.onCallBack(3, position);//item点击
        });
    }

    @Override
    public int getItemCount() {
        // Both branches return the list size, so the count is just listsBeans.size().
        return listsBeans.size() == 0 ? 0 : listsBeans.size();
    }


    /**
     * type is the action code (1 to 3) and position is the row index.
     */
    public interface OnCallBackListener {
        void onCallBack(int type, int position);
    }

}
