package com.zenrovik.wudihealth.bean;

import java.util.List;

/**
 * The smoke plans one can join. check marks the chosen plan and is set on the client.
 */
public class PlanConfigListBean extends BaseResponseBean {

    private List<DataBean> data;

    public List<DataBean> getData() {
        return data;
    }

    public static class DataBean {
        private int id;
        private String name;
        private String monthly_rate;
        private boolean check;

        public int getId() {
            return id;
        }

        public String getName() {
            return name;
        }

        public String getMonthly_rate() {
            return monthly_rate;
        }

        public boolean isCheck() {
            return check;
        }

        public void setCheck(boolean check) {
            this.check = check;
        }
    }
}
