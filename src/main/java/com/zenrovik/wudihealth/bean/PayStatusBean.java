package com.zenrovik.wudihealth.bean;

/**
 * Payment state of a recharge order: 1 paid, 0 not yet, anything else failed.
 */
public class PayStatusBean extends BaseResponseBean {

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
