/*
 * Holds one page of course orders in data's itemList. Each row names the course by course_id, plus
 * its name, thumbnail, price and order time.
 */
package com.zenrovik.wudihealth.bean;

import java.util.List;

/**
 * One page of the user's paid course orders. market_price is in hundredths, create_time in seconds.
 */
public class MyCourseListBean extends BaseResponseBean {

    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public static class DataBean {
        private List<ItemListBean> itemList;

        public List<ItemListBean> getItemList() {
            return itemList;
        }

        public static class ItemListBean {
            private int course_id;
            private String name;
            private String thumb;
            private String market_price;
            private String create_time;

            /**
             * This is the course's id, not the order's; the row carries no order id of its own.
             */
            public int getCourse_id() {
                return course_id;
            }

            public String getName() {
                return name;
            }

            public String getThumb() {
                return thumb;
            }

            /**
             * Hundredths as text, e.g. "19900" is 199.00.
             */
            public String getMarket_price() {
                return market_price;
            }

            public String getCreate_time() {
                return create_time;
            }
        }
    }
}
