/*
 * Holds one page of smoke plans in data's itemList. Each row has the plan's id and name, start and
 * end dates, monthly rate, three amounts and a status code.
 */
package com.zenrovik.wudihealth.bean;

import java.util.List;

/**
 * One page of the user's smoke plans. status: 1 running, 2 under review, 3 failed, 4 done.
 */
public class MyPlanListBean extends BaseResponseBean {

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
            private String plan_name;
            private String start_date;
            private String end_date;
            /**
             * The rate and all three amounts arrive as strings, so they must be parsed before any
             * arithmetic.
             */
            private String plan_monthly_rate;
            private String freeze_amount;
            private String unfreeze_amount;
            private String rewarded_amount;
            /**
             * Only 1 to 4 have a meaning, but the int type allows any other value, so a switch
             * over it has to handle the rest too.
             */
            private int status;

            public int getId() {
                return id;
            }

            public String getPlan_name() {
                return plan_name;
            }

            public String getStart_date() {
                return start_date;
            }

            public String getEnd_date() {
                return end_date;
            }

            public String getPlan_monthly_rate() {
                return plan_monthly_rate;
            }

            public String getFreeze_amount() {
                return freeze_amount;
            }

            public String getUnfreeze_amount() {
                return unfreeze_amount;
            }

            public String getRewarded_amount() {
                return rewarded_amount;
            }

            public int getStatus() {
                return status;
            }
        }
    }
}
