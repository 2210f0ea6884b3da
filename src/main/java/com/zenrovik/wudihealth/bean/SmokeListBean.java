/*
 * Response holding a flat list of article rows, each with an id, title, thumb, desc and content;
 * every field has only a getter.
 */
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

    /**
     * Serializable so a row fits in a Bundle; any new field must be serializable too, or writing
     * the extra fails.
     */
    public static class DataBean implements Serializable {
        private int id;
        private String title;
        private String thumb;
        private String desc;
        private String content;

        public int getId() {
            return id;
        }

        public String getTitle() {
            return title;
        }

        public String getThumb() {
            return thumb;
        }

        public String getDesc() {
            return desc;
        }

        public String getContent() {
            return content;
        }
    }
}
