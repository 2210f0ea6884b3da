/*
 * Response for a page of shop orders: data wraps itemList, and each order row holds its status,
 * prices, payment type, receiver and address, creation time, express data and a nested list of
 * goods lines. ShopOrderDetailsBean reuses the order row type for a single order. Every class
 * exposes getters only, so the client reads these values and never changes them.
 */
package com.zenrovik.wudihealth.bean;

import java.util.List;

/**
 * One page of shop orders. status: 1 to pay, 2 to ship, 3 to receive, 4 done, 5 cancel asked,
 * 6 cancelled. market_price is in hundredths, create_time in seconds.
 */
public class ShopOrderListBean extends BaseResponseBean {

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
            /**
             * No check limits status to 1 to 6; any int the answer holds is returned as is.
             */
            private int status;
            /**
             * Money stays text, so callers parse it; market_price needs dividing by 100 before
             * display, e.g. "1990" means 19.90.
             */
            private String market_price;
            private String integral_amount;
            private int pay_type;
            private String recv_name;
            private String mobile;
            private String province;
            private String city;
            private String area;
            private String address;
            /**
             * A string of seconds: parse it and multiply by 1000 before passing it to millisecond
             * time APIs, e.g. "60" becomes 60000.
             */
            private String create_time;
            private int express_type;
            private String express_no;
            /**
             * One entry per goods line in the order, each with its own thumb, goods_name,
             * market_price text and amount count.
             */
            private List<ShopOrderGoodsBean> shop_order_goods;

            public int getId() {
                return id;
            }

            public int getStatus() {
                return status;
            }

            public String getMarket_price() {
                return market_price;
            }

            public String getIntegral_amount() {
                return integral_amount;
            }

            public int getPay_type() {
                return pay_type;
            }

            public String getRecv_name() {
                return recv_name;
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

            public String getCreate_time() {
                return create_time;
            }

            public int getExpress_type() {
                return express_type;
            }

            public String getExpress_no() {
                return express_no;
            }

            public List<ShopOrderGoodsBean> getShop_order_goods() {
                return shop_order_goods;
            }

            public static class ShopOrderGoodsBean {
                private String thumb;
                private String goods_name;
                private String market_price;
                private int amount;

                public String getThumb() {
                    return thumb;
                }

                public String getGoods_name() {
                    return goods_name;
                }

                public String getMarket_price() {
                    return market_price;
                }

                public int getAmount() {
                    return amount;
                }
            }
        }
    }
}
