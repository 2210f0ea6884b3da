/*
 * Response holding a list of rows that each carry one pic string; getData hands back the list as
 * received.
 */
package com.zenrovik.wudihealth.bean;

import java.util.List;

/**
 * The poster pictures.
 */
public class PosterListBean extends BaseResponseBean {

    private List<DataBean> data;

    public List<DataBean> getData() {
        return data;
    }

    public static class DataBean {
        private String pic;

        public String getPic() {
            return pic;
        }
    }
}
