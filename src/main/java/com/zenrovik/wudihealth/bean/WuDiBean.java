/*
 * Response whose data holds one content string; getData returns null when no data was set.
 */
package com.zenrovik.wudihealth.bean;

/**
 * The about text.
 */
public class WuDiBean extends BaseResponseBean {

    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public static class DataBean {
        private String content;

        public String getContent() {
            return content;
        }
    }
}
