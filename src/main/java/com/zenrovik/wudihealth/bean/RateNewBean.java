package com.zenrovik.wudihealth.bean;

/**
 * Share-money rates; nothing reads them yet.
 */
public class RateNewBean extends BaseResponseBean {
    public static class DataBean {
    }
}
