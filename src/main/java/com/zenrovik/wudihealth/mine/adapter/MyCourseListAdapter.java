/*
 * Shows bought courses from a list the caller owns. Each bind loads the thumbnail through
 * GlideUtils, converts the price from hundredths and the purchase time from seconds, and wires a
 * tap that reports the row position to a single listener. The adapter keeps a reference to the
 * list instead of a copy, so the caller must notify it after changes.
 */
package com.zenrovik.wudihealth.mine.adapter;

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
import com.zenrovik.wudihealth.bean.MyCourseListBean;
import com.zenrovik.wudihealth.utils.DateTimeUtil;
import com.zenrovik.wudihealth.utils.GlideUtils;
import com.zenrovik.wudihealth.utils.NumberFormatUtils;

import java.util.Date;
import java.util.List;

/**
 * 我的课程: picture, name, price and purchase time of each bought course; a tap reports the row's
 * position.
 */
public class MyCourseListAdapter extends RecyclerView.Adapter<MyCourseListAdapter.ViewHolder> {

    private List<MyCourseListBean.DataBean.ItemListBean> listsBeans;
    /**
     * Taken from the parent in onCreateViewHolder and reused in onBindViewHolder for image
     * loading; a holder is always created before it is bound, so the field is set by then.
     */
    private Context context;
    private onCallBackListener onCallBackListener;

    public MyCourseListAdapter(List<MyCourseListBean.DataBean.ItemListBean> listsBeans) {
        this.listsBeans = listsBeans;
    }

    public void setOnCallBackListener(MyCourseListAdapter.onCallBackListener onCallBackListener) {
        this.onCallBackListener = onCallBackListener;
    }

    @NonNull
    @Override
    public MyCourseListAdapter.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        context = parent.getContext();
        View view = LayoutInflater.from(context).inflate(R.layout.item_my_course_list, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull MyCourseListAdapter.ViewHolder holder, int position) {
        MyCourseListBean.DataBean.ItemListBean dataBean = listsBeans.get(position);
        GlideUtils.loadImage(context, holder.ivThumb, dataBean.getThumb());
        holder.tvName.setText(dataBean.getName());
        // market_price is in hundredths.
        holder.tvPrice.setText("￥" + NumberFormatUtils.formatDouble(Double.parseDouble(dataBean.getMarket_price()) / 100));
        // Seconds times 1000 gives the milliseconds Date expects, so "120" becomes 120000. After
        // parseLong the multiplication is done in long.
        holder.tvCreateTime.setText(DateTimeUtil.formatDateTime(new Date(Long.parseLong(dataBean.getCreate_time()) * 1000)));
        // A listener must be set first. The position is the one bound here, so list changes must
        // be followed by a notify call to keep it current.
        holder.itemView.setOnClickListener(v -> onCallBackListener.onCallBack(position));
    }

    @Override
    public int getItemCount() {
        return listsBeans.size();
    }

    public class ViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.iv_thumb)
        ImageView ivThumb;
        @BindView(R.id.tv_name)
        TextView tvName;
        @BindView(R.id.tv_price)
        TextView tvPrice;
        @BindView(R.id.tv_create_time)
        TextView tvCreateTime;

        public ViewHolder(@NonNull View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }

    public interface onCallBackListener {
        void onCallBack(int position);
    }
}
