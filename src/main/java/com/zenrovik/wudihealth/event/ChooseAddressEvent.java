/*
 * Wraps one nested address-list item so it can travel as a single object; the constructor and the
 * setter both just replace the same stored reference.
 */
package com.zenrovik.wudihealth.event;

import com.zenrovik.wudihealth.bean.AddressListBean;

public class ChooseAddressEvent {
    private AddressListBean.DataBean.ItemListBean itemListBean;

    public ChooseAddressEvent(AddressListBean.DataBean.ItemListBean itemListBean) {
        this.itemListBean = itemListBean;
    }

    public AddressListBean.DataBean.ItemListBean getItemListBean() {
        return itemListBean;
    }

    public void setItemListBean(AddressListBean.DataBean.ItemListBean itemListBean) {
        this.itemListBean = itemListBean;
    }
}
