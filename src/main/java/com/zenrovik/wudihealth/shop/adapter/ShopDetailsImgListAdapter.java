/*
 * Shows the goods' detail pictures as a list of strings, each handed to GlideUtils to load into
 * one recycled row. There is no click handling and no per-row state, so each bind only starts a
 * load into the row's image view.
 */
package com.zenrovik.wudihealth.shop.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.zenrovik.wudihealth.R;
import com.zenrovik.wudihealth.utils.GlideUtils;

import java.util.List;

/**
 * 商品详情图片: the goods' description images, one full-width image per row.
 */
public class ShopDetailsImgListAdapter extends RecyclerView.Adapter<ShopDetailsImgListAdapter.ViewHolder> {

    /**
     * Each string is passed unchanged to GlideUtils as the image source; the caller's list is
     * held, not copied.
     */
    private List<String> listsBeans;
    private Context context;

    public ShopDetailsImgListAdapter(List<String> listsBeans) {
        this.listsBeans = listsBeans;
    }

    @NonNull
    @Override
    public ShopDetailsImgListAdapter.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Set before the first bind and used by every image load.
        context = parent.getContext();
        View view = LayoutInflater.from(context).inflate(R.layout.item_shop_details_img_list, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull ShopDetailsImgListAdapter.ViewHolder holder, int position) {
        // Each bind starts a load into the same recycled view, so the new image replaces whatever
        // the row showed before.
        GlideUtils.loadImage(context, holder.ivImg, listsBeans.get(position));
    }

    @Override
    public int getItemCount() {
        return listsBeans.size();
    }

    public class ViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.iv_img)
        ImageView ivImg;

        public ViewHolder(@NonNull View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }
}
