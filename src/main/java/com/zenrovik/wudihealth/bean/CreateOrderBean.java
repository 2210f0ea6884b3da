package com.zenrovik.wudihealth.bean;

/**
 * A created order: shop orders answer with id, course orders with order_id.
 */
public class CreateOrderBean extends BaseResponseBean {

    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public static class DataBean {
        private String id;
        private String order_id;

        public String getId() {
            return id;
        }

        public String getOrder_id() {
            return order_id;
        }
    }
}
