/*
 * Shows, read-only, the goods being ordered: each bind copies one ItemListBean into a recycled row
 * and sets a tap handler. Unlike the cart list, it has no check mark or count buttons, and both
 * the list and the listener may be null. Prices are derived as in the cart: market_price divided
 * by 100 and formatted, and integral_price shown as given.
 */
package com.zenrovik.wudihealth.shop.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.zenrovik.wudihealth.R;
import com.zenrovik.wudihealth.bean.ShopListBean;
import com.zenrovik.wudihealth.utils.GlideUtils;
import com.zenrovik.wudihealth.utils.NumberFormatUtils;

import java.util.List;

/**
 * 确认订单商品列表: picture, name, prices and count of each goods row being ordered. A row tap
 * reports type 1 with the position. A null list shows no rows.
 */
public class ShopConfirmOrderListAdapter extends RecyclerView.Adapter<ShopConfirmOrderListAdapter.ViewHolder> {

    private List<ShopListBean.DataBean.ItemListBean> listsBeans;
    private Context context;
    /**
     * Optional here: taps are ignored until a listener is set.
     */
    private onCallBackListener onCallBackListener;

    public ShopConfirmOrderListAdapter(List<ShopListBean.DataBean.ItemListBean> listsBeans) {
        this.listsBeans = listsBeans;
    }

    public void setOnCallBackListener(ShopConfirmOrderListAdapter.onCallBackListener onCallBackListener) {
        this.onCallBackListener = onCallBackListener;
    }

    @NonNull
    @Override
    public ShopConfirmOrderListAdapter.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Taken from the parent before the first bind and used for GlideUtils image loads.
        context = parent.getContext();
        View view = LayoutInflater.from(context).inflate(R.layout.item_shop_confirm_order_list, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull ShopConfirmOrderListAdapter.ViewHolder holder, int position) {
        // Only runs when getItemCount is above zero, so a null list never reaches this get.
        ShopListBean.DataBean.ItemListBean itemListBean = listsBeans.get(position);
        GlideUtils.loadImage(context, holder.ivThumb, itemListBean.getThumb());
        holder.tvName.setText(itemListBean.getName());
        // market_price is in hundredths, e.g. "1250" shows as 12.5.
        String price = NumberFormatUtils.formatDouble(Double.parseDouble(itemListBean.getMarket_price()) / 100);
        holder.tvPrice.setText("￥" + price);
        // integral_price is appended as given; for example, "30" shows as "30健康值".
        holder.tvIntegralPrice.setText(itemListBean.getIntegral_price() + "健康值");
        // The count gets an "x" prefix; for example, goods_amount 3 shows as "x3".
        holder.tvAmount.setText("x" + itemListBean.getGoods_amount());
        holder.itemView.setOnClickListener(v -> {
            // Checked at tap time, so a listener set after binding still receives later taps.
            if (onCallBackListener != null) {
                onCallBackListener.onCallBack(1, position);
            }
        });
    }

    @Override
    public int getItemCount() {
        return listsBeans == null ? 0 : listsBeans.size();
    }

    public class ViewHolder extends RecyclerView.ViewHolder {

        /**
         * The fields are package-visible so the generated binding can assign them.
         */
        @BindView(R.id.iv_thumb)
        ImageView ivThumb;
        @BindView(R.id.tv_name)
        TextView tvName;
        @BindView(R.id.tv_price)
        TextView tvPrice;
        @BindView(R.id.tv_integral_price)
        TextView tvIntegralPrice;
        @BindView(R.id.tv_amount)
        TextView tvAmount;

        public ViewHolder(@NonNull View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }

    public interface onCallBackListener {
        void onCallBack(int type, int position);
    }
}
