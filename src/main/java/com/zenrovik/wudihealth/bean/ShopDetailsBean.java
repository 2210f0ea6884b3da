package com.zenrovik.wudihealth.bean;

/**
 * One goods item, in the same shape as a goods list row.
 */
public class ShopDetailsBean extends BaseResponseBean {

    private ShopListBean.DataBean.ItemListBean data;

    public ShopListBean.DataBean.ItemListBean getData() {
        return data;
    }
}
