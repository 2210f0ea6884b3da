/*
 * Shows plan choices from a caller's list in a RecyclerView, one row per bean, and styles each row
 * as selected or not from the bean's check flag. The list reference is kept rather than copied, so
 * changes to the list or its beans show only after the adapter is refreshed. Row clicks go out
 * through the listener as type 1 with the row position.
 */
package com.zenrovik.wudihealth.mine.adapter;

import android.content.Context;
import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.zenrovik.wudihealth.R;
import com.zenrovik.wudihealth.bean.PlanConfigListBean;

import java.util.List;

/**
 * 戒烟计划列表
 */
public class PlanConfigListAdapter extends RecyclerView.Adapter<PlanConfigListAdapter.ViewHolder> {

    private List<PlanConfigListBean.DataBean> listsBeans;
    private Context context;
    /**
     * Must be set before any row is clicked, because the click handler calls it with no null
     * check.
     */
    private onCallBackListener onCallBackListener;

    public void setOnCallBackListener(PlanConfigListAdapter.onCallBackListener onCallBackListener) {
        this.onCallBackListener = onCallBackListener;
    }

    public PlanConfigListAdapter(List<PlanConfigListBean.DataBean> listsBeans) {
        this.listsBeans = listsBeans;
    }

    @NonNull
    @Override
    public PlanConfigListAdapter.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // The context is taken from the parent here, so it is set before any row is bound.
        context = parent.getContext();
        View view = LayoutInflater.from(context).inflate(R.layout.item_plan_config_list, parent, false);
        PlanConfigListAdapter.ViewHolder holder = new PlanConfigListAdapter.ViewHolder(view);
        return holder;
    }

    @Override
    public void onBindViewHolder(@NonNull PlanConfigListAdapter.ViewHolder holder, final int position) {
        PlanConfigListBean.DataBean dataBean = listsBeans.get(position);
        holder.tvName.setText(dataBean.getName());
        // A monthly rate of 5 gives the text "月送5%健康值".
        holder.tvMonthlyRate.setText("月送"+ dataBean.getMonthly_rate()+"%健康值");
        // Both branches set the background, both text colours and the arrow image. This keeps a
        // recycled row from holding the look of the bean it showed before.
        if (dataBean.isCheck()){
            holder.layoutRoot.setBackgroundResource(R.drawable.bg_smoke_plan_check);
            holder.tvName.setTextColor(Color.parseColor("#34C37E"));
            holder.tvMonthlyRate.setTextColor(Color.parseColor("#34C37E"));
            holder.ivJiantou.setImageResource(R.mipmap.ic_smoke_lvsejiantou);
        }else {
            holder.layoutRoot.setBackgroundResource(R.drawable.bg_smoke_plan_uncheck);
            holder.tvName.setTextColor(Color.parseColor("#4A4A4A"));
            holder.tvMonthlyRate.setTextColor(Color.parseColor("#4A4A4A"));
            holder.ivJiantou.setImageResource(R.mipmap.ic_smoke_jiantou);
        }
        holder.itemView.setOnClickListener(v ->{
            // Sends the position captured when the row was bound. This adapter only ever sends
            // type 1.
            onCallBackListener.onCallBack(1, position);
        });
    }

    @Override
    public int getItemCount() {
        return listsBeans.size() == 0 ? 0 : listsBeans.size();
    }

    /**
     * The constructor's ButterKnife.bind call fills the annotated fields, so they are non-null
     * once construction returns.
     */
    public class ViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.tv_name)
        TextView tvName;
        @BindView(R.id.tv_monthly_rate)
        TextView tvMonthlyRate;
        @BindView(R.id.iv_jiantou)
        ImageView ivJiantou;
        @BindView(R.id.layout_root)
        RelativeLayout layoutRoot;

        public ViewHolder(@NonNull View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }

    /**
     * Receives row clicks as a type code and a position, which the caller tells apart.
     */
    public interface onCallBackListener {
        void onCallBack(int type, int position);
    }
}
