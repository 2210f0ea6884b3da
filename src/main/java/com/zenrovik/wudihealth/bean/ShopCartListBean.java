package com.zenrovik.wudihealth.bean;

import java.util.List;

/**
 * The cart: one goods row per entry, goods_amount being its count.
 */
public class ShopCartListBean extends BaseResponseBean {

    private List<ShopListBean.DataBean.ItemListBean> data;

    public List<ShopListBean.DataBean.ItemListBean> getData() {
        return data;
    }
}
