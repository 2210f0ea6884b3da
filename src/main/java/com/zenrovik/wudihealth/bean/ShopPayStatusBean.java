package com.zenrovik.wudihealth.bean;

/**
 * Payment state of a shop or course order: 2 paid, 1 not yet, anything else failed.
 */
public class ShopPayStatusBean extends BaseResponseBean {

    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public static class DataBean {
        private int order_status;

        public int getOrder_status() {
            return order_status;
        }
    }
}
