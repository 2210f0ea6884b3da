/*
 * initView reads an optional serialized address from the intent and, when one is present, copies
 * its six values into the form; the presence of that object later selects edit over add.
 * onViewClicked trims and checks each of the six fields in turn and stops at the first empty one
 * with a field-specific toast. It then sends either an add request or an edit request carrying the
 * address id as text. Both requests share one callback, which on success shows a toast, posts
 * AddressEvent for listening screens and finishes.
 */
package com.zenrovik.wudihealth.mine;

import android.os.Bundle;
import android.text.TextUtils;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.zenrovik.wudihealth.R;
import com.zenrovik.wudihealth.base.BaseActivity;
import com.zenrovik.wudihealth.base.DataCallBack;
import com.zenrovik.wudihealth.bean.AddressListBean;
import com.zenrovik.wudihealth.bean.BaseResponseBean;
import com.zenrovik.wudihealth.event.AddressEvent;
import com.zenrovik.wudihealth.mine.model.IMineModel;
import com.zenrovik.wudihealth.mine.model.MineModelImpl;
import com.zenrovik.wudihealth.utils.ToastUtil;
import com.zenrovik.wudihealth.widget.AppTitleBar;

import org.greenrobot.eventbus.EventBus;

/**
 * Adds a delivery address, or edits the one passed as the "address" extra. Saving posts
 * AddressEvent and closes the screen.
 */
public class AddAddressActivity extends BaseActivity {

    @BindView(R.id.title_bar)
    AppTitleBar titleBar;
    @BindView(R.id.et_name)
    EditText etName;
    @BindView(R.id.et_mobile)
    EditText etMobile;
    @BindView(R.id.et_province)
    EditText etProvince;
    @BindView(R.id.et_town)
    EditText etTown;
    @BindView(R.id.et_area)
    EditText etArea;
    @BindView(R.id.et_address)
    EditText etAddress;
    @BindView(R.id.tv_save)
    TextView tvSave;

    /**
     * Created in initView, before any click can reach onViewClicked.
     */
    private IMineModel mineModel;
    /**
     * Null for a new address. Non-null means edit mode, and its id goes with the edit request.
     */
    private AddressListBean.DataBean.ItemListBean addressBean;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_add_address);
        ButterKnife.bind(this);
        initView();
    }

    private void initView() {
        mineModel = new MineModelImpl();
        // A missing extra gives null, and the form opens empty for a new address.
        addressBean = (AddressListBean.DataBean.ItemListBean) getIntent().getSerializableExtra("address");
        if (addressBean != null) {
            etName.setText(addressBean.getName());
            etMobile.setText(addressBean.getMobile());
            etProvince.setText(addressBean.getProvince());
            // The bean's city fills etTown, and the same field is sent back as the town argument
            // on save.
            etTown.setText(addressBean.getCity());
            etArea.setText(addressBean.getArea());
            etAddress.setText(addressBean.getAddress());
        }
    }

    @OnClick(R.id.tv_save)
    public void onViewClicked() {
        String name = etName.getText().toString().trim();
        String phone = etMobile.getText().toString().trim();
        String province = etProvince.getText().toString().trim();
        String town = etTown.getText().toString().trim();
        String area = etArea.getText().toString().trim();
        String address = etAddress.getText().toString().trim();
        // The checks stop at the first empty field. For example, with name and phone filled but
        // province blank, only the province toast appears and nothing is sent.
        if (TextUtils.isEmpty(name)) {
            ToastUtil.showShort("请输入收货人姓名");
            return;
        }
        if (TextUtils.isEmpty(phone)) {
            ToastUtil.showShort("请输入手机号");
            return;
        }
        if (TextUtils.isEmpty(province)) {
            ToastUtil.showShort("请输入省份");
            return;
        }
        if (TextUtils.isEmpty(town)) {
            ToastUtil.showShort("请输入城市");
            return;
        }
        if (TextUtils.isEmpty(area)) {
            ToastUtil.showShort("请输入区县");
            return;
        }
        if (TextUtils.isEmpty(address)) {
            ToastUtil.showShort("请输入详细地址");
            return;
        }
        // One callback serves both requests, so add and edit end the same way.
        DataCallBack<BaseResponseBean> callBack = new DataCallBack<BaseResponseBean>() {
            @Override
            public void onSuccessful(BaseResponseBean bean) {
                ToastUtil.showShort("保存成功");
                // Posted before finish so that AddressListActivity, which subscribes to
                // AddressEvent, reloads its list.
                EventBus.getDefault().post(new AddressEvent());
                finish();
            }

            @Override
            public void onFailed(String message, String code) {
            }
        };
        if (addressBean == null) {
            mineModel.requestAddressAdd(name, phone, province, town, area, address, callBack);
        } else {
            // Concatenating with "" turns the id into its text form; for example, 42 becomes "42".
            mineModel.requestAddressEdit(addressBean.getId() + "", name, phone, province, town, area, address, callBack);
        }
    }
}
