/*
 * Shows a list of shop items in a RecyclerView, one row per bean, each with a thumbnail, a
 * formatted price and a name. onCreateViewHolder inflates the row and stores the parent's Context,
 * which onBindViewHolder later passes to the image loader, so binding relies on a holder having
 * been created first. A tap anywhere on a row is reported to the registered listener as type 1
 * with that row's position.
 */
package com.zenrovik.wudihealth.shop.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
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

public class ShopListAdapter extends RecyclerView.Adapter<ShopListAdapter.ViewHolder> {

    private Context context;
    /**
     * Held by reference as passed to the constructor, so the caller's list and the adapter's list
     * are the same object.
     */
    private List<ShopListBean.DataBean.ItemListBean> listsBeans;
    private onCallBackListener onCallBackListener;

    public ShopListAdapter(List<ShopListBean.DataBean.ItemListBean> listsBeans) {
        this.listsBeans = listsBeans;
    }

    public void setOnCallBackListener(onCallBackListener onCallBackListener) {
        this.onCallBackListener = onCallBackListener;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        context = parent.getContext();
        View view = LayoutInflater.from(context).inflate(R.layout.item_shop_list, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        ShopListBean.DataBean.ItemListBean itemListBean = listsBeans.get(position);
        // Copies the item's id into its goods_id on every bind, so code that later reads this bean
        // through the position sees goods_id equal to id.
        itemListBean.setGoods_id(itemListBean.getId());
        GlideUtils.loadImage(context, holder.ivPhoto, itemListBean.getThumb());
        // market_price is a numeric string that is divided by 100 before formatting, e.g. "1999"
        // gives 19.99; a null or non-numeric string makes parseDouble throw during binding.
        String price = NumberFormatUtils.formatDouble((Double.parseDouble(itemListBean.getMarket_price()) / 100));
        holder.tvPrice.setText(price);
        holder.tvName.setText(itemListBean.getName());

        // The position is captured when the row is bound, and the listener is called without a
        // null check, so one must be set before the first tap.
        holder.itemView.setOnClickListener(v -> onCallBackListener.onCallBack(1, position));
    }

    @Override
    public int getItemCount() {
        // Both branches yield the list size, so an empty list simply gives 0 rows.
        return listsBeans.size() == 0 ? 0 : listsBeans.size();
    }

    public class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.iv_photo)
        ImageView ivPhoto;
        @BindView(R.id.tv_price)
        TextView tvPrice;
        @BindView(R.id.tv_integral_price)
        TextView tvIntegralPrice;
        @BindView(R.id.tv_name)
        TextView tvName;
        @BindView(R.id.ll_root)
        LinearLayout llRoot;

        public ViewHolder(@NonNull View view) {
            super(view);
            ButterKnife.bind(this, view);
        }
    }

    /**
     * Row event callback; in this adapter the only caller passes type 1, a tap on the whole row.
     */
    public interface onCallBackListener {
        void onCallBack(int type, int position);
    }
}
