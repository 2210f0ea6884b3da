/*
 * Lists tasks with their health value and title, plus a status button. The button's text, colour,
 * background and enabled state all follow the task's status. Status 1 gets the finished, disabled
 * look, and any other value gets the enabled one.
 */
package com.zenrovik.wudihealth.mine.adapter;

import android.content.Context;
import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.zenrovik.wudihealth.R;
import com.zenrovik.wudihealth.bean.SginTaskBean;

import java.util.List;

public class TaskListAdapter extends RecyclerView.Adapter<TaskListAdapter.ViewHolder> {

    private List<SginTaskBean.DataBean> listsBeans;
    private Context context;
    private TaskListAdapter.onCallBackListener onCallBackListener;

    public void setOnCallBackListener(onCallBackListener onCallBackListener) {
        this.onCallBackListener = onCallBackListener;
    }

    public TaskListAdapter(List<SginTaskBean.DataBean> listsBeans) {
        this.listsBeans = listsBeans;
    }

    @NonNull
    @Override
    public TaskListAdapter.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // The context is taken from the parent when a holder is created.
        context = parent.getContext();
        View view = LayoutInflater.from(context).inflate(R.layout.item_sgin_task_list, parent, false);
        ViewHolder holder = new ViewHolder(view);
        return holder;
    }

    @Override
    public void onBindViewHolder(@NonNull TaskListAdapter.ViewHolder holder, final int position) {
        SginTaskBean.DataBean dataBean = listsBeans.get(position);
        holder.tvHealthValue.setText(dataBean.getHealth());
        holder.tvName.setText(dataBean.getTitle());
        // Only status 1 counts as finished, and every other value takes the else branch. A
        // disabled view does not call its click listener.
        if (dataBean.getStatus() == 1){
            holder.tvCommit.setText("已完成");
            holder.tvCommit.setEnabled(false);
            holder.tvCommit.setTextColor(Color.parseColor("#D8D8D8"));
            holder.tvCommit.setBackgroundResource(R.drawable.shape_rectangle_conner_gary15_2);
        }else {
            // This branch re-enables the button, because a recycled holder may have been disabled
            // for a finished task.
            holder.tvCommit.setText("未完成");
            holder.tvCommit.setEnabled(true);
            holder.tvCommit.setTextColor(Color.parseColor("#FFFFFF"));
            holder.tvCommit.setBackgroundResource(R.drawable.shape_rectangle_conner_red15);
        }
        holder.tvCommit.setOnClickListener(v ->{

        });
    }

    @Override
    public int getItemCount() {
        return listsBeans.size() == 0 ? 0 : listsBeans.size();
    }

    /**
     * The constructor's ButterKnife.bind call fills the three annotated fields from the row view.
     */
    public class ViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.tv_health_value)
        TextView tvHealthValue;
        @BindView(R.id.tv_name)
        TextView tvName;
        @BindView(R.id.tv_commit)
        TextView tvCommit;

        public ViewHolder(@NonNull View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }

    public interface onCallBackListener {
        void onCallBack(int taskId, int position);
    }
}
