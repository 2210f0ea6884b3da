package com.zenrovik.wudihealth.bean;

/**
 * What a course share shows: title, description, thumbnail and the page it links to.
 */
public class CourseShareBean extends BaseResponseBean {

    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public static class DataBean {
        private String name;
        private String desc;
        private String thumb;
        private String url;

        public String getName() {
            return name;
        }

        public String getDesc() {
            return desc;
        }

        public String getThumb() {
            return thumb;
        }

        public String getUrl() {
            return url;
        }
    }
}
