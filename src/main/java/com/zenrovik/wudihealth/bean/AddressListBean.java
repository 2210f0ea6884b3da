/*
 * Holds one address-list answer: data wraps the list of addresses, each split into id, name,
 * mobile, province, city, area and address.
 */
package com.zenrovik.wudihealth.bean;

import java.io.Serializable;
import java.util.List;

/**
 * One page of the user's delivery addresses (agent/AgentAddress/index).
 */
public class AddressListBean extends BaseResponseBean {

    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public static class DataBean {
        private List<ItemListBean> itemList;

        public List<ItemListBean> getItemList() {
            return itemList;
        }

        /**
         * Only this nested class is Serializable, so a single address can be put into an Intent
         * extra or a Bundle on its own.
         */
        public static class ItemListBean implements Serializable {
            private int id;
            private String name;
            private String mobile;
            private String province;
            private String city;
            private String area;
            private String address;

            public int getId() {
                return id;
            }

            public String getName() {
                return name;
            }

            public String getMobile() {
                return mobile;
            }

            public String getProvince() {
                return province;
            }

            public String getCity() {
                return city;
            }

            public String getArea() {
                return area;
            }

            public String getAddress() {
                return address;
            }
        }
    }
}
