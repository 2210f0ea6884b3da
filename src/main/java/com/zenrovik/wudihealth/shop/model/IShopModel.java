package com.zenrovik.wudihealth.shop.model;

import com.zenrovik.wudihealth.base.DataCallBack;
import com.zenrovik.wudihealth.bean.BaseResponseBean;
import com.zenrovik.wudihealth.bean.CreateOrderBean;
import com.zenrovik.wudihealth.bean.ShopCartListBean;
import com.zenrovik.wudihealth.bean.ShopDetailsBean;
import com.zenrovik.wudihealth.bean.ShopListBean;
import com.zenrovik.wudihealth.bean.ShopOrderDetailsBean;
import com.zenrovik.wudihealth.bean.ShopOrderListBean;

import java.util.List;

/**
 * The requests of the points shop: goods, cart, orders. Each result reaches only the callback.
 */
public interface IShopModel {

    void requestIntegralGoods(int page, DataCallBack<ShopListBean> dataCallBack);

    void requestIntegralGoodsShow(String goods_id, DataCallBack<ShopDetailsBean> dataCallBack);

    void requestIntegralShopCartShow(DataCallBack<ShopCartListBean> dataCallBack);

    /**
     * Sets the count of one goods item in the cart.
     */
    void requestIntegralShopCartEdit(String goods_id, String goods_number, DataCallBack<BaseResponseBean> dataCallBack);

    void requestIntegralShopCartDelete(List<String> goodsIdList, DataCallBack<BaseResponseBean> dataCallBack);

    void requestIntegralGoodsCreate(String address_id, List<ShopListBean.DataBean.ItemListBean> goodsList, DataCallBack<CreateOrderBean> dataCallBack);

    void requestMyOrderData(int page, String order_status, DataCallBack<ShopOrderListBean> dataCallBack);

    void requestOrderShow(String id, DataCallBack<ShopOrderDetailsBean> dataCallBack);

    /**
     * Confirms receipt of a shop order.
     */
    void requestStoreSign(String id, DataCallBack<BaseResponseBean> dataCallBack);
}
