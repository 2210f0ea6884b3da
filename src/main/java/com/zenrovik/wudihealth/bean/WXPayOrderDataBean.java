package com.zenrovik.wudihealth.bean;

/**
 * Answer to a WeChat order payment: type 0 means url is handed to the WeChat SDK, any other
 * type means the order is already paid.
 */
public class WXPayOrderDataBean extends BaseResponseBean {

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
