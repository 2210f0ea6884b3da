/*
 * Response whose data wraps a list of ranking rows, each a name and an integral_balance kept as
 * text; the classes expose only getters, so the client reads the rows but never changes them.
 */
package com.zenrovik.wudihealth.bean;

import java.util.List;

/**
 * The health ranking, best first.
 */
public class RankingListBean extends BaseResponseBean {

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
            private String name;
            private String integral_balance;

            public String getName() {
                return name;
            }

            public String getIntegral_balance() {
                return integral_balance;
            }
        }
    }
}
