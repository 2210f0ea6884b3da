/*
 * Fills each recycled cart row from the ItemListBean at its position and turns taps into (action,
 * position) callbacks. The adapter changes no data itself, so the listener must update the list
 * and notify the adapter before a new count or check state shows. Prices come from strings:
 * market_price is divided by 100 and formatted, and integral_price is printed unchanged.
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
 * 购物车列表: check mark, picture, name, prices and count of each cart row. Taps are reported
 * through onCallBackListener: 1 the minus button, 2 the plus button, 3 the check mark or the row.
 */
public class ShopCartListAdapter extends RecyclerView.Adapter<ShopCartListAdapter.ViewHolder> {

    /**
     * The caller's list itself, not a copy, so changes the caller makes to its beans show on the
     * next bind.
     */
    private List<ShopListBean.DataBean.ItemListBean> listsBeans;
    /**
     * Taken from the parent in onCreateViewHolder, which always runs before the first bind, and
     * passed to GlideUtils for each picture.
     */
    private Context context;
    /**
     * Must be set before any row is tapped; the clicks call it without a null check.
     */
    private onCallBackListener onCallBackListener;

    public ShopCartListAdapter(List<ShopListBean.DataBean.ItemListBean> listsBeans) {
        this.listsBeans = listsBeans;
    }

    public void setOnCallBackListener(ShopCartListAdapter.onCallBackListener onCallBackListener) {
        this.onCallBackListener = onCallBackListener;
    }

    @NonNull
    @Override
    public ShopCartListAdapter.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        context = parent.getContext();
        View view = LayoutInflater.from(context).inflate(R.layout.item_shop_cart_list, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull ShopCartListAdapter.ViewHolder holder, int position) {
        ShopListBean.DataBean.ItemListBean itemListBean = listsBeans.get(position);
        // Both outcomes set an icon, so a recycled row never keeps another row's check state.
        holder.ivCheck.setImageResource(itemListBean.isCheck() ? R.mipmap.ic_order_xuanze : R.mipmap.ic_order_kongyuan);
        GlideUtils.loadImage(context, holder.ivThumb, itemListBean.getThumb());
        holder.tvName.setText(itemListBean.getName());
        // market_price is in hundredths, e.g. "1250" shows as 12.5.
        String price = NumberFormatUtils.formatDouble(Double.parseDouble(itemListBean.getMarket_price()) / 100);
        holder.tvPrice.setText("￥" + price);
        // integral_price is not scaled; for example, "30" shows as "30健康值".
        holder.tvIntegralPrice.setText(itemListBean.getIntegral_price() + "健康值");
        // goods_amount is shown as a bare number, for example "2".
        holder.tvAmount.setText(String.valueOf(itemListBean.getGoods_amount()));

        // The listeners are replaced on every bind, so a recycled row reports the position of its
        // current item, as it was when bound.
        holder.tvMinus.setOnClickListener(v -> onCallBackListener.onCallBack(1, position));
        holder.tvPlus.setOnClickListener(v -> onCallBackListener.onCallBack(2, position));
        // The check mark and the whole row both report action 3, so either tap toggles the same
        // row.
        holder.ivCheck.setOnClickListener(v -> onCallBackListener.onCallBack(3, position));
        holder.itemView.setOnClickListener(v -> onCallBackListener.onCallBack(3, position));
    }

    @Override
    public int getItemCount() {
        return listsBeans.size();
    }

    /**
     * The fields are package-visible so the generated binding in this package can assign them.
     */
    public class ViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.iv_check)
        ImageView ivCheck;
        @BindView(R.id.iv_thumb)
        ImageView ivThumb;
        @BindView(R.id.tv_name)
        TextView tvName;
        @BindView(R.id.tv_price)
        TextView tvPrice;
        @BindView(R.id.tv_integral_price)
        TextView tvIntegralPrice;
        @BindView(R.id.tv_minus)
        TextView tvMinus;
        @BindView(R.id.tv_amount)
        TextView tvAmount;
        @BindView(R.id.tv_plus)
        TextView tvPlus;

        public ViewHolder(@NonNull View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }

    public interface onCallBackListener {
        void onCallBack(int action, int position);
    }
}
