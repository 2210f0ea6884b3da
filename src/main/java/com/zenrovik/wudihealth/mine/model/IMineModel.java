/*
 * Declares the data calls for the account, address, order, plan, sign-in and task screens, each
 * taking its request fields plus a DataCallBack typed to the bean it delivers. Every method
 * returns void, so results reach the caller only through that callback. MineModelImpl sends each
 * call as a POST to a fixed server path. Whether a failure also reaches the callback depends on
 * the method, as the implementation shows.
 */
package com.zenrovik.wudihealth.mine.model;

import com.zenrovik.wudihealth.base.DataCallBack;
import com.zenrovik.wudihealth.bean.AddressListBean;
import com.zenrovik.wudihealth.bean.BaseResponseBean;
import com.zenrovik.wudihealth.bean.DirectorListBean;
import com.zenrovik.wudihealth.bean.ExchangeDetailsBean;
import com.zenrovik.wudihealth.bean.ExchangeListBean;
import com.zenrovik.wudihealth.bean.MyPlanListBean;
import com.zenrovik.wudihealth.bean.OrderDetailsBean;
import com.zenrovik.wudihealth.bean.OrderListBean;
import com.zenrovik.wudihealth.bean.PlanConfigListBean;
import com.zenrovik.wudihealth.bean.PosterListBean;
import com.zenrovik.wudihealth.bean.RechargeConfigBean;
import com.zenrovik.wudihealth.bean.SginConfigBean;
import com.zenrovik.wudihealth.bean.SginTaskBean;
import com.zenrovik.wudihealth.bean.SignInDayBean;
import com.zenrovik.wudihealth.bean.SignIsBean;
import com.zenrovik.wudihealth.bean.UserInfoBean;

/**
 * Page parameters are int, while ids, statuses and amounts are String, so callers holding numeric
 * ids convert them before calling.
 */
public interface IMineModel {

    void requestMine(DataCallBack<UserInfoBean> dataCallBack);
    /**
     * Delivers the same UserInfoBean type that requestMine returns, taking the mobile and password
     * as given.
     */
    void requestLogin(String mobile, String password, DataCallBack<UserInfoBean> dataCallBack);

    void requestFeedBack(String content,DataCallBack<BaseResponseBean> dataCallBack);

    void requestLoginOut(String id,DataCallBack<BaseResponseBean> dataCallBack);

    void requestLoginOutAccount(DataCallBack<BaseResponseBean> dataCallBack);

    void requestUnBindDeviceId(String client_no, DataCallBack<BaseResponseBean> dataCallBack);

    void requestAddressDelete(String id, DataCallBack<BaseResponseBean> dataCallBack);

    /**
     * town and phone are the caller's names; the implementation sends them under the keys city and
     * mobile, and requestAddressEdit takes the same fields after the id.
     */
    void requestAddressAdd(String name, String phone, String province, String town, String area, String address, DataCallBack<BaseResponseBean> dataCallBack);

    void  requestAddressEdit(String id,String name, String phone, String province, String town, String area, String address, DataCallBack<BaseResponseBean> dataCallBack);

    /**
     * Takes only a page number; each paged call fixes its page size inside the implementation, so
     * callers cannot choose it.
     */
    void requestAddressIndex(int page, DataCallBack<AddressListBean> dataCallBack);

    void requestMyOrderData(int page, String select_type, String order_status,DataCallBack<OrderListBean> dataCallBack);

    void requestOrderShow(String id, String select_type, DataCallBack<OrderDetailsBean> dataCallBack);

    void requestExchangeOrderShow(String id,DataCallBack<ExchangeDetailsBean> dataCallBack);

    void requestAgentExchangeDeviceIndex(int page, String status,DataCallBack<ExchangeListBean> dataCallBack);

    void requestAgentTurnParent(String id,DataCallBack<BaseResponseBean> dataCallBack);

    void requestAgentDirector(int page,DataCallBack<DirectorListBean> dataCallBack);

    void requestSignAdd(DataCallBack<BaseResponseBean> dataCallBack);

    void requestSignRowSignDay(DataCallBack<SignInDayBean> dataCallBack);
    void requestIsSign(DataCallBack<SignIsBean> dataCallBack);

    void requestPlanConfig(DataCallBack<PlanConfigListBean> dataCallBack);

    void requestMyPlanList(int page,DataCallBack<MyPlanListBean> dataCallBack);

    /**
     * amount is a String and is passed through unparsed, so any numeric checks belong to the
     * caller.
     */
    void requestPlanCreate(String plan_id,String amount,DataCallBack<BaseResponseBean> dataCallBack);
    void requestPlanApply(String agent_plan_id,DataCallBack<BaseResponseBean> dataCallBack);

    void requestPosterIndex(DataCallBack<PosterListBean> dataCallBack);
    void requestRechargeConfigIndex(DataCallBack<RechargeConfigBean> dataCallBack);

    void requestSignConfigIndex(DataCallBack<SginConfigBean> dataCallBack);
    void requestSignTaskIndex(DataCallBack<SginTaskBean> dataCallBack);
    void requestTaskWXTask(DataCallBack<BaseResponseBean> dataCallBack);

    void requestUpdateMobile(String mobile, DataCallBack<BaseResponseBean> dataCallBack);

    /**
     * Takes the mobile along with the new password; both are sent unchanged.
     */
    void requestUpdatePwd(String mobile, String password, DataCallBack<BaseResponseBean> dataCallBack);

}
