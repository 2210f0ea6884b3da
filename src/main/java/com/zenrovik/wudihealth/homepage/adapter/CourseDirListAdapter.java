/*
 * Binds course chapter rows: a numbered title, an icon chosen by isBought, and a start tag whose
 * text and colour follow isCheck. Tapping anywhere on a row reports its position to the listener
 * given to setOnCallBackListener. The context saved in onCreateViewHolder supplies the tag colours
 * in onBindViewHolder.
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
import com.zenrovik.wudihealth.bean.CourseDetialsBean;

import java.util.List;

/**
 * 课程目录列表适配器
 */
public class CourseDirListAdapter extends RecyclerView.Adapter<CourseDirListAdapter.ViewHolder> {

    private List<CourseDetialsBean.DataBean.ChaptersBean> listsBeans;
    /**
     * Taken from the parent in onCreateViewHolder, which RecyclerView runs for a holder before
     * binding it, so it is set when the colours are read.
     */
    private Context context;
    /**
     * Called directly by row clicks, so it must be set before the user taps a chapter.
     */
    private onCallBackListener onCallBackListener;

    public void setOnCallBackListener(CourseDirListAdapter.onCallBackListener onCallBackListener) {
        this.onCallBackListener = onCallBackListener;
    }


    /**
     * 进行回调
     */
    public interface onCallBackListener {
        void onCallBack(int position);
    }


    public CourseDirListAdapter(List<CourseDetialsBean.DataBean.ChaptersBean> listsBeans) {
        this.listsBeans = listsBeans;
    }

    @NonNull
    @Override
    public CourseDirListAdapter.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        context = parent.getContext();
        View view = LayoutInflater.from(context).inflate(R.layout.item_course_directoty_list, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        CourseDetialsBean.DataBean.ChaptersBean domain = listsBeans.get(position);

        // Chapter numbers are 1-based: position 0 with title "Intro" shows "【1】 | Intro".
        holder.tvTitle.setText("【" + (position + 1) + "】 | " + domain.getTitle());
        // Each branch sets the icon, so a reused holder never keeps the previous row's image.
        if (domain.isBought()) {
            holder.ivJiesuo.setImageResource(R.mipmap.ic_home_bofang);
        } else {
            holder.ivJiesuo.setImageResource(R.mipmap.ic_course_jiesuo);
        }
        // Text and colour change together: theme_color for checked chapters, text_color_9
        // otherwise.
        if (domain.isCheck()) {
            holder.tvStartTag.setText("已开始");
            holder.tvStartTag.setTextColor(context.getResources().getColor(R.color.theme_color));

        } else {
            holder.tvStartTag.setText("未开始");
            holder.tvStartTag.setTextColor(context.getResources().getColor(R.color.text_color_9));
        }

        holder.itemView.setOnClickListener(view -> {
            // Reports the index the row had when it was bound.
            onCallBackListener.onCallBack(position);
        });
    }

    @Override
    public int getItemCount() {
        // Either branch returns the list size.
        return listsBeans.size() == 0 ? 0 : listsBeans.size();
    }

    public class ViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.tv_title)
        TextView tvTitle;
        @BindView(R.id.iv_jiesuo)
        ImageView ivJiesuo;
        @BindView(R.id.tv_start_tag)
        TextView tvStartTag;


        public ViewHolder(@NonNull View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }
}
