/*
 * onCreate registers for events, builds the adapter around beanList and loads the addresses. The
 * adapter's callback reports an action type and a position. Type 1 acts only in choose mode; type
 * 2 opens AddAddressActivity with that address; type 3 asks for confirmation before a delete
 * request. Every successful add, edit or delete ends with an AddressEvent, and the handler here
 * reloads the whole list, so beanList is refilled from the server rather than patched locally.
 */
package com.zenrovik.wudihealth.mine;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.zenrovik.wudihealth.R;
import com.zenrovik.wudihealth.base.BaseActivity;
import com.zenrovik.wudihealth.base.DataCallBack;
import com.zenrovik.wudihealth.bean.AddressListBean;
import com.zenrovik.wudihealth.bean.BaseResponseBean;
import com.zenrovik.wudihealth.event.AddressEvent;
import com.zenrovik.wudihealth.event.ChooseAddressEvent;
import com.zenrovik.wudihealth.mine.adapter.AddressListAdapter;
import com.zenrovik.wudihealth.mine.model.IMineModel;
import com.zenrovik.wudihealth.mine.model.MineModelImpl;
import com.zenrovik.wudihealth.utils.ToastUtil;
import com.zenrovik.wudihealth.widget.AppTitleBar;
import com.zenrovik.wudihealth.widget.CommonNoTitleDialog;
import com.zenrovik.wudihealth.widget.WrapContentLinearLayoutManager;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

/**
 * The user's delivery addresses: edit, delete, add. Opened with "chooseType" = "select_address",
 * a tapped row is posted as ChooseAddressEvent and the screen closes. Reloads on AddressEvent.
 */
public class AddressListActivity extends BaseActivity {

    @BindView(R.id.title_bar)
    AppTitleBar titleBar;
    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;
    @BindView(R.id.ll_no_data)
    LinearLayout llNoData;
    @BindView(R.id.tv_add)
    TextView tvAdd;

    private IMineModel mineModel;
    /**
     * Shared with the adapter by reference. It is cleared and refilled in place, so the adapter
     * shows the new rows after notifyDataSetChanged.
     */
    private List<AddressListBean.DataBean.ItemListBean> beanList;
    private AddressListAdapter listAdapter;
    /**
     * Null when the extra is absent. Only the exact value "select_address" turns on choose mode.
     */
    private String chooseType;
    /**
     * Kept in a field so the button lambdas can dismiss their own dialog. Each delete prompt
     * replaces it.
     */
    private CommonNoTitleDialog.Builder dialogBuild;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_address_list);
        ButterKnife.bind(this);
        registerEventBus();
        initView();
        requestAddressIndex();
    }

    /**
     * Runs on each AddressEvent, including the one this screen posts after a delete, and reloads
     * the list.
     */
    @Subscribe
    public void addressEvent(AddressEvent event) {
        requestAddressIndex();
    }

    private void initView() {
        mineModel = new MineModelImpl();
        chooseType = getIntent().getStringExtra("chooseType");
        beanList = new ArrayList<>();
        listAdapter = new AddressListAdapter(beanList);
        recyclerView.setLayoutManager(new WrapContentLinearLayoutManager(mActivity));
        recyclerView.setAdapter(listAdapter);
        // type and position come from AddressListAdapter, and position indexes beanList, the same
        // list the adapter displays.
        listAdapter.setOnCallBackListener((type, position) -> {
            AddressListBean.DataBean.ItemListBean itemListBean = beanList.get(position);
            // Outside choose mode, type 1 does nothing.
            if (type == 1 && "select_address".equals(chooseType)) {
                EventBus.getDefault().post(new ChooseAddressEvent(itemListBean));
                finish();
            }
            if (type == 2) {
                Intent intent = new Intent(mActivity, AddAddressActivity.class);
                intent.putExtra("address", itemListBean);
                startActivity(intent);
            }
            if (type == 3) {
                dialogBuild = new CommonNoTitleDialog.Builder(mActivity);
                dialogBuild.setMessage("确定删除该地址？");
                dialogBuild.setPositiveButton("确定", view -> {
                    dialogBuild.dismiss();
                    // The id is sent as text. The row disappears only after the server confirms
                    // and the resulting AddressEvent triggers a reload.
                    requestAddressDelete(itemListBean.getId() + "");
                });
                dialogBuild.setNegativeButton("取消", view -> dialogBuild.dismiss());
                // Not cancelable, so the dialog closes only through one of its two buttons.
                dialogBuild.setCancelable(false);
                dialogBuild.show();
            }
        });
    }

    private void requestAddressIndex() {
        // Passes page 1 on every call. The result replaces the list rather than being appended.
        mineModel.requestAddressIndex(1, new DataCallBack<AddressListBean>() {
            @Override
            public void onSuccessful(AddressListBean model) {
                beanList.clear();
                // A null item list is treated as empty, which shows the no-data view.
                if (model.getData().getItemList() != null) {
                    beanList.addAll(model.getData().getItemList());
                }
                llNoData.setVisibility(beanList.size() > 0 ? View.GONE : View.VISIBLE);
                listAdapter.notifyDataSetChanged();
            }

            @Override
            public void onFailed(String message, String code) {
            }
        });
    }

    private void requestAddressDelete(String id) {
        mineModel.requestAddressDelete(id, new DataCallBack<BaseResponseBean>() {
            @Override
            public void onSuccessful(BaseResponseBean bean) {
                ToastUtil.showShort("删除成功");
                // Reloads this list and the confirm-order screen's address.
                EventBus.getDefault().post(new AddressEvent());
            }

            @Override
            public void onFailed(String message, String code) {
            }
        });
    }

    @OnClick(R.id.tv_add)
    public void onViewClicked() {
        // The form opens without an "address" extra, so it saves with the add request.
        showActivity(AddAddressActivity.class);
    }
}
