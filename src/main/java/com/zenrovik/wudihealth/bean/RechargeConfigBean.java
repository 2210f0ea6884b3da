package com.zenrovik.wudihealth.bean;

import java.util.List;

/**
 * The recharge amounts one can choose. check marks the chosen one and is set on the client.
 */
public class RechargeConfigBean extends BaseResponseBean {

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
            private String money;
            private boolean check;

            public String getMoney() {
                return money;
            }

            public boolean isCheck() {
                return check;
            }

            public void setCheck(boolean check) {
                this.check = check;
            }
        }
    }
}
