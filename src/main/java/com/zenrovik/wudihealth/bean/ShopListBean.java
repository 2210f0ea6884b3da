/*
 * Response for a page of goods: data wraps itemList, whose rows mix server fields with two
 * client-side ones. ShopCartDialog reads a row from its arguments, sets goods_amount to the picked
 * count and sends it to the confirm-order screen in a one-item list. Server fields have only
 * getters; goods_id, goods_amount and check also have setters.
 */
package com.zenrovik.wudihealth.bean;

import java.io.Serializable;
import java.util.List;

/**
 * One page of goods. The row type is also a cart row and a details answer, and it travels in
 * Intent extras. market_price is in hundredths; thumb_list and desc_images are JSON arrays of
 * image addresses written as strings; check is set on the client.
 */
public class ShopListBean extends BaseResponseBean {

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
         * Any field added here must itself be serializable, or writing the row into a Bundle or
         * Intent fails when it is serialized.
         */
        public static class ItemListBean implements Serializable {
            private int id;
            /**
             * ShopCartDialog keys cart requests and cart matches on goods_id, not id.
             */
            private int goods_id;
            private String name;
            private String desc;
            private String thumb;
            private String thumb_list;
            private String desc_images;
            private String market_price;
            private String integral_price;
            private int sales;
            /**
             * ShopCartDialog sets this to the picked number before buying now, and adds the picked
             * count to it when adding to the cart.
             */
            private int goods_amount;
            private boolean check;

            public int getId() {
                return id;
            }

            public int getGoods_id() {
                return goods_id;
            }

            public void setGoods_id(int goods_id) {
                this.goods_id = goods_id;
            }

            public String getName() {
                return name;
            }

            public String getDesc() {
                return desc;
            }

            public String getThumb() {
                return thumb;
            }

            public String getThumb_list() {
                return thumb_list;
            }

            public String getDesc_images() {
                return desc_images;
            }

            public String getMarket_price() {
                return market_price;
            }

            public String getIntegral_price() {
                return integral_price;
            }

            public int getSales() {
                return sales;
            }

            public int getGoods_amount() {
                return goods_amount;
            }

            public void setGoods_amount(int goods_amount) {
                this.goods_amount = goods_amount;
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
