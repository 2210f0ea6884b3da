/*
 * Response for a page of withdrawal rows, each with an int status, a money text, an agent name and
 * a creation time; getters only.
 */
package com.zenrovik.wudihealth.bean;

import java.util.List;

/**
 * One page of withdrawals. money is in hundredths, create_time in seconds.
 */
public class WithdrawListBean extends BaseResponseBean {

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
            private int status;
            /**
             * "250" means 2.50, so parse it and divide by 100.
             */
            private String money;
            private String agent_name;
            /**
             * Seconds as text: multiply by 1000 for millisecond time APIs, e.g. "2" becomes 2000.
             */
            private String create_time;

            public int getStatus() {
                return status;
            }

            public String getMoney() {
                return money;
            }

            public String getAgent_name() {
                return agent_name;
            }

            public String getCreate_time() {
                return create_time;
            }
        }
    }
}
