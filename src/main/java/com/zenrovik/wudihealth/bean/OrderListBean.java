/*
 * Holds one page of orders in data's itemList. Each order carries its id, status code, delivery
 * type, total fee, time and notice_agent_name. Each also has its own list of goods rows, each with
 * a thumbnail, name, price and count.
 */
package com.zenrovik.wudihealth.bean;

import java.util.List;

/**
 * One page of orders with their goods. order_fee and shop_goods_price are in hundredths,
 * create_time in seconds.
 */
public class OrderListBean extends BaseResponseBean {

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
            private int order_status;
            private String notice_agent_name;
            private int delivery_type;
            /**
             * Hundredths as text, e.g. "2580" is 25.80; parse it before use.
             */
            private String order_fee;
            private String create_time;
            /**
             * This list sits inside each order, so showing a page takes two levels of iteration:
             * the orders, then each order's goods.
             */
            private List<ShopOrderGoodsBean> shop_order_goods;

            public int getId() {
                return id;
            }

            public int getOrder_status() {
                return order_status;
            }

            public String getNotice_agent_name() {
                return notice_agent_name;
            }

            public int getDelivery_type() {
                return delivery_type;
            }

            public String getOrder_fee() {
                return order_fee;
            }

            public String getCreate_time() {
                return create_time;
            }

            public List<ShopOrderGoodsBean> getShop_order_goods() {
                return shop_order_goods;
            }

            public static class ShopOrderGoodsBean {
                private String shop_goods_thumb;
                private String shop_goods_name;
                /**
                 * Hundredths as text, like order_fee.
                 */
                private String shop_goods_price;
                /**
                 * count is an int while the prices are strings, so only the prices need parsing.
                 */
                private int count;

                public String getShop_goods_thumb() {
                    return shop_goods_thumb;
                }

                public String getShop_goods_name() {
                    return shop_goods_name;
                }

                public String getShop_goods_price() {
                    return shop_goods_price;
                }

                public int getCount() {
                    return count;
                }
            }
        }
    }
}
