package com.zenrovik.wudihealth.bean;

/**
 * Answer to an Alipay order payment: type 0 means url is the Alipay order string to pay,
 * any other type means the order is already paid.
 */
public class AliPayOrderDataBean extends BaseResponseBean {

    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public static class DataBean {
        private int type;
        private String url;

        public int getType() {
            return type;
        }

        public String getUrl() {
            return url;
        }
    }
}
