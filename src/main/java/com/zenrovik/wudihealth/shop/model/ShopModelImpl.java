/*
 * Builds a parameter map for each shop call, posts it to a fixed path through the shared
 * RetrofitHelper, and relays the outcome through an anonymous ResponseObserver. On success only
 * the parsed bean goes to DataCallBack.onSuccessful, and the server message is dropped. On failure
 * the message and code go to onFailed. No state is kept between calls, so callers chain requests
 * through their callbacks.
 */
package com.zenrovik.wudihealth.shop.model;

import com.google.gson.Gson;
import com.zenrovik.wudihealth.appconst.MethodType;
import com.zenrovik.wudihealth.base.DataCallBack;
import com.zenrovik.wudihealth.bean.BaseResponseBean;
import com.zenrovik.wudihealth.bean.CreateOrderBean;
import com.zenrovik.wudihealth.bean.ShopCartListBean;
import com.zenrovik.wudihealth.bean.ShopDetailsBean;
import com.zenrovik.wudihealth.bean.ShopListBean;
import com.zenrovik.wudihealth.bean.ShopOrderDetailsBean;
import com.zenrovik.wudihealth.bean.ShopOrderListBean;
import com.zenrovik.wudihealth.retorfit_manager.ResponseObserver;
import com.zenrovik.wudihealth.retorfit_manager.RetrofitHelper;
import com.zenrovik.wudihealth.utils.ToastUtil;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Posts each shop request through RetrofitHelper and hands the parsed bean to the callback. A
 * failure calls onFailed and then shows the server's message.
 */
public class ShopModelImpl implements IShopModel {

    @Override
    public void requestIntegralGoods(int page, DataCallBack<ShopListBean> callBack) {
        // Each call builds a new map, so no parameters leak from one request to the next.
        Map<String, Object> map = new HashMap<>();
        map.put("page", page);
        // The page size is fixed at 20 here. The order list below asks for 10.
        map.put("limit", 20);
        RetrofitHelper.getInstance().request(MethodType.POST, "agent/IntegralGoods/index", map, new ResponseObserver<ShopListBean>() {
            @Override
            public void onSuccessful(ShopListBean mResult, String message) {
                callBack.onSuccessful(mResult);
            }

            @Override
            public void onFailure(ShopListBean mResult, String message, String code) {
                // The callback runs before the toast, so the caller has already reacted when the
                // message appears.
                callBack.onFailed(message, code);
                ToastUtil.showShort(message);
            }
        });
    }

    @Override
    public void requestIntegralGoodsShow(String goods_id, DataCallBack<ShopDetailsBean> callBack) {
        // goods_id goes as the text the caller passed; nothing is checked here.
        Map<String, Object> map = new HashMap<>();
        map.put("goods_id", goods_id);
        RetrofitHelper.getInstance().request(MethodType.POST, "agent/IntegralGoods/show", map, new ResponseObserver<ShopDetailsBean>() {
            @Override
            public void onSuccessful(ShopDetailsBean mResult, String message) {
                callBack.onSuccessful(mResult);
            }

            @Override
            public void onFailure(ShopDetailsBean mResult, String message, String code) {
                callBack.onFailed(message, code);
                ToastUtil.showShort(message);
            }
        });
    }

    @Override
    public void requestIntegralShopCartShow(DataCallBack<ShopCartListBean> callBack) {
        // An empty map: the cart request sends no parameters of its own.
        Map<String, Object> map = new HashMap<>();
        RetrofitHelper.getInstance().request(MethodType.POST, "agent/IntegralShopCart/show", map, new ResponseObserver<ShopCartListBean>() {
            @Override
            public void onSuccessful(ShopCartListBean mResult, String message) {
                callBack.onSuccessful(mResult);
            }

            @Override
            public void onFailure(ShopCartListBean mResult, String message, String code) {
                callBack.onFailed(message, code);
                ToastUtil.showShort(message);
            }
        });
    }

    @Override
    public void requestIntegralShopCartEdit(String goods_id, String goods_number, DataCallBack<BaseResponseBean> callBack) {
        Map<String, Object> map = new HashMap<>();
        map.put("goods_id", goods_id);
        // The new count is sent as a string. It sets the count rather than adding to it, so the
        // caller sends the total it wants.
        map.put("goods_number", goods_number);
        RetrofitHelper.getInstance().request(MethodType.POST, "agent/IntegralShopCart/edit", map, new ResponseObserver<BaseResponseBean>() {
            @Override
            public void onSuccessful(BaseResponseBean mResult, String message) {
                callBack.onSuccessful(mResult);
            }

            @Override
            public void onFailure(BaseResponseBean mResult, String message, String code) {
                callBack.onFailed(message, code);
                ToastUtil.showShort(message);
            }
        });
    }

    @Override
    public void requestIntegralShopCartDelete(List<String> goodsIdList, DataCallBack<BaseResponseBean> callBack) {
        // An empty list still posts, with goods_ids as "[]".
        Map<String, Object> map = new HashMap<>();
        // The goods ids go as one JSON array string, e.g. ["3","7"].
        map.put("goods_ids", new Gson().toJson(goodsIdList));
        RetrofitHelper.getInstance().request(MethodType.POST, "agent/IntegralShopCart/delete", map, new ResponseObserver<BaseResponseBean>() {
            @Override
            public void onSuccessful(BaseResponseBean mResult, String message) {
                callBack.onSuccessful(mResult);
            }

            @Override
            public void onFailure(BaseResponseBean mResult, String message, String code) {
                callBack.onFailed(message, code);
                ToastUtil.showShort(message);
            }
        });
    }

    @Override
    public void requestIntegralGoodsCreate(String address_id, List<ShopListBean.DataBean.ItemListBean> goodsList,
                                           DataCallBack<CreateOrderBean> callBack) {
        Map<String, Object> map = new HashMap<>();
        // The caller's address_id goes out under the key agent_address_id.
        map.put("agent_address_id", address_id);
        // The chosen rows go as one JSON array string of goods rows; goods_id and goods_amount
        // say what is bought and how many.
        map.put("goods_list", new Gson().toJson(goodsList));
        // Gson serializes every non-null field of each row bean, so fields set on the row beans
        // reach the server inside goods_list.
        RetrofitHelper.getInstance().request(MethodType.POST, "agent/IntegralOrder/create", map, new ResponseObserver<CreateOrderBean>() {
            @Override
            public void onSuccessful(CreateOrderBean mResult, String message) {
                callBack.onSuccessful(mResult);
            }

            @Override
            public void onFailure(CreateOrderBean mResult, String message, String code) {
                callBack.onFailed(message, code);
                ToastUtil.showShort(message);
            }
        });
    }

    @Override
    public void requestMyOrderData(int page, String order_status, DataCallBack<ShopOrderListBean> callBack) {
        Map<String, Object> map = new HashMap<>();
        map.put("page", page);
        // order_status is sent as given, with ten orders to a page.
        map.put("limit", 10);
        map.put("order_status", order_status);
        // Same path as MineModelImpl.requestMyOrderData.
        RetrofitHelper.getInstance().request(MethodType.POST, "agent/IntegralCourseOrder/index", map, new ResponseObserver<ShopOrderListBean>() {
            @Override
            public void onSuccessful(ShopOrderListBean mResult, String message) {
                callBack.onSuccessful(mResult);
            }

            @Override
            public void onFailure(ShopOrderListBean mResult, String message, String code) {
                callBack.onFailed(message, code);
                ToastUtil.showShort(message);
            }
        });
    }

    @Override
    public void requestOrderShow(String id, DataCallBack<ShopOrderDetailsBean> callBack) {
        Map<String, Object> map = new HashMap<>();
        // The order id goes under the key id. The sign request below sends the same kind of id
        // under shop_order_id.
        map.put("id", id);
        RetrofitHelper.getInstance().request(MethodType.POST, "agent/ShopOrder/show", map, new ResponseObserver<ShopOrderDetailsBean>() {
            @Override
            public void onSuccessful(ShopOrderDetailsBean mResult, String message) {
                callBack.onSuccessful(mResult);
            }

            @Override
            public void onFailure(ShopOrderDetailsBean mResult, String message, String code) {
                callBack.onFailed(message, code);
                ToastUtil.showShort(message);
            }
        });
    }

    @Override
    public void requestStoreSign(String id, DataCallBack<BaseResponseBean> callBack) {
        Map<String, Object> map = new HashMap<>();
        // The parameter id is renamed to shop_order_id for this path.
        map.put("shop_order_id", id);
        RetrofitHelper.getInstance().request(MethodType.POST, "agent/ShopOrder/sign", map, new ResponseObserver<BaseResponseBean>() {
            @Override
            public void onSuccessful(BaseResponseBean mResult, String message) {
                callBack.onSuccessful(mResult);
            }

            @Override
            public void onFailure(BaseResponseBean mResult, String message, String code) {
                callBack.onFailed(message, code);
                // A failed sign shows the server's message. Success gives the caller only the bare
                // BaseResponseBean.
                ToastUtil.showShort(message);
            }
        });
    }
}
