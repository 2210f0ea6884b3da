package com.zenrovik.wudihealth.bean;

/**
 * One shop order, in the same shape as an order list row.
 */
public class ShopOrderDetailsBean extends BaseResponseBean {

    private ShopOrderListBean.DataBean.ItemListBean data;

    public ShopOrderListBean.DataBean.ItemListBean getData() {
        return data;
    }
}
