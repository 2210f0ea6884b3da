package com.zenrovik.wudihealth.bean;

import java.io.Serializable;
import java.util.List;

/**
 * The no-smoking benefits or harms. A row travels in Intent extras.
 */
public class SmokeListBean extends BaseResponseBean {

    private List<DataBean> data;

    public List<DataBean> getData() {
        return data;
    }

    public static class DataBean implements Serializable {
        private int id;

        public int getId() {
            return id;
        }
    }
}
