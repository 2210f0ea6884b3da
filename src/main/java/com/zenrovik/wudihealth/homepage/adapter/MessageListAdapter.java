/*
 * Shows message items in a RecyclerView, one row per item with title, content and a formatted
 * creation time. The list passed in is used as given, so its owner changes it and then notifies
 * the adapter, and getItemCount reads its size on every call. Each holder binds its three
 * TextViews once when it is created, and onBindViewHolder only sets their text.
 */
package com.zenrovik.wudihealth.homepage.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.zenrovik.wudihealth.R;
import com.zenrovik.wudihealth.bean.IndexMessageBean;
import com.zenrovik.wudihealth.utils.DateTimeUtil;

import java.util.Date;
import java.util.List;

/**
 * 消息列表: title, content and time of each message (my messages and system messages).
 */
public class MessageListAdapter extends RecyclerView.Adapter<MessageListAdapter.ViewHolder> {

    private List<IndexMessageBean.DataBean.ItemListBean> listsBeans;
    private Context context;

    /**
     * The list is stored, not copied. Later changes by the caller show up at the next bind.
     */
    public MessageListAdapter(List<IndexMessageBean.DataBean.ItemListBean> listsBeans) {
        this.listsBeans = listsBeans;
    }

    @NonNull
    @Override
    public MessageListAdapter.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Taken from the parent for inflation and refreshed on each new holder.
        context = parent.getContext();
        View view = LayoutInflater.from(context).inflate(R.layout.item_message_list, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull MessageListAdapter.ViewHolder holder, int position) {
        // create_time must parse as a long, or parseLong throws while binding. For example
        // "1500000000" becomes 1500000000000 milliseconds before it is formatted.
        IndexMessageBean.DataBean.ItemListBean dataBean = listsBeans.get(position);
        holder.tvTitle.setText(dataBean.getTitle());
        holder.tvContent.setText(dataBean.getContent());
        // create_time is in seconds; Date takes milliseconds.
        holder.tvCreateTime.setText(DateTimeUtil.formatDateTime(new Date(Long.parseLong(dataBean.getCreate_time()) * 1000)));
    }

    @Override
    public int getItemCount() {
        return listsBeans.size();
    }

    /**
     * Declared as a non-static inner class, so each holder keeps a reference to its adapter.
     */
    public class ViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.tv_title)
        TextView tvTitle;
        @BindView(R.id.tv_content)
        TextView tvContent;
        @BindView(R.id.tv_create_time)
        TextView tvCreateTime;

        public ViewHolder(@NonNull View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }
}
