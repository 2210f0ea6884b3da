/*
 * Response whose data holds the user's profile; every field is read through a getter, and name
 * alone has a setter, so the client can update the name in the copy it holds.
 */
package com.zenrovik.wudihealth.bean;

/**
 * The user's profile (agent/Agent/me), also stored as JSON by SPManager. total_money is in
 * hundredths; an empty settle_card_no means no bank card is bound. The login answer adds token.
 */
public class UserInfoBean extends BaseResponseBean {

    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public static class DataBean {
        private int id;
        private String name;
        private String mobile;
        private int depth;
        private String integral_balance;
        /**
         * A text of hundredths: "5000" means 50.00, so divide by 100 before display.
         */
        private String total_money;
        private String course_count;
        /**
         * Test it with an emptiness check, not only for null: an empty string already means no
         * card is bound.
         */
        private String settle_card_no;
        private String invite_url;
        /**
         * Filled in the login answer; other profile answers may leave it null.
         */
        private String token;

        public int getId() {
            return id;
        }

        public String getName() {
            return name;
        }

        public void setName(String name) {
            this.name = name;
        }

        public String getMobile() {
            return mobile;
        }

        public int getDepth() {
            return depth;
        }

        public String getIntegral_balance() {
            return integral_balance;
        }

        public String getTotal_money() {
            return total_money;
        }

        public String getCourse_count() {
            return course_count;
        }

        public String getSettle_card_no() {
            return settle_card_no;
        }

        public String getInvite_url() {
            return invite_url;
        }

        public String getToken() {
            return token;
        }
    }
}
