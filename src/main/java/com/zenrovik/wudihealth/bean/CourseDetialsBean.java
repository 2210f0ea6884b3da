/*
 * Holds one course's answer. data has the course's id, name, price, thumbnail, text and bought
 * flag, plus a list of chapters. Each chapter has a title, a url, its own bought flag and the
 * client-side check mark.
 */
package com.zenrovik.wudihealth.bean;

import java.util.List;

/**
 * One course with its text and chapters. market_price is in hundredths; check marks the chapter
 * being played and is set on the client.
 */
public class CourseDetialsBean extends BaseResponseBean {

    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public static class DataBean {
        private int id;
        private String name;
        private String market_price;
        private String thumb;
        private String content;
        private boolean bought;
        private List<ChaptersBean> chapters;

        public int getId() {
            return id;
        }

        public String getName() {
            return name;
        }

        /**
         * Hundredths as text: "9900" stands for 99.00, so parse it and divide by 100 before
         * showing it.
         */
        public String getMarket_price() {
            return market_price;
        }

        public String getThumb() {
            return thumb;
        }

        public String getContent() {
            return content;
        }

        public boolean isBought() {
            return bought;
        }

        public List<ChaptersBean> getChapters() {
            return chapters;
        }

        public static class ChaptersBean {
            private String title;
            private String url;
            private boolean bought;
            private boolean check;

            public String getTitle() {
                return title;
            }

            public String getUrl() {
                return url;
            }

            public boolean isBought() {
                return bought;
            }

            public boolean isCheck() {
                return check;
            }

            /**
             * This is the only setter in the file, since check is kept on the client. To keep one
             * chapter marked, clear the previous chapter's flag when setting a new one.
             */
            public void setCheck(boolean check) {
                this.check = check;
            }
        }
    }
}
