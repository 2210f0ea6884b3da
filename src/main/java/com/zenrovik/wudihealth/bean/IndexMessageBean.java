package com.zenrovik.wudihealth.bean;

import java.util.List;

/**
 * One page of messages.
 */
public class IndexMessageBean extends BaseResponseBean {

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
        }
    }
}
