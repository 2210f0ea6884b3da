package com.zenrovik.wudihealth.bean;

/**
 * A created recharge order: its id, the Alipay order string and the WeChat payment data.
 */
public class RechargeOrderBean extends BaseResponseBean {

    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public static class DataBean {
        private String id;
        private String ali;
        private String wx;

        public String getId() {
            return id;
        }

        public String getAli() {
            return ali;
        }

        public String getWx() {
            return wx;
        }
    }
}
