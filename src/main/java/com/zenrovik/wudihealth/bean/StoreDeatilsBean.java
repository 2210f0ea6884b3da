package com.zenrovik.wudihealth.bean;

/**
 * Store details; nothing reads them yet.
 */
public class StoreDeatilsBean extends BaseResponseBean {
    public static class DataBean {
    }
}
