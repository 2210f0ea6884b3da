/*
 * Shows a list of plan records, one row per bean, with the plan's name, date range, monthly rate
 * and three amounts. onCreateViewHolder inflates the row layout, and the ViewHolder's constructor
 * binds its views. onBindViewHolder then fills those views from the bean at the given position and
 * picks text colour, background and status icon from the bean's status. Only rows with status 1
 * show the commit button. A tap on it is passed to the listener stored by setOnCallBackListener,
 * so that listener must be set before any such tap.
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
import com.zenrovik.wudihealth.bean.MyPlanListBean;

import java.util.List;

public class MyPlanListAdapter extends RecyclerView.Adapter<MyPlanListAdapter.ViewHolder> {

    private Context context;
    /**
     * Rows shown by the adapter, indexed directly by the position passed to onBindViewHolder. The
     * constructor stores the caller's list itself, so later changes to it need the usual
     * RecyclerView notify calls.
     */
    private List<MyPlanListBean.DataBean.ItemListBean> listsBeans;


    public MyPlanListAdapter(List<MyPlanListBean.DataBean.ItemListBean> listsBeans) {
        this.listsBeans = listsBeans;
    }


    @Override
    @NonNull
    public MyPlanListAdapter.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Taken from the parent each time a row is created, so it is set before any bind runs.
        context = parent.getContext();
        // Passing parent with attachToRoot false lets the row root's layout params be resolved,
        // while leaving RecyclerView to attach the row itself.
        View view = LayoutInflater.from(context).inflate(R.layout.item_my_plan_list, parent, false);
        MyPlanListAdapter.ViewHolder vh = new MyPlanListAdapter.ViewHolder(view);
        return vh;
    }

    /**
     * Holds one row's views. Its fields are filled by the binding class when ButterKnife.bind
     * runs.
     */
    public class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.tv_name)
        TextView tvName;
        @BindView(R.id.tv_monthly_rate_attr)
        TextView tvMonthlyRateAttr;
        @BindView(R.id.tv_monthly_rate)
        TextView tvMonthlyRate;
        @BindView(R.id.tv_plan_date_attr)
        TextView tvPlanDateAttr;
        @BindView(R.id.tv_plan_date)
        TextView tvPlanDate;
        @BindView(R.id.tv_freeze_amount_attr)
        TextView tvFreezeAmountAttr;
        @BindView(R.id.tv_freeze_amount)
        TextView tvFreezeAmount;
        @BindView(R.id.tv_unfreeze_amount_attr)
        TextView tvUnfreezeAmountAttr;
        @BindView(R.id.tv_unfreeze_amount)
        TextView tvUnfreezeAmount;
        @BindView(R.id.tv_rewarded_amount_attr)
        TextView tvRewardedAmountAttr;
        @BindView(R.id.tv_rewarded_amount)
        TextView tvRewardedAmount;
        @BindView(R.id.tv_commit)
        TextView tvCommit;
        @BindView(R.id.iv_status)
        ImageView ivStatus;
        @BindView(R.id.layout_root)
        RelativeLayout layoutRoot;

        public ViewHolder(@NonNull View view) {
            super(view);
            // Binding in the constructor guarantees every field is set before onBindViewHolder
            // reads it.
            ButterKnife.bind(this, view);
        }
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, final int position) {
        MyPlanListBean.DataBean.ItemListBean bean = listsBeans.get(position);
        holder.tvName.setText(bean.getPlan_name());
        // Joins the two dates with "至": a start of A and an end of B is shown as "A至B".
        holder.tvPlanDate.setText(bean.getStart_date() + "至" + bean.getEnd_date());
        // The rate is shown as given with a percent sign appended, so a rate of 5 reads "5%".
        holder.tvMonthlyRate.setText(bean.getPlan_monthly_rate() + "%");
        holder.tvFreezeAmount.setText(bean.getFreeze_amount());
        holder.tvUnfreezeAmount.setText(bean.getUnfreeze_amount());
        holder.tvRewardedAmount.setText(bean.getRewarded_amount());

        // Holders are recycled, so the button is hidden first. Only status 1 turns it back on
        // below, and a reused row never keeps a button from an earlier item.
        holder.tvCommit.setVisibility(View.GONE);//默认不显示提交按钮，根据item状态控制

        // Statuses 1 and 2 get green text and every other status dark grey. Both branches set all
        // eleven text views, so a recycled row never keeps a colour from its previous item.
        if (bean.getStatus() == 1 || bean.getStatus() == 2) {
            holder.tvName.setTextColor(Color.parseColor("#34C37E"));
            holder.tvMonthlyRateAttr.setTextColor(Color.parseColor("#34C37E"));
            holder.tvMonthlyRate.setTextColor(Color.parseColor("#34C37E"));
            holder.tvPlanDateAttr.setTextColor(Color.parseColor("#34C37E"));
            holder.tvPlanDate.setTextColor(Color.parseColor("#34C37E"));
            holder.tvFreezeAmountAttr.setTextColor(Color.parseColor("#34C37E"));
            holder.tvFreezeAmount.setTextColor(Color.parseColor("#34C37E"));
            holder.tvUnfreezeAmountAttr.setTextColor(Color.parseColor("#34C37E"));
            holder.tvUnfreezeAmount.setTextColor(Color.parseColor("#34C37E"));
            holder.tvRewardedAmountAttr.setTextColor(Color.parseColor("#34C37E"));
            holder.tvRewardedAmount.setTextColor(Color.parseColor("#34C37E"));
        } else {
            holder.tvName.setTextColor(Color.parseColor("#4A4A4A"));
            holder.tvMonthlyRateAttr.setTextColor(Color.parseColor("#4A4A4A"));
            holder.tvMonthlyRate.setTextColor(Color.parseColor("#4A4A4A"));
            holder.tvPlanDateAttr.setTextColor(Color.parseColor("#4A4A4A"));
            holder.tvPlanDate.setTextColor(Color.parseColor("#4A4A4A"));
            holder.tvFreezeAmountAttr.setTextColor(Color.parseColor("#4A4A4A"));
            holder.tvFreezeAmount.setTextColor(Color.parseColor("#4A4A4A"));
            holder.tvUnfreezeAmountAttr.setTextColor(Color.parseColor("#4A4A4A"));
            holder.tvUnfreezeAmount.setTextColor(Color.parseColor("#4A4A4A"));
            holder.tvRewardedAmountAttr.setTextColor(Color.parseColor("#4A4A4A"));
            holder.tvRewardedAmount.setTextColor(Color.parseColor("#4A4A4A"));
        }

        // Status 1 uses ic_smoke_jinxingzhong with bg_smoke_plan_check and shows the commit
        // button. Status 2 uses ic_smoke_shenhezhong with the same background. Status 3 uses
        // ic_smoke_shibai on bg_smoke_plan_uncheck_gary, and 4 uses ic_smoke_chenggong on
        // bg_smoke_plan_uncheck. Any other value falls back to status 1's icon and background,
        // without the button.
        if (bean.getStatus() == 1) {
            holder.layoutRoot.setBackgroundResource(R.drawable.bg_smoke_plan_check);
            holder.ivStatus.setImageResource(R.mipmap.ic_smoke_jinxingzhong);
            holder.tvCommit.setVisibility(View.VISIBLE);
        } else if (bean.getStatus() == 2) {
            holder.layoutRoot.setBackgroundResource(R.drawable.bg_smoke_plan_check);
            holder.ivStatus.setImageResource(R.mipmap.ic_smoke_shenhezhong);
        } else if (bean.getStatus() == 3) {
            holder.ivStatus.setImageResource(R.mipmap.ic_smoke_shibai);
            holder.layoutRoot.setBackgroundResource(R.drawable.bg_smoke_plan_uncheck_gary);
        } else if (bean.getStatus() == 4) {
            holder.ivStatus.setImageResource(R.mipmap.ic_smoke_chenggong);
            holder.layoutRoot.setBackgroundResource(R.drawable.bg_smoke_plan_uncheck);
        } else {
            holder.ivStatus.setImageResource(R.mipmap.ic_smoke_jinxingzhong);
            holder.layoutRoot.setBackgroundResource(R.drawable.bg_smoke_plan_check);
        }

        // The listener field is read only when the button is tapped, so a tap before
        // setOnCallBackListener has run throws NullPointerException. The type passed is always 1,
        // and position is the value captured at bind time.
        holder.tvCommit.setOnClickListener(view -> {
            onCallBackListener.onCallBack(1, position);
        });

    }

    @Override
    public int getItemCount() {
        // Both branches return the list size, so the count equals listsBeans.size(). A null list
        // would throw here.
        return listsBeans.size() == 0 ? 0 : listsBeans.size();
    }


    /**
     * type carries the action code, which this adapter always sets to 1. position is the adapter
     * index of the row.
     */
    public interface onCallBackListener {
        void onCallBack(int type, int position);
    }

    /**
     * Replaces any earlier listener. Click handlers read the field at tap time, so rows that are
     * already bound use the new listener too.
     */
    public void setOnCallBackListener(onCallBackListener onCallBackListener) {
        this.onCallBackListener = onCallBackListener;
    }

    private onCallBackListener onCallBackListener;

}
