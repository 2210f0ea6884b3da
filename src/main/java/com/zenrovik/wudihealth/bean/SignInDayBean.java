/*
 * Response whose data holds one int day; an unset day reads as 0, since int fields default to
 * zero.
 */
package com.zenrovik.wudihealth.bean;

/**
 * The current sign-in streak in days.
 */
public class SignInDayBean extends BaseResponseBean {

    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public static class DataBean {
        private int day;

        public int getDay() {
            return day;
        }
    }
}
