/*
 * Wraps one nested income-list item in a mutable holder; the constructor and setter store the
 * given reference as is, with no null check.
 */
package com.zenrovik.wudihealth.event;

import com.zenrovik.wudihealth.bean.IncomeListBean;

public class IncomeDataEvent {
    private IncomeListBean.DataBean.ItemListBean dataBean;

    public IncomeDataEvent(IncomeListBean.DataBean.ItemListBean dataBean) {
        this.dataBean = dataBean;
    }

    public IncomeListBean.DataBean.ItemListBean getDataBean() {
        return dataBean;
    }

    public void setDataBean(IncomeListBean.DataBean.ItemListBean dataBean) {
        this.dataBean = dataBean;
    }
}
