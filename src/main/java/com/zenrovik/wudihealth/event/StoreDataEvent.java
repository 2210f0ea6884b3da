/*
 * Wraps one store-details data bean; the constructor and setter both replace the single stored
 * reference without checking it.
 */
package com.zenrovik.wudihealth.event;

import com.zenrovik.wudihealth.bean.StoreDeatilsBean;

public class StoreDataEvent {
    private StoreDeatilsBean.DataBean dataBean;

    public StoreDataEvent(StoreDeatilsBean.DataBean dataBean) {
        this.dataBean = dataBean;
    }

    public StoreDeatilsBean.DataBean getDataBean() {
        return dataBean;
    }

    public void setDataBean(StoreDeatilsBean.DataBean dataBean) {
        this.dataBean = dataBean;
    }
}
