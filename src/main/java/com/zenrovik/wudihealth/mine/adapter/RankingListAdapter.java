/*
 * Lists ranking entries, showing each entry's name and integral balance. The rank comes only from
 * the adapter position, so the order of the list is the rank order. The first three positions show
 * a medal image, and the rest show a number.
 */
package com.zenrovik.wudihealth.mine.adapter;

import android.content.Context;
import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.zenrovik.wudihealth.R;
import com.zenrovik.wudihealth.bean.RankingListBean;

import java.util.List;

public class RankingListAdapter extends RecyclerView.Adapter<RankingListAdapter.ViewHolder> {

    private List<RankingListBean.DataBean.ItemListBean> listsBeans;
    private Context context;
    private String status;
    private OnCallBackListener onCallBackListener;

    /**
     * Keeps the caller's list reference. The list's size and order at bind time decide what each
     * row shows.
     */
    public RankingListAdapter(List<RankingListBean.DataBean.ItemListBean> listsBeans,String status) {
        this.listsBeans = listsBeans;
        this.status = status;
    }

    public void setOnCallBackListener(OnCallBackListener onCallBackListener) {
        this.onCallBackListener = onCallBackListener;
    }

    @Override
    public RankingListAdapter.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // The context comes from the parent when each holder is created.
        context = parent.getContext();
        View view = LayoutInflater.from(context).inflate(R.layout.item_ranking_list, parent, false);
        RankingListAdapter.ViewHolder holder = new RankingListAdapter.ViewHolder(view);
        return holder;
    }

    @Override
    public void onBindViewHolder(RankingListAdapter.ViewHolder holder, final int position) {
        RankingListBean.DataBean.ItemListBean dataBean = listsBeans.get(position);
        holder.tvName.setText(dataBean.getName());
        // Positions 0, 1 and 2 each clear the text and show their own medal image as the
        // background.
        if (position == 0){
            holder.tvRanking.setText("");
            holder.tvRanking.setBackgroundResource(R.mipmap.ic_ranking_jinpai);
        }else if (position == 1){
            holder.tvRanking.setText("");
            holder.tvRanking.setBackgroundResource(R.mipmap.ic_ranking_yinpai);
        }else if (position == 2){
            holder.tvRanking.setText("");
            holder.tvRanking.setBackgroundResource(R.mipmap.ic_ranking_tongpai);
        }else {
            // Later rows show the position plus one, so position 3 reads "4". The transparent
            // background removes a medal left by a recycled holder, in the same way that the top
            // three clear leftover text.
            holder.tvRanking.setText(String.valueOf(position + 1));
            holder.tvRanking.setBackgroundColor(Color.TRANSPARENT);
        }

        holder.tvMoney.setText(dataBean.getIntegral_balance());
    }

    @Override
    public int getItemCount() {
        return listsBeans.size() == 0 ? 0 : listsBeans.size();
    }

    /**
     * The constructor's ButterKnife.bind call fills the three annotated fields from the row view.
     */
    public class ViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.tv_ranking)
        TextView tvRanking;
        @BindView(R.id.tv_name)
        TextView tvName;
        @BindView(R.id.tv_money)
        TextView tvMoney;

        public ViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }

    public interface OnCallBackListener {
        void onCallBack(int type, int position);
    }
}
