/*
 * Lists the goods inside one shop order, each row with a thumbnail, name, unit price and quantity;
 * ShopOrderListAdapter creates one of these per order row and hosts it in that row's nested
 * RecyclerView. onCreateViewHolder saves the parent's Context so onBindViewHolder can hand it to
 * the image loader. Rows are display only: no click handler is attached to them.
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

import com.makeramen.roundedimageview.RoundedImageView;
import com.zenrovik.wudihealth.R;
import com.zenrovik.wudihealth.bean.ShopOrderListBean;
import com.zenrovik.wudihealth.utils.GlideUtils;
import com.zenrovik.wudihealth.utils.NumberFormatUtils;

import java.util.List;

public class ShopOrderProductListAdapter extends RecyclerView.Adapter<ShopOrderProductListAdapter.ViewHolder> {

    private Context context;
    /**
     * Not null when created by ShopOrderListAdapter, which substitutes an empty list for a missing
     * goods list.
     */
    private List<ShopOrderListBean.DataBean.ItemListBean.ShopOrderGoodsBean> listsBeans;
    private onCallBackListener onCallBackListener;

    public ShopOrderProductListAdapter(List<ShopOrderListBean.DataBean.ItemListBean.ShopOrderGoodsBean> listsBeans) {
        this.listsBeans = listsBeans;
    }

    public void setOnCallBackListener(onCallBackListener onCallBackListener) {
        this.onCallBackListener = onCallBackListener;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        context = parent.getContext();
        View view = LayoutInflater.from(context).inflate(R.layout.item_shop_order_product_list, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        ShopOrderListBean.DataBean.ItemListBean.ShopOrderGoodsBean bean = listsBeans.get(position);

        GlideUtils.loadImage(context, holder.ivGoodsThumb, bean.getThumb());
        holder.tvGoodsName.setText(bean.getGoods_name());
        // market_price is divided by 100 before formatting, e.g. "990" gives 9.9; a null or
        // non-numeric string throws here.
        String price = NumberFormatUtils.formatDouble((Double.parseDouble(bean.getMarket_price()) / 100));
        holder.tvGoodsPrice.setText(price);
        // Quantity is shown with an x prefix, e.g. amount 3 gives "x3".
        holder.tvGoodsNum.setText("x" + bean.getAmount());

    }

    @Override
    public int getItemCount() {
        // Returns the list size, which is 0 when the order has no goods.
        return listsBeans.size() == 0 ? 0 : listsBeans.size();
    }

    /**
     * Holder whose four fields are filled by ButterKnife.bind from the
     * item_shop_order_product_list row.
     */
    public class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.iv_goods_thumb)
        RoundedImageView ivGoodsThumb;
        @BindView(R.id.tv_goods_name)
        TextView tvGoodsName;
        @BindView(R.id.tv_goods_price)
        TextView tvGoodsPrice;
        @BindView(R.id.tv_goods_num)
        TextView tvGoodsNum;

        public ViewHolder(@NonNull View view) {
            super(view);
            ButterKnife.bind(this, view);
        }
    }

    public interface onCallBackListener {
        void onCallBack(int type, int position);
    }
}
