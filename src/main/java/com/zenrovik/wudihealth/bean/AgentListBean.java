package com.zenrovik.wudihealth.bean;

import java.util.List;

/**
 * One page of agents under the user. depth is compared with the user's own depth;
 * create_time is in seconds.
 */
public class AgentListBean extends BaseResponseBean {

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
            private int depth;
            private String name;
            private String mobile;
            private String create_time;

            public int getDepth() {
                return depth;
            }

            public String getName() {
                return name;
            }

            public String getMobile() {
                return mobile;
            }

            public String getCreate_time() {
                return create_time;
            }
        }
    }
}
