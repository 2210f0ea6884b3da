/*
 * Shows a list of SmokeListBean.DataBean items in a RecyclerView. onCreateViewHolder inflates
 * item_smoke_list and remembers the parent's Context. onBindViewHolder fills the image, title and
 * description for one position and sets a click that forwards that position to the registered
 * onCallBackListener. The constructor stores the caller's list reference, so the caller changes
 * that list and calls a notify method to refresh rows.
 */
package com.zenrovik.wudihealth.homepage.adapter;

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
import com.zenrovik.wudihealth.bean.SmokeListBean;
import com.zenrovik.wudihealth.utils.GlideUtils;

import java.util.List;

/**
 * 戒烟好处列表: picture, title and summary of each item; a tap reports the row's position.
 */
public class SmokeListAdapter extends RecyclerView.Adapter<SmokeListAdapter.ViewHolder> {

    /**
     * The caller's list, read directly by getItemCount and onBindViewHolder. An empty list shows
     * no rows.
     */
    private List<SmokeListBean.DataBean> listsBeans;
    /**
     * Set from the parent in onCreateViewHolder and passed to GlideUtils when binding. It stays
     * null until the first holder is created.
     */
    private Context context;
    /**
     * Must be set before any row is tapped; the click calls it without a null check.
     */
    private onCallBackListener onCallBackListener;

    public SmokeListAdapter(List<SmokeListBean.DataBean> listsBeans) {
        this.listsBeans = listsBeans;
    }

    public void setOnCallBackListener(SmokeListAdapter.onCallBackListener onCallBackListener) {
        this.onCallBackListener = onCallBackListener;
    }

    @NonNull
    @Override
    public SmokeListAdapter.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        context = parent.getContext();
        View view = LayoutInflater.from(context).inflate(R.layout.item_smoke_list, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull SmokeListAdapter.ViewHolder holder, int position) {
        // The position indexes listsBeans directly, so the list must not change size between an
        // edit and the matching notify call.
        SmokeListBean.DataBean dataBean = listsBeans.get(position);
        GlideUtils.loadImage(context, holder.ivThumb, dataBean.getThumb());
        holder.tvTitle.setText(dataBean.getTitle());
        holder.tvDesc.setText(dataBean.getDesc());
        // The listener gets the position captured at this bind. Binding the holder again replaces
        // the click listener with one carrying the new position.
        holder.itemView.setOnClickListener(v -> onCallBackListener.onCallBack(position));
    }

    @Override
    public int getItemCount() {
        return listsBeans.size();
    }

    public class ViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.iv_thumb)
        ImageView ivThumb;
        @BindView(R.id.tv_title)
        TextView tvTitle;
        @BindView(R.id.tv_desc)
        TextView tvDesc;

        public ViewHolder(@NonNull View itemView) {
            super(itemView);
            // Binding in the constructor fills ivThumb, tvTitle and tvDesc before onBindViewHolder
            // touches them.
            ButterKnife.bind(this, itemView);
        }
    }

    /**
     * Receives the adapter position of the tapped row. The caller maps it back into its own list.
     */
    public interface onCallBackListener {
        void onCallBack(int position);
    }
}
