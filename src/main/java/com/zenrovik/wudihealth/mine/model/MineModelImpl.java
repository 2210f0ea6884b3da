/*
 * Implements each IMineModel call by putting the request fields into a map, posting it through the
 * shared RetrofitHelper instance to a relative path, and relaying the parsed bean to the caller's
 * DataCallBack. Every request uses MethodType.POST and a new anonymous ResponseObserver typed to
 * the expected bean; the success message string is dropped and only the bean is forwarded.
 * Failures are handled in one of three ways per method: shown as a short toast only, forwarded
 * through onFailed only, or forwarded and then toasted. A caller's onFailed therefore runs only
 * for methods in the last two groups.
 */
package com.zenrovik.wudihealth.mine.model;

import com.zenrovik.wudihealth.appconst.MethodType;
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
import com.zenrovik.wudihealth.retorfit_manager.ResponseObserver;
import com.zenrovik.wudihealth.retorfit_manager.RetrofitHelper;
import com.zenrovik.wudihealth.utils.ToastUtil;

import java.util.HashMap;
import java.util.Map;

/**
 * Holds no state of its own; each call's data lives in its local map and in the observer that
 * captures dataCallBack.
 */
public class MineModelImpl implements IMineModel {
    /**
     * Fetches the current user's profile with a null map, unlike the empty maps used by the sign
     * and config calls; on failure only a toast appears and dataCallBack is never called.
     */
    @Override
    public void requestMine(DataCallBack<UserInfoBean> dataCallBack) {
        RetrofitHelper.getInstance().request(MethodType.POST, "agent/Agent/me", null, new ResponseObserver<UserInfoBean>() {
            @Override
            public void onSuccessful(UserInfoBean response, String message) {
                dataCallBack.onSuccessful(response);
            }

            @Override
            public void onFailure(UserInfoBean response, String message, String code) {
                ToastUtil.showShort(message);
            }
        });
    }

    /**
     * Posts the feedback text under the key content; failure goes only to dataCallBack.onFailed
     * with the server message and code, and no toast is raised here, so showing the error is left
     * to the caller.
     */
    @Override
    public void requestFeedBack(String content, DataCallBack<BaseResponseBean> dataCallBack) {
        Map<String, Object> map = new HashMap<>();
        map.put("content", content);
        RetrofitHelper.getInstance().request(MethodType.POST, "agent/Opinion/add", map, new ResponseObserver<BaseResponseBean>() {
            @Override
            public void onSuccessful(BaseResponseBean response, String message) {
                dataCallBack.onSuccessful(response);
            }

            @Override
            public void onFailure(BaseResponseBean response, String message, String code) {
                dataCallBack.onFailed(message, code);
            }
        });
    }

    /**
     * Sends the given id under the key id; on failure only a toast appears, so any work the caller
     * defers to onSuccessful does not run and no onFailed call follows.
     */
    @Override
    public void requestLoginOut(String id, DataCallBack<BaseResponseBean> dataCallBack) {
        Map<String, Object> map = new HashMap<>();
        map.put("id", id);
        RetrofitHelper.getInstance().request(MethodType.POST, "agent/Account/loginOut", map, new ResponseObserver<BaseResponseBean>() {
            @Override
            public void onSuccessful(BaseResponseBean response, String message) {
                dataCallBack.onSuccessful(response);
            }

            @Override
            public void onFailure(BaseResponseBean response, String message, String code) {
                ToastUtil.showShort(message);
            }
        });
    }

    /**
     * Posts with a null map, so this class adds no fields; failure only toasts.
     */
    @Override
    public void requestLoginOutAccount(DataCallBack<BaseResponseBean> dataCallBack) {
        RetrofitHelper.getInstance().request(MethodType.POST, "agent/Agent/cancellationAccount", null, new ResponseObserver<BaseResponseBean>() {
            @Override
            public void onSuccessful(BaseResponseBean response, String message) {
                dataCallBack.onSuccessful(response);
            }

            @Override
            public void onFailure(BaseResponseBean response, String message, String code) {
                ToastUtil.showShort(message);
            }
        });
    }

    @Override
    public void requestUnBindDeviceId(String client_no, DataCallBack<BaseResponseBean> dataCallBack) {
        Map<String, Object> map = new HashMap<>();
        // A null client_no is replaced by an empty string, so this key is always sent with a
        // String value; the other methods put their parameters into the map as given, nulls
        // included.
        map.put("client_no", client_no == null ? "" : client_no);
        RetrofitHelper.getInstance().request(MethodType.POST, "agent/Agent/unBindDeviceId", map, new ResponseObserver<BaseResponseBean>() {
            @Override
            public void onSuccessful(BaseResponseBean response, String message) {
                dataCallBack.onSuccessful(response);
            }

            @Override
            public void onFailure(BaseResponseBean response, String message, String code) {
                // onFailed runs before the toast, so the caller's failure handler executes first.
                dataCallBack.onFailed(message, code);
                ToastUtil.showShort(message);
            }
        });
    }

    /**
     * Deletes the address with the given id; this and the other address calls both forward
     * failures through onFailed and toast the message.
     */
    @Override
    public void requestAddressDelete(String id, DataCallBack<BaseResponseBean> dataCallBack) {
        Map<String, Object> map = new HashMap<>();
        map.put("id", id);
        RetrofitHelper.getInstance().request(MethodType.POST, "agent/AgentAddress/delete", map, new ResponseObserver<BaseResponseBean>() {
            @Override
            public void onSuccessful(BaseResponseBean response, String message) {
                dataCallBack.onSuccessful(response);
            }

            @Override
            public void onFailure(BaseResponseBean response, String message, String code) {
                dataCallBack.onFailed(message, code);
                ToastUtil.showShort(message);
            }
        });
    }

    @Override
    public void requestAddressAdd(String name, String phone, String province, String town, String area, String address, DataCallBack<BaseResponseBean> dataCallBack) {
        Map<String, Object> map = new HashMap<>();
        map.put("name", name);
        // The phone argument is sent under the key mobile; requestAddressEdit uses the same key,
        // so both mappings have to change together.
        map.put("mobile", phone);
        map.put("province", province);
        // town is sent under the key city, matching requestAddressEdit.
        map.put("city", town);
        map.put("area", area);
        map.put("address", address);
        RetrofitHelper.getInstance().request(MethodType.POST, "agent/AgentAddress/add", map, new ResponseObserver<BaseResponseBean>() {
            @Override
            public void onSuccessful(BaseResponseBean response, String message) {
                dataCallBack.onSuccessful(response);
            }

            @Override
            public void onFailure(BaseResponseBean response, String message, String code) {
                dataCallBack.onFailed(message, code);
                ToastUtil.showShort(message);
            }
        });
    }

    /**
     * Uses the same field mapping as requestAddressAdd with the target id added, and posts to the
     * update path instead of add.
     */
    @Override
    public void requestAddressEdit(String id, String name, String phone, String province, String town, String area, String address, DataCallBack<BaseResponseBean> dataCallBack) {
        Map<String, Object> map = new HashMap<>();
        map.put("id", id);
        map.put("name", name);
        map.put("mobile", phone);
        map.put("province", province);
        map.put("city", town);
        map.put("area", area);
        map.put("address", address);
        RetrofitHelper.getInstance().request(MethodType.POST, "agent/AgentAddress/update", map, new ResponseObserver<BaseResponseBean>() {
            @Override
            public void onSuccessful(BaseResponseBean response, String message) {
                dataCallBack.onSuccessful(response);
            }

            @Override
            public void onFailure(BaseResponseBean response, String message, String code) {
                dataCallBack.onFailed(message, code);
                ToastUtil.showShort(message);
            }
        });
    }

    @Override
    public void requestAddressIndex(int page, DataCallBack<AddressListBean> dataCallBack) {
        Map<String, Object> map = new HashMap<>();
        map.put("page", page);
        // limit is sent as -1, while every other paged request here sends a positive page size (10
        // for orders, 20 for the rest); the page argument is still forwarded unchanged.
        map.put("limit", -1);
        RetrofitHelper.getInstance().request(MethodType.POST, "agent/AgentAddress/index", map, new ResponseObserver<AddressListBean>() {
            @Override
            public void onSuccessful(AddressListBean response, String message) {
                dataCallBack.onSuccessful(response);
            }

            @Override
            public void onFailure(AddressListBean response, String message, String code) {
                dataCallBack.onFailed(message, code);
                ToastUtil.showShort(message);
            }
        });
    }

    /**
     * Pages orders with limit 10, so page 3 sends page=3 and limit=10. select_type and
     * order_status pass through as strings, nulls included. The list comes from the
     * IntegralCourseOrder path, while requestOrderShow reads details from ShopOrder/show with the
     * same select_type key.
     */
    @Override
    public void requestMyOrderData(int page, String select_type, String order_status, DataCallBack<OrderListBean> dataCallBack) {
        Map<String, Object> map = new HashMap<>();
        map.put("page", page);
        map.put("limit", 10);
        map.put("select_type", select_type);
        map.put("order_status", order_status);
        RetrofitHelper.getInstance().request(MethodType.POST, "agent/IntegralCourseOrder/index", map, new ResponseObserver<OrderListBean>() {
            @Override
            public void onSuccessful(OrderListBean response, String message) {
                dataCallBack.onSuccessful(response);
            }

            @Override
            public void onFailure(OrderListBean response, String message, String code) {
                // Only a toast here, so a paging list waiting on onFailed to end its loading state
                // gets no call.
                ToastUtil.showShort(message);
            }
        });
    }

    /**
     * Loads one order by id and select_type; failure only toasts.
     */
    @Override
    public void requestOrderShow(String id, String select_type, DataCallBack<OrderDetailsBean> dataCallBack) {
        Map<String, Object> map = new HashMap<>();
        map.put("id", id);
        map.put("select_type", select_type);
        RetrofitHelper.getInstance().request(MethodType.POST, "agent/ShopOrder/show", map, new ResponseObserver<OrderDetailsBean>() {
            @Override
            public void onSuccessful(OrderDetailsBean response, String message) {
                dataCallBack.onSuccessful(response);
            }

            @Override
            public void onFailure(OrderDetailsBean response, String message, String code) {
                ToastUtil.showShort(message);
            }
        });
    }

    /**
     * Loads one exchange record by id from the AgentExchangeDevice show path; failure only toasts.
     */
    @Override
    public void requestExchangeOrderShow(String id, DataCallBack<ExchangeDetailsBean> dataCallBack) {
        Map<String, Object> map = new HashMap<>();
        map.put("id", id);
        RetrofitHelper.getInstance().request(MethodType.POST, "agent/AgentExchangeDevice/show", map, new ResponseObserver<ExchangeDetailsBean>() {
            @Override
            public void onSuccessful(ExchangeDetailsBean response, String message) {
                dataCallBack.onSuccessful(response);
            }

            @Override
            public void onFailure(ExchangeDetailsBean response, String message, String code) {
                ToastUtil.showShort(message);
            }
        });
    }

    /**
     * Lists exchange records 20 per page, filtered by the status string; for page 2 the map holds
     * page=2, limit=20 and the status.
     */
    @Override
    public void requestAgentExchangeDeviceIndex(int page, String status, DataCallBack<ExchangeListBean> dataCallBack) {
        Map<String, Object> map = new HashMap<>();
        map.put("page", page);
        map.put("limit", 20);
        map.put("status", status);
        RetrofitHelper.getInstance().request(MethodType.POST, "agent/AgentExchangeDevice/index", map, new ResponseObserver<ExchangeListBean>() {
            @Override
            public void onSuccessful(ExchangeListBean response, String message) {
                dataCallBack.onSuccessful(response);
            }

            @Override
            public void onFailure(ExchangeListBean response, String message, String code) {
                ToastUtil.showShort(message);
            }
        });
    }

    /**
     * Posts only the order id to the orderTurnParent path; a success passes the bare
     * BaseResponseBean on, and failure only toasts.
     */
    @Override
    public void requestAgentTurnParent(String id, DataCallBack<BaseResponseBean> dataCallBack) {
        Map<String, Object> map = new HashMap<>();
        map.put("id", id);
        RetrofitHelper.getInstance().request(MethodType.POST, "agent/shopOrder/orderTurnParent", map, new ResponseObserver<BaseResponseBean>() {
            @Override
            public void onSuccessful(BaseResponseBean response, String message) {
                dataCallBack.onSuccessful(response);
            }

            @Override
            public void onFailure(BaseResponseBean response, String message, String code) {
                ToastUtil.showShort(message);
            }
        });
    }

    /**
     * Pages director entries with a fixed limit of 20; failure only toasts.
     */
    @Override
    public void requestAgentDirector(int page,DataCallBack<DirectorListBean> dataCallBack) {
        Map<String, Object> map = new HashMap<>();
        map.put("page", page);
        map.put("limit", 20);
        RetrofitHelper.getInstance().request(MethodType.POST, "agent/agent/director", map, new ResponseObserver<DirectorListBean>() {
            @Override
            public void onSuccessful(DirectorListBean response, String message) {
                dataCallBack.onSuccessful(response);
            }

            @Override
            public void onFailure(DirectorListBean response, String message, String code) {
                ToastUtil.showShort(message);
            }
        });
    }

    /**
     * Submits a sign-in with an empty map; unlike the other sign calls, it forwards failures
     * through onFailed without a toast, so the caller decides how to report a rejected attempt.
     */
    @Override
    public void requestSignAdd(DataCallBack<BaseResponseBean> dataCallBack) {
        HashMap<String, Object> map = new HashMap<>();
        RetrofitHelper.getInstance().request(MethodType.POST, "agent/Sign/add", map, new ResponseObserver<BaseResponseBean>() {
            @Override
            public void onSuccessful(BaseResponseBean response, String message) {
                dataCallBack.onSuccessful(response);
            }

            @Override
            public void onFailure(BaseResponseBean response, String message, String code) {
                dataCallBack.onFailed(message, code);
            }
        });
    }

    /**
     * Reads the run of signed-in days with an empty map; failure only toasts.
     */
    @Override
    public void requestSignRowSignDay(DataCallBack<SignInDayBean> dataCallBack) {
        HashMap<String, Object> map = new HashMap<>();
        RetrofitHelper.getInstance().request(MethodType.POST, "agent/sign/rowSignDay", map, new ResponseObserver<SignInDayBean>() {
            @Override
            public void onSuccessful(SignInDayBean response, String message) {
                dataCallBack.onSuccessful(response);
            }

            @Override
            public void onFailure(SignInDayBean response, String message, String code) {
                ToastUtil.showShort(message);
            }
        });
    }

    /**
     * Asks whether the user has signed in, with an empty map; failure only toasts, so the caller
     * keeps whatever state it showed before.
     */
    @Override
    public void requestIsSign(DataCallBack<SignIsBean> dataCallBack) {
        HashMap<String, Object> map = new HashMap<>();
        RetrofitHelper.getInstance().request(MethodType.POST, "agent/Sign/getIsSign", map, new ResponseObserver<SignIsBean>() {
            @Override
            public void onSuccessful(SignIsBean response, String message) {
                dataCallBack.onSuccessful(response);
            }

            @Override
            public void onFailure(SignIsBean response, String message, String code) {
                ToastUtil.showShort(message);
            }
        });
    }

    /**
     * Fetches the plan configuration list with an empty map; failure only toasts.
     */
    @Override
    public void requestPlanConfig(DataCallBack<PlanConfigListBean> dataCallBack) {
        HashMap<String, Object> map = new HashMap<>();
        RetrofitHelper.getInstance().request(MethodType.POST, "agent/Plan/index", map, new ResponseObserver<PlanConfigListBean>() {
            @Override
            public void onSuccessful(PlanConfigListBean response, String message) {
                dataCallBack.onSuccessful(response);
            }

            @Override
            public void onFailure(PlanConfigListBean response, String message, String code) {
                ToastUtil.showShort(message);
            }
        });
    }

    /**
     * Pages the user's plans 20 at a time; it is the only plan call that forwards failures through
     * onFailed as well as toasting them.
     */
    @Override
    public void requestMyPlanList(int page, DataCallBack<MyPlanListBean> dataCallBack) {
        Map<String, Object> map = new HashMap<>();
        map.put("page", page);
        map.put("limit", 20);
        RetrofitHelper.getInstance().request(MethodType.POST, "agent/AgentPlan/index", map, new ResponseObserver<MyPlanListBean>() {
            @Override
            public void onSuccessful(MyPlanListBean response, String message) {
                dataCallBack.onSuccessful(response);
            }

            @Override
            public void onFailure(MyPlanListBean response, String message, String code) {
                dataCallBack.onFailed(message, code);
                ToastUtil.showShort(message);
            }
        });
    }

    /**
     * Sends plan_id and amount exactly as received, so any formatting or validation of the amount
     * must happen before this call; failure only toasts.
     */
    @Override
    public void requestPlanCreate(String plan_id, String amount, DataCallBack<BaseResponseBean> dataCallBack) {
        Map<String, Object> map = new HashMap<>();
        map.put("plan_id", plan_id);
        map.put("amount", amount);
        RetrofitHelper.getInstance().request(MethodType.POST, "agent/AgentPlan/create", map, new ResponseObserver<BaseResponseBean>() {
            @Override
            public void onSuccessful(BaseResponseBean response, String message) {
                dataCallBack.onSuccessful(response);
            }

            @Override
            public void onFailure(BaseResponseBean response, String message, String code) {
                ToastUtil.showShort(message);
            }
        });
    }

    /**
     * Applies for the plan named by agent_plan_id; failure only toasts.
     */
    @Override
    public void requestPlanApply(String agent_plan_id, DataCallBack<BaseResponseBean> dataCallBack) {
        Map<String, Object> map = new HashMap<>();
        map.put("agent_plan_id", agent_plan_id);
        RetrofitHelper.getInstance().request(MethodType.POST, "agent/AgentPlan/apply", map, new ResponseObserver<BaseResponseBean>() {
            @Override
            public void onSuccessful(BaseResponseBean response, String message) {
                dataCallBack.onSuccessful(response);
            }

            @Override
            public void onFailure(BaseResponseBean response, String message, String code) {
                ToastUtil.showShort(message);
            }
        });
    }

    /**
     * Fetches the poster list with an empty map; failure only toasts.
     */
    @Override
    public void requestPosterIndex(DataCallBack<PosterListBean> dataCallBack) {
        HashMap<String, Object> map = new HashMap<>();
        RetrofitHelper.getInstance().request(MethodType.POST, "agent/Poster/index", map, new ResponseObserver<PosterListBean>() {
            @Override
            public void onSuccessful(PosterListBean response, String message) {
                dataCallBack.onSuccessful(response);
            }

            @Override
            public void onFailure(PosterListBean response, String message, String code) {
                ToastUtil.showShort(message);
            }
        });
    }

    /**
     * Fetches the recharge options with an empty map; failure only toasts.
     */
    @Override
    public void requestRechargeConfigIndex(DataCallBack<RechargeConfigBean> dataCallBack) {
        HashMap<String, Object> map = new HashMap<>();
        RetrofitHelper.getInstance().request(MethodType.POST, "agent/RechargeConfig/index", map, new ResponseObserver<RechargeConfigBean>() {
            @Override
            public void onSuccessful(RechargeConfigBean response, String message) {
                dataCallBack.onSuccessful(response);
            }

            @Override
            public void onFailure(RechargeConfigBean response, String message, String code) {
                ToastUtil.showShort(message);
            }
        });
    }

    /**
     * Fetches the sign-in configuration from the Sign index path; failure only toasts.
     */
    @Override
    public void requestSignConfigIndex(DataCallBack<SginConfigBean> dataCallBack) {
        HashMap<String, Object> map = new HashMap<>();
        RetrofitHelper.getInstance().request(MethodType.POST, "agent/Sign/index", map, new ResponseObserver<SginConfigBean>() {
            @Override
            public void onSuccessful(SginConfigBean response, String message) {
                dataCallBack.onSuccessful(response);
            }

            @Override
            public void onFailure(SginConfigBean response, String message, String code) {
                ToastUtil.showShort(message);
            }
        });
    }

    /**
     * Fetches the task list from the Task index path; failure only toasts.
     */
    @Override
    public void requestSignTaskIndex(DataCallBack<SginTaskBean> dataCallBack) {
        HashMap<String, Object> map = new HashMap<>();
        RetrofitHelper.getInstance().request(MethodType.POST, "agent/Task/index", map, new ResponseObserver<SginTaskBean>() {
            @Override
            public void onSuccessful(SginTaskBean response, String message) {
                dataCallBack.onSuccessful(response);
            }

            @Override
            public void onFailure(SginTaskBean response, String message, String code) {
                ToastUtil.showShort(message);
            }
        });
    }

    /**
     * Posts to the wxTask path with an empty map; failure only toasts, and a success passes the
     * bare BaseResponseBean on.
     */
    @Override
    public void requestTaskWXTask(DataCallBack<BaseResponseBean> dataCallBack) {
        HashMap<String, Object> map = new HashMap<>();
        RetrofitHelper.getInstance().request(MethodType.POST, "agent/Task/wxTask", map, new ResponseObserver<BaseResponseBean>() {
            @Override
            public void onSuccessful(BaseResponseBean response, String message) {
                dataCallBack.onSuccessful(response);
            }

            @Override
            public void onFailure(BaseResponseBean response, String message, String code) {
                ToastUtil.showShort(message);
            }
        });
    }

    /**
     * Sends mobile and password as map values under keys of the same names. Failure goes only to
     * onFailed, so the caller shows the message. The UserInfoBean from a success is passed on as
     * is, and nothing in this class stores it.
     */
    @Override
    public void requestLogin(String mobile, String password, DataCallBack<UserInfoBean> dataCallBack) {
        Map<String, Object> map = new HashMap<>();
        map.put("mobile", mobile);
        map.put("password", password);
        RetrofitHelper.getInstance().request(MethodType.POST, "agent/Account/login", map, new ResponseObserver<UserInfoBean>() {
            @Override
            public void onSuccessful(UserInfoBean response, String message) {
                dataCallBack.onSuccessful(response);
            }

            @Override
            public void onFailure(UserInfoBean response, String message, String code) {
                dataCallBack.onFailed(message, code);
            }
        });
    }

    /**
     * Sends the new mobile under the key mobile; failure goes only to onFailed, with no toast.
     */
    @Override
    public void requestUpdateMobile(String mobile, DataCallBack<BaseResponseBean> dataCallBack) {
        Map<String, Object> map = new HashMap<>();
        map.put("mobile", mobile);
        RetrofitHelper.getInstance().request(MethodType.POST, "agent/Agent/updateMobile", map, new ResponseObserver<BaseResponseBean>() {
            @Override
            public void onSuccessful(BaseResponseBean response, String message) {
                dataCallBack.onSuccessful(response);
            }

            @Override
            public void onFailure(BaseResponseBean response, String message, String code) {
                dataCallBack.onFailed(message, code);
            }
        });
    }

    /**
     * Sends mobile and the new password together; like login, failure goes only to onFailed, so
     * the caller reports the error.
     */
    @Override
    public void requestUpdatePwd(String mobile, String password, DataCallBack<BaseResponseBean> dataCallBack) {
        Map<String, Object> map = new HashMap<>();
        map.put("mobile", mobile);
        map.put("password", password);
        RetrofitHelper.getInstance().request(MethodType.POST, "agent/Account/updatePwd", map, new ResponseObserver<BaseResponseBean>() {
            @Override
            public void onSuccessful(BaseResponseBean response, String message) {
                dataCallBack.onSuccessful(response);
            }

            @Override
            public void onFailure(BaseResponseBean response, String message, String code) {
                dataCallBack.onFailed(message, code);
            }
        });
    }
}
