/*
 * Binds address items from a list the caller owns into rows and forwards three kinds of tap to one
 * listener as a type code plus the row position. The adapter never copies or edits the list, so
 * the caller must call a notify method after changing it, for example after a delete reported with
 * type 3.
 */
package com.zenrovik.wudihealth.mine.adapter;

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
import com.zenrovik.wudihealth.bean.AddressListBean;

import java.util.List;

/**
 * 收货地址列表: name, mobile and full address of each row. Taps are reported through
 * onCallBackListener: 1 the row, 2 the edit button, 3 the delete button.
 */
public class AddressListAdapter extends RecyclerView.Adapter<AddressListAdapter.ViewHolder> {

    private List<AddressListBean.DataBean.ItemListBean> listsBeans;
    private Context context;
    /**
     * Must be set before any row is tapped; the click lambdas call it without a null check.
     */
    private onCallBackListener onCallBackListener;

    public AddressListAdapter(List<AddressListBean.DataBean.ItemListBean> listsBeans) {
        this.listsBeans = listsBeans;
    }

    public void setOnCallBackListener(AddressListAdapter.onCallBackListener onCallBackListener) {
        this.onCallBackListener = onCallBackListener;
    }

    @NonNull
    @Override
    public AddressListAdapter.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Taken from the parent each time a holder is created; in this adapter it is used only for
        // inflating.
        context = parent.getContext();
        View view = LayoutInflater.from(context).inflate(R.layout.item_address_list, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull AddressListAdapter.ViewHolder holder, int position) {
        AddressListBean.DataBean.ItemListBean itemListBean = listsBeans.get(position);
        holder.tvName.setText(itemListBean.getName());
        holder.tvMobile.setText(itemListBean.getMobile());
        // The four parts are joined with no separator, and a null part appears as the text null.
        holder.tvAddress.setText(itemListBean.getProvince() + itemListBean.getCity() + itemListBean.getArea() + itemListBean.getAddress());

        // position is fixed when the row is bound. After items are removed or moved, the adapter
        // must be notified so rows are rebound; otherwise a tap reports a stale index.
        holder.itemView.setOnClickListener(v -> onCallBackListener.onCallBack(1, position));
        holder.tvEdit.setOnClickListener(v -> onCallBackListener.onCallBack(2, position));
        holder.tvDelete.setOnClickListener(v -> onCallBackListener.onCallBack(3, position));
    }

    @Override
    public int getItemCount() {
        return listsBeans.size();
    }

    public class ViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.tv_name)
        TextView tvName;
        @BindView(R.id.tv_mobile)
        TextView tvMobile;
        @BindView(R.id.tv_address)
        TextView tvAddress;
        @BindView(R.id.tv_edit)
        TextView tvEdit;
        @BindView(R.id.tv_delete)
        TextView tvDelete;

        public ViewHolder(@NonNull View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }

    public interface onCallBackListener {
        void onCallBack(int type, int position);
    }
}
