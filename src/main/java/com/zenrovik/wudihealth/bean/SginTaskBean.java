/*
 * Response holding a flat list of task rows: a title, a health reward kept as text, and an int
 * status, all behind getters only.
 */
package com.zenrovik.wudihealth.bean;

import java.util.List;

/**
 * The tasks and their health-value rewards. status 1 means done.
 */
public class SginTaskBean extends BaseResponseBean {

    private List<DataBean> data;

    public List<DataBean> getData() {
        return data;
    }

    public static class DataBean {
        private String title;
        private String health;
        /**
         * An int defaults to 0 when never set, which reads as not done.
         */
        private int status;

        public String getTitle() {
            return title;
        }

        public String getHealth() {
            return health;
        }

        public int getStatus() {
            return status;
        }
    }
}
