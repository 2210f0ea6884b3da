package com.zenrovik.wudihealth.bean;

/**
 * Prepare configuration; nothing reads it yet.
 */
public class PrepareConfigBean extends BaseResponseBean {
    public static class DataBean {
    }
}
