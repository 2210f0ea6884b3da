/*
 * Holds one page of money log rows in data's itemList, each with an amount, a remark and a time,
 * all as text.
 */
package com.zenrovik.wudihealth.bean;

import java.util.List;

/**
 * One page of money log rows. money is in hundredths, create_time in seconds.
 */
public class IncomeListBean extends BaseResponseBean {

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
            /**
             * Hundredths as text, e.g. "1050" means 10.50.
             */
            private String money;
            private String remark;
            private String create_time;

            public String getMoney() {
                return money;
            }

            public String getRemark() {
                return remark;
            }

            /**
             * Seconds; multiply by 1000 for millisecond-based time APIs.
             */
            public String getCreate_time() {
                return create_time;
            }
        }
    }
}
