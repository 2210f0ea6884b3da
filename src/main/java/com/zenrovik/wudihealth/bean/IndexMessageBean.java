/*
 * Holds one page of messages in data's itemList, each a title, body text and time, all kept as
 * strings.
 */
package com.zenrovik.wudihealth.bean;

import java.util.List;

/**
 * One page of messages; create_time is in seconds.
 */
public class IndexMessageBean extends BaseResponseBean {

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
            private String title;
            private String content;
            private String create_time;

            public String getTitle() {
                return title;
            }

            public String getContent() {
                return content;
            }

            /**
             * Seconds as text; parse it and multiply by 1000 before using millisecond-based date
             * formatting.
             */
            public String getCreate_time() {
                return create_time;
            }
        }
    }
}
