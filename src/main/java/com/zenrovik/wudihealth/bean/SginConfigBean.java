package com.zenrovik.wudihealth.bean;

import java.util.List;

/**
 * Sign-in rewards, one entry per day of the week's streak.
 */
public class SginConfigBean extends BaseResponseBean {

    private List<DataBean> data;

    public List<DataBean> getData() {
        return data;
    }

    public static class DataBean {
        private String health;

        public String getHealth() {
            return health;
        }
    }
}
