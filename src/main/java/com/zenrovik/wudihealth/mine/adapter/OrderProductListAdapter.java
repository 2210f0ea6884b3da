/*
 * Shows the products of one order as rows with an image, a name, a price and a count.
 * OrderListAdapter creates one instance per order row from that order's goods list.
 * onCreateViewHolder keeps the parent's context, and onBindViewHolder uses it to load the
 * thumbnail through GlideUtils.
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

import com.makeramen.roundedimageview.RoundedImageView;
import com.zenrovik.wudihealth.R;
import com.zenrovik.wudihealth.bean.OrderListBean;
import com.zenrovik.wudihealth.utils.GlideUtils;
import com.zenrovik.wudihealth.utils.NumberFormatUtils;

import java.util.List;

public class OrderProductListAdapter extends RecyclerView.Adapter<OrderProductListAdapter.ViewHolder> {

    /**
     * Set from the parent in onCreateViewHolder, which always runs before the first bind, so the
     * image load has a context.
     */
    private Context context;
    private List<OrderListBean.DataBean.ItemListBean.ShopOrderGoodsBean> listsBeans;


    public OrderProductListAdapter(List<OrderListBean.DataBean.ItemListBean.ShopOrderGoodsBean> listsBeans) {
        this.listsBeans = listsBeans;
    }


    @Override
    @NonNull
    public OrderProductListAdapter.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        context = parent.getContext();
        View view = LayoutInflater.from(context).inflate(R.layout.item_order_product_list, parent, false);
        OrderProductListAdapter.ViewHolder vh = new OrderProductListAdapter.ViewHolder(view);
        return vh;
    }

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

    @Override
    public void onBindViewHolder(@NonNull OrderProductListAdapter.ViewHolder holder, final int position) {
        // The position indexes the goods list handed to the constructor.
        OrderListBean.DataBean.ItemListBean.ShopOrderGoodsBean bean = listsBeans.get(position);

        //商品图片
        GlideUtils.loadImage(context, holder.ivGoodsThumb, bean.getShop_goods_thumb());
        holder.tvGoodsName.setText(bean.getShop_goods_name());
        // The price string is divided by 100 before formatting, so "2500" becomes 25.0 and is
        // shown after "￥". A null or non-numeric price throws.
        String price = NumberFormatUtils.formatDouble(Double.parseDouble(bean.getShop_goods_price()) / 100);
        holder.tvGoodsPrice.setText("￥" + price);
        // The count is prefixed with "x", so a count of 3 reads "x3".
        holder.tvGoodsNum.setText("x" + bean.getCount());
    }

    @Override
    public int getItemCount() {
        // Equal to listsBeans.size() in both branches. A null goods list throws here.
        return listsBeans.size() == 0 ? 0 : listsBeans.size();
    }


    public interface onCallBackListener {
        void onCallBack(int type, int position);
    }

    public void setOnCallBackListener(onCallBackListener onCallBackListener) {
        this.onCallBackListener = onCallBackListener;
    }

    private onCallBackListener onCallBackListener;

}
