/*
 * Binds course comment rows: commenter name, text, creation time to the minute, praise count, and
 * a praise icon chosen by whether the item is already praised. Tapping the icon reports type 1 and
 * the row position to the listener given to setOnCallBackListener. The adapter changes no data
 * itself, so the owner must update the item and rebind to show a new count or icon.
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
import com.zenrovik.wudihealth.bean.CommentListBean;
import com.zenrovik.wudihealth.utils.DateTimeUtil;

import java.util.Date;
import java.util.List;

/**
 * 课程评论列表适配器
 */
public class CourseCommentListAdapter extends RecyclerView.Adapter<CourseCommentListAdapter.ViewHolder> {

    private List<CommentListBean.DataBean.ItemListBean> listsBeans;
    private Context context;
    /**
     * The click handler calls this directly, so it must be set before any praise icon is tapped.
     */
    private onCallBackListener onCallBackListener;

    public void setOnCallBackListener(CourseCommentListAdapter.onCallBackListener onCallBackListener) {
        this.onCallBackListener = onCallBackListener;
    }


    /**
     * 进行回调
     */
    public interface onCallBackListener {
        /**
         * type says which control was tapped; the code here only ever sends 1, for the praise
         * icon.
         */
        void onCallBack(int type, int position);
    }


    public CourseCommentListAdapter(List<CommentListBean.DataBean.ItemListBean> listsBeans) {
        this.listsBeans = listsBeans;
    }

    @NonNull
    @Override
    public CourseCommentListAdapter.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        context = parent.getContext();
        View view = LayoutInflater.from(context).inflate(R.layout.item_course_comment_list, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        CommentListBean.DataBean.ItemListBean domain = listsBeans.get(position);

        holder.tvName.setText(domain.getAgent_name());
        holder.tvContent.setText(domain.getContent());
        // Seconds from create_time are scaled to milliseconds for Date, and a non-numeric value
        // makes parseLong throw.
        Date date = new Date(Long.parseLong(domain.getCreate_time()) * 1000);
        holder.tvCreateTime.setText(DateTimeUtil.formatDateTimeToMinute(date));
        // Appending an empty string makes the argument a String, so setText treats it as text and
        // never as a resource id.
        holder.tvPraiseNum.setText(domain.getPraise() + "");
        // Both branches set an icon because a recycled holder otherwise keeps the image of the row
        // it showed before.
        if(domain.isPraised()){
            holder.ivDianZan.setImageResource(R.mipmap.ic_course_dianzanhou);
        }else{
            holder.ivDianZan.setImageResource(R.mipmap.ic_course_dianzan);
        }

        holder.ivDianZan.setOnClickListener(view -> {
            // Sends the index the row had when it was bound.
            onCallBackListener.onCallBack(1, position);
        });

    }

    @Override
    public int getItemCount() {
        return listsBeans.size() == 0 ? 0 : listsBeans.size();
    }

    public class ViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.tv_name)
        TextView tvName;
        @BindView(R.id.tv_content)
        TextView tvContent;
        @BindView(R.id.tv_create_time)
        TextView tvCreateTime;
        @BindView(R.id.tv_praise_num)
        TextView tvPraiseNum;
        @BindView(R.id.iv_dianzan)
        ImageView ivDianZan;


        public ViewHolder(@NonNull View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }
}
