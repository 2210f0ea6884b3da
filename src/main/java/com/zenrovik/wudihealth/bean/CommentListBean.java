/*
 * Holds one page of comments in data's itemList, each with an id, agent_name, text, time, like
 * count and liked flag.
 */
package com.zenrovik.wudihealth.bean;

import java.util.List;

/**
 * One page of comments. praise is the like count, praised whether the user liked it;
 * create_time is in seconds.
 */
public class CommentListBean extends BaseResponseBean {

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
            private int id;
            private String agent_name;
            private String content;
            private String create_time;
            private int praise;
            private boolean praised;

            public int getId() {
                return id;
            }

            public String getAgent_name() {
                return agent_name;
            }

            public String getContent() {
                return content;
            }

            /**
             * Seconds as text, so parse it and multiply by 1000 for APIs that take milliseconds.
             */
            public String getCreate_time() {
                return create_time;
            }

            public int getPraise() {
                return praise;
            }

            /**
             * The setters let the client change both like fields after a like; keep them in step,
             * e.g. praised false with praise 3 becomes praised true with praise 4.
             */
            public void setPraise(int praise) {
                this.praise = praise;
            }

            public boolean isPraised() {
                return praised;
            }

            public void setPraised(boolean praised) {
                this.praised = praised;
            }
        }
    }
}
