/*
 * Response whose data holds seven figures, all kept as strings, so readers must parse each one
 * before doing arithmetic; getters only.
 */
package com.zenrovik.wudihealth.bean;

/**
 * Performance figures. total_money, all_reward and reward_day are in hundredths.
 */
public class StatisticsBean extends BaseResponseBean {

    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public static class DataBean {
        /**
         * Money figures are hundredths: "12345" stands for 123.45.
         */
        private String total_money;
        private String new_agent_count;
        private String new_agent_count_today;
        private String all_reward;
        private String reward_day;
        /**
         * The health figures are not listed as hundredths, so only the three money fields need
         * dividing by 100.
         */
        private String all_health;
        private String health_day;

        public String getTotal_money() {
            return total_money;
        }

        public String getNew_agent_count() {
            return new_agent_count;
        }

        public String getNew_agent_count_today() {
            return new_agent_count_today;
        }

        public String getAll_reward() {
            return all_reward;
        }

        public String getReward_day() {
            return reward_day;
        }

        public String getAll_health() {
            return all_health;
        }

        public String getHealth_day() {
            return health_day;
        }
    }
}
