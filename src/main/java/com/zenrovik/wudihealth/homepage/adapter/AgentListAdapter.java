/*
 * Binds agent list rows, showing the name, mobile number and creation time of each item. What is
 * shown depends on depth. Rows exactly one level below the stored user's depth get the full name,
 * the full number and a visible ivZhiShu image. All other rows get a masked name and, for
 * 11-character numbers, a masked number. The user's depth comes from the user-info JSON, which the
 * constructor reads once.
 */
package com.zenrovik.wudihealth.homepage.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.google.gson.Gson;
import com.zenrovik.wudihealth.R;
import com.zenrovik.wudihealth.bean.AgentListBean;
import com.zenrovik.wudihealth.bean.UserInfoBean;
import com.zenrovik.wudihealth.utils.DateTimeUtil;
import com.zenrovik.wudihealth.utils.SPManager;

import java.util.Date;
import java.util.List;

/**
 * 代理列表适配器
 *
 */
public class AgentListAdapter extends RecyclerView.Adapter<AgentListAdapter.ViewHolder> {

    /**
     * Kept by reference, so rows the owner adds to this list appear after a notify call.
     */
    private List<AgentListBean.DataBean.ItemListBean> listsBeans;
    private Context context;
    private UserInfoBean userInfoBean;

    public AgentListAdapter(List<AgentListBean.DataBean.ItemListBean> listsBeans) {
        this.listsBeans = listsBeans;
        // Read once at construction; rows bound later compare against this depth even if the
        // stored user info changes afterwards.
        userInfoBean = new Gson().fromJson(SPManager.getInstance().getUserInfoJson(), UserInfoBean.class);
    }

    @NonNull
    @Override
    public AgentListAdapter.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        context = parent.getContext();
        View view = LayoutInflater.from(context).inflate(R.layout.item_agent_list, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {

        AgentListBean.DataBean.ItemListBean domain = listsBeans.get(position);

        // Example: user depth 2 and row depth 3 give 1, so the full name shows; a row depth of 4
        // or 2 goes to the masked branch.
        if (domain.getDepth() - userInfoBean.getData().getDepth() == 1) {
            holder.tvName.setText(domain.getName());
            holder.ivZhiShu.setVisibility(View.VISIBLE);
        } else {
            holder.ivZhiShu.setVisibility(View.GONE);
            if (!TextUtils.isEmpty(domain.getName())) {
                // Keeps the first character and adds one star for each remaining character: a
                // 5-character name becomes its first character plus "****", and a 1-character name
                // gets no stars.
                StringBuffer stars = new StringBuffer();
                for (int j = 0; j < domain.getName().length() - 1; j++) {
                    stars.append("*");
                }
                String maskedName = domain.getName().substring(0, 1) + stars;
                holder.tvName.setText(maskedName);
            } else {
                holder.tvName.setText("");
            }
        }

        if (domain.getDepth() - userInfoBean.getData().getDepth() == 1) {
            holder.tvMobile.setText("手机号：" + domain.getMobile());
        } else {
            // Only 11-character numbers are masked, keeping characters 0–2 and 7–10, so
            // 12345678901 shows as 123****8901; any other length, or an empty value, is shown
            // unchanged.
            if (!TextUtils.isEmpty(domain.getMobile()) && domain.getMobile().length() == 11) {
                String maskedMobile = domain.getMobile().substring(0, 3) + "****" + domain.getMobile().substring(7, 11);
                holder.tvMobile.setText("手机号：" + maskedMobile);
            } else {
                holder.tvMobile.setText("手机号：" + domain.getMobile());
            }
        }

        // create_time holds seconds as text; multiplying by 1000 gives the milliseconds Date
        // needs, so "60" becomes 60000. A non-numeric value makes Long.parseLong throw.
        Date date = new Date(Long.parseLong(domain.getCreate_time()) * 1000);
        holder.tvCreateTime.setText("创建时间：" + DateTimeUtil.formatDateTime(date));


    }

    @Override
    public int getItemCount() {
        // Both branches give the list size.
        return listsBeans.size() == 0 ? 0 : listsBeans.size();
    }

    public class ViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.tv_name)
        TextView tvName;
        @BindView(R.id.tv_mobile)
        TextView tvMobile;
        @BindView(R.id.tv_create_time)
        TextView tvCreateTime;
        @BindView(R.id.iv_zhi_shu)
        ImageView ivZhiShu;


        public ViewHolder(@NonNull View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }
}
