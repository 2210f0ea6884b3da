/*
 * Wraps one nested withdraw-list item; the constructor and setter store the given reference
 * unchanged, and the getter returns that same reference.
 */
package com.zenrovik.wudihealth.event;

import com.zenrovik.wudihealth.bean.WithdrawListBean;

public class WithdrawDataEvent {
    private WithdrawListBean.DataBean.ItemListBean dataBean;

    public WithdrawDataEvent(WithdrawListBean.DataBean.ItemListBean dataBean) {
        this.dataBean = dataBean;
    }

    public WithdrawListBean.DataBean.ItemListBean getDataBean() {
        return dataBean;
    }

    public void setDataBean(WithdrawListBean.DataBean.ItemListBean dataBean) {
        this.dataBean = dataBean;
    }
}
