/*
 * Maps each home-page model request to one POST through the RetrofitHelper singleton. Each method
 * copies its arguments into a fresh map under the server's field names, which often differ from
 * the Java parameter names, and pairs a relative endpoint path with an anonymous ResponseObserver
 * typed to the bean that the response is parsed into. No field or shared state exists in the
 * class, so calls don't depend on one another, may overlap, and can be made in any order. Where an
 * endpoint needs a list, the list is turned into a single JSON string by a new Gson instance and
 * sent as one form value. Apart from replacing nulls with empty strings in some forms, arguments
 * go out exactly as given, and all checking of values, ranges and required fields is left to the
 * server.
 */
package com.zenrovik.wudihealth.homepage.model;

import com.google.gson.Gson;
import com.zenrovik.wudihealth.MyApplication;
import com.zenrovik.wudihealth.appconst.MethodType;
import com.zenrovik.wudihealth.base.DataCallBack;
import com.zenrovik.wudihealth.bean.ActivateResultBean;
import com.zenrovik.wudihealth.bean.ActiveListBean;
import com.zenrovik.wudihealth.bean.AgentBean;
import com.zenrovik.wudihealth.bean.AgentLevelBean;
import com.zenrovik.wudihealth.bean.AgentListBean;
import com.zenrovik.wudihealth.bean.AgentRankListBean;
import com.zenrovik.wudihealth.bean.AgentShowBean;
import com.zenrovik.wudihealth.bean.AliAuthDataBean;
import com.zenrovik.wudihealth.bean.AliPayDataBean;
import com.zenrovik.wudihealth.bean.AliPayOrderDataBean;
import com.zenrovik.wudihealth.bean.AreaListBean;
import com.zenrovik.wudihealth.bean.BankCardBean;
import com.zenrovik.wudihealth.bean.BankGetCityBean;
import com.zenrovik.wudihealth.bean.BannerListBean;
import com.zenrovik.wudihealth.bean.BaseResponseBean;
import com.zenrovik.wudihealth.bean.BranchBrankListBean;
import com.zenrovik.wudihealth.bean.CommentListBean;
import com.zenrovik.wudihealth.bean.CourseDetialsBean;
import com.zenrovik.wudihealth.bean.CourseListBean;
import com.zenrovik.wudihealth.bean.CourseShareBean;
import com.zenrovik.wudihealth.bean.CreateOrderBean;
import com.zenrovik.wudihealth.bean.DailyStatisticsBean;
import com.zenrovik.wudihealth.bean.DeviceNumberBean;
import com.zenrovik.wudihealth.bean.DeviceUnifyBean;
import com.zenrovik.wudihealth.bean.DeviceUnifyListBean;
import com.zenrovik.wudihealth.bean.DeviceUnifyNewBean;
import com.zenrovik.wudihealth.bean.DeviceUnifyReceivedBean;
import com.zenrovik.wudihealth.bean.DeviceUnifyReceivedNewBean;
import com.zenrovik.wudihealth.bean.EBankIndustryListBean;
import com.zenrovik.wudihealth.bean.ExpiredCountBean;
import com.zenrovik.wudihealth.bean.FirmMsgBean;
import com.zenrovik.wudihealth.bean.HomeMsgListBean;
import com.zenrovik.wudihealth.bean.IdCardBean;
import com.zenrovik.wudihealth.bean.ImageBean;
import com.zenrovik.wudihealth.bean.IncomeListBean;
import com.zenrovik.wudihealth.bean.IncomeNewBean;
import com.zenrovik.wudihealth.bean.IncomeStatisticsBean;
import com.zenrovik.wudihealth.bean.IndexMessageBean;
import com.zenrovik.wudihealth.bean.IndustryListBean;
import com.zenrovik.wudihealth.bean.LicenseInfoBean;
import com.zenrovik.wudihealth.bean.MachinesInfoBean;
import com.zenrovik.wudihealth.bean.MerchantBean;
import com.zenrovik.wudihealth.bean.MerchantDetailsBean;
import com.zenrovik.wudihealth.bean.MerchantDetailsListBean;
import com.zenrovik.wudihealth.bean.MerchantNumBean;
import com.zenrovik.wudihealth.bean.MyCourseListBean;
import com.zenrovik.wudihealth.bean.NumberBean;
import com.zenrovik.wudihealth.bean.OrderFeeBean;
import com.zenrovik.wudihealth.bean.PayNumDataBean;
import com.zenrovik.wudihealth.bean.PayNumListBean;
import com.zenrovik.wudihealth.bean.PayStatusBean;
import com.zenrovik.wudihealth.bean.PrepareConfigBean;
import com.zenrovik.wudihealth.bean.ProductListBean;
import com.zenrovik.wudihealth.bean.QueryOrderBean;
import com.zenrovik.wudihealth.bean.QueryOrderListBean;
import com.zenrovik.wudihealth.bean.QuotaCountBean;
import com.zenrovik.wudihealth.bean.QuotaListBean;
import com.zenrovik.wudihealth.bean.RankingListBean;
import com.zenrovik.wudihealth.bean.RateNewBean;
import com.zenrovik.wudihealth.bean.RechargeOrderBean;
import com.zenrovik.wudihealth.bean.ReturncashListBean;
import com.zenrovik.wudihealth.bean.ScanActivateBean;
import com.zenrovik.wudihealth.bean.SettlementRecordsBean;
import com.zenrovik.wudihealth.bean.ShareDetailsBean;
import com.zenrovik.wudihealth.bean.ShareIntoListBean;
import com.zenrovik.wudihealth.bean.ShareListBean;
import com.zenrovik.wudihealth.bean.ShareToBeBean;
import com.zenrovik.wudihealth.bean.ShopPayStatusBean;
import com.zenrovik.wudihealth.bean.ShowListBean;
import com.zenrovik.wudihealth.bean.SmokeListBean;
import com.zenrovik.wudihealth.bean.StoreActiveBean;
import com.zenrovik.wudihealth.bean.StoreDeatilsBean;
import com.zenrovik.wudihealth.bean.StoreHuaBeiRateBean;
import com.zenrovik.wudihealth.bean.StoreListBean;
import com.zenrovik.wudihealth.bean.StoreStatisticsBean;
import com.zenrovik.wudihealth.bean.SystemConfigBean;
import com.zenrovik.wudihealth.bean.TeamRewardListBean;
import com.zenrovik.wudihealth.bean.TransferAgentBean;
import com.zenrovik.wudihealth.bean.TransferAgentNewBean;
import com.zenrovik.wudihealth.bean.UnReadMsgBean;
import com.zenrovik.wudihealth.bean.VersionBean;
import com.zenrovik.wudihealth.bean.WXPayDataBean;
import com.zenrovik.wudihealth.bean.WXPayOrderDataBean;
import com.zenrovik.wudihealth.bean.WithdrawListBean;
import com.zenrovik.wudihealth.bean.WuDiBean;
import com.zenrovik.wudihealth.retorfit_manager.ResponseObserver;
import com.zenrovik.wudihealth.retorfit_manager.RetrofitHelper;
import com.zenrovik.wudihealth.utils.ToastUtil;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Every method here follows one pattern: build a parameter map, POST it through the RetrofitHelper
 * singleton to a relative path, and pass the parsed bean to callBack.onSuccessful. Failures are
 * handled in two ways. Some observers only show a short toast with the failure message and never
 * call the callback, so a caller waiting on onFailed is never told. Others call
 * callBack.onFailed(message, code) first and then toast. Keep whichever style a caller depends on when editing a method.
 * callBack is dereferenced inside the observer, so a null callback fails only when the response
 * arrives, not at the call site.
 */
public class HomePageModelImpl implements IHomePageModel {

    /**
     * Sends an empty map rather than null, so the request carries no fields at all. The
     * SystemConfigBean is handed to the caller exactly as parsed, and any reading or caching of
     * its contents happens on the caller's side. On failure only a toast appears, so a screen that
     * waits on this configuration before continuing gets neither callback.
     */
    @Override
    public void requestSystemConfig(DataCallBack<SystemConfigBean> callBack) {
        HashMap<String, Object> map = new HashMap<>();
        // Endpoint paths in this class are relative and have no leading slash. How they are joined
        // to a base address is decided inside RetrofitHelper, so every path here must keep the
        // same form.
        RetrofitHelper.getInstance().request(MethodType.POST, "agent/SystemConfig/index", map, new ResponseObserver<SystemConfigBean>() {
            @Override
            public void onSuccessful(SystemConfigBean mResult, String message) {
                callBack.onSuccessful(mResult);
            }

            // The mResult passed on failure is ignored here and in every other onFailure in the
            // class, so a partial body that the server sends with an error never reaches the
            // caller.
            @Override
            public void onFailure(SystemConfigBean mResult, String message, String code) {
                ToastUtil.showShort(message);
            }
        });
    }

    /**
     * The page argument is passed through unchanged, while limit is fixed at 20, so callers can't
     * choose the page size. For example, page 2 builds the map {page=2, limit=20}. How the server
     * turns these two numbers into rows is up to the server.
     */
    @Override
    public void requestIndexMessage(int page, DataCallBack<IndexMessageBean> callBack) {
        Map<String, Object> map = new HashMap<>();
        map.put("page", page);
        map.put("limit", 20);
        RetrofitHelper.getInstance().request(MethodType.POST, "agent/MessageCenter/index", map, new ResponseObserver<IndexMessageBean>() {
            @Override
            public void onSuccessful(IndexMessageBean mResult, String message) {
                callBack.onSuccessful(mResult);
            }

            @Override
            public void onFailure(IndexMessageBean mResult, String message, String code) {
                // onFailed receives both the server message and its code before the toast is
                // shown. This lets a paged list learn that the request ended without data, even
                // though the user also sees the message.
                callBack.onFailed(message, code);
                ToastUtil.showShort(message);
            }
        });
    }

    /**
     * Builds exactly the same page/limit map as requestIndexMessage and differs only in the path,
     * indexSystem. Both lists parse into IndexMessageBean, so a change to that bean affects the
     * two message lists together.
     */
    @Override
    public void requestIndexSystemMessage(int page, DataCallBack<IndexMessageBean> callBack) {
        Map<String, Object> map = new HashMap<>();
        map.put("page", page);
        map.put("limit", 20);
        RetrofitHelper.getInstance().request(MethodType.POST, "agent/MessageCenter/indexSystem", map, new ResponseObserver<IndexMessageBean>() {
            @Override
            public void onSuccessful(IndexMessageBean mResult, String message) {
                callBack.onSuccessful(mResult);
            }

            @Override
            public void onFailure(IndexMessageBean mResult, String message, String code) {
                callBack.onFailed(message, code);
                ToastUtil.showShort(message);
            }
        });
    }

    /**
     * The date string goes under "date" without any parsing or format check. A null date puts a
     * null value into the map, and how a null is encoded is left to RetrofitHelper.
     */
    @Override
    public void requestDailyStatistics(String date, DataCallBack<DailyStatisticsBean> callBack) {
        Map<String, Object> map = new HashMap<>();
        map.put("date", date);
        RetrofitHelper.getInstance().request(MethodType.POST, "agent/Report/dailyStatistics", map, new ResponseObserver<DailyStatisticsBean>() {
            @Override
            public void onSuccessful(DailyStatisticsBean mResult, String message) {
                callBack.onSuccessful(mResult);
            }

            @Override
            public void onFailure(DailyStatisticsBean mResult, String message, String code) {
                ToastUtil.showShort(message);
            }
        });
    }

    /**
     * The three strings are sent under their own names, mobile, name and password, with no
     * trimming or formatting applied here. The new agent comes back as an AgentBean. On failure
     * only a toast appears, so a form that waits for onFailed to re-enable itself never hears
     * back.
     */
    @Override
    public void requestAgentAdd(String mobile, String name, String password, DataCallBack<AgentBean> callBack) {
        Map<String, Object> map = new HashMap<>();
        map.put("mobile", mobile);
        map.put("name", name);
        map.put("password", password);
        RetrofitHelper.getInstance().request(MethodType.POST, "agent/Agent/add", map, new ResponseObserver<AgentBean>() {
            @Override
            public void onSuccessful(AgentBean mResult, String message) {
                callBack.onSuccessful(mResult);
            }

            @Override
            public void onFailure(AgentBean mResult, String message, String code) {
                ToastUtil.showShort(message);
            }
        });
    }

    /**
     * The single key is "name". The outcome comes back as a plain BaseResponseBean, so the caller
     * learns only that the update was accepted and receives no updated agent data.
     */
    @Override
    public void requestAgentUpdateName(String name, DataCallBack<BaseResponseBean> callBack) {
        Map<String, Object> map = new HashMap<>();
        map.put("name", name);
        RetrofitHelper.getInstance().request(MethodType.POST, "agent/Agent/updateName", map, new ResponseObserver<BaseResponseBean>() {
            @Override
            public void onSuccessful(BaseResponseBean mResult, String message) {
                callBack.onSuccessful(mResult);
            }

            @Override
            public void onFailure(BaseResponseBean mResult, String message, String code) {
                ToastUtil.showShort(message);
            }
        });
    }

    /**
     * No parameters are needed, and null is passed as the map where other no-argument methods pass
     * an empty HashMap. Keep this form unless RetrofitHelper's handling of a null map has been
     * checked. The result has the same RateNewBean shape that requestShareMoneyRateNew returns for
     * another agent.
     */
    @Override
    public void requestShareMoneyRateNewMy(DataCallBack<RateNewBean> callBack) {
        RetrofitHelper.getInstance().request(MethodType.POST, "agent/Agent/getShareMoneyRateNewMy", null, new ResponseObserver<RateNewBean>() {
            @Override
            public void onSuccessful(RateNewBean mResult, String message) {
                callBack.onSuccessful(mResult);
            }

            @Override
            public void onFailure(RateNewBean mResult, String message, String code) {
                ToastUtil.showShort(message);
            }
        });
    }

    /**
     * Asks for the rate settings of the agent named by set_agent_id. The reply has the same
     * RateNewBean shape as the caller's own rates, so its DataBean entries can be edited and sent
     * back through requestSetShareMoneyRateNew.
     */
    @Override
    public void requestShareMoneyRateNew(String set_agent_id, DataCallBack<RateNewBean> callBack) {
        Map<String, Object> map = new HashMap<>();
        map.put("set_agent_id", set_agent_id);
        RetrofitHelper.getInstance().request(MethodType.POST, "agent/Agent/getShareMoneyRateNew", map, new ResponseObserver<RateNewBean>() {
            @Override
            public void onSuccessful(RateNewBean mResult, String message) {
                callBack.onSuccessful(mResult);
            }

            @Override
            public void onFailure(RateNewBean mResult, String message, String code) {
                ToastUtil.showShort(message);
            }
        });
    }

    /**
     * The edited RateNewBean.DataBean list is sent back together with set_agent_id. The whole list
     * travels as one JSON text under rate_list, not as separate form fields.
     */
    @Override
    public void requestSetShareMoneyRateNew(String set_agent_id, List<RateNewBean.DataBean> rate_list,
                                            DataCallBack<BaseResponseBean> callBack) {
        Map<String, Object> map = new HashMap<>();
        map.put("set_agent_id", set_agent_id);
        // Gson turns the list into one JSON array string. For example, an empty list becomes "[]"
        // and a list of two beans becomes "[{...},{...}]", each object carrying the bean's
        // non-null fields. A null list becomes the text "null", which is still sent.
        map.put("rate_list", new Gson().toJson(rate_list));
        RetrofitHelper.getInstance().request(MethodType.POST, "agent/Agent/setShareMoneyRateNew", map, new ResponseObserver<BaseResponseBean>() {
            @Override
            public void onSuccessful(BaseResponseBean mResult, String message) {
                callBack.onSuccessful(mResult);
            }

            @Override
            public void onFailure(BaseResponseBean mResult, String message, String code) {
                ToastUtil.showShort(message);
            }
        });
    }

    /**
     * The four arguments are renamed on the way out: name becomes settle_name, mobile becomes
     * settle_mobile, idCard becomes settle_id_card and card_no becomes settle_card_no. They are
     * posted to agent/Agent/updateSettleInfo, so whatever check of the four values happens,
     * happens on the server as part of that update.
     */
    @Override
    public void requestVerifyBankFourFactor(String name, String mobile, String idCard, String card_no,
                                            DataCallBack<BaseResponseBean> callBack) {
        Map<String, Object> map = new HashMap<>();
        map.put("settle_name", name);
        map.put("settle_mobile", mobile);
        map.put("settle_id_card", idCard);
        map.put("settle_card_no", card_no);
        RetrofitHelper.getInstance().request(MethodType.POST, "agent/Agent/updateSettleInfo", map, new ResponseObserver<BaseResponseBean>() {
            @Override
            public void onSuccessful(BaseResponseBean mResult, String message) {
                callBack.onSuccessful(mResult);
            }

            @Override
            public void onFailure(BaseResponseBean mResult, String message, String code) {
                ToastUtil.showShort(message);
            }
        });
    }

    /**
     * Paged agent search that sends seven keys. hasChildren is a String here, while
     * requestMerchantIndex passes an int under the same key. Unused filters can be passed as null
     * or empty and are still put into the map. The path agent/Agent/index is also used by
     * requestTransferAgentIndex, which sends only limit=-1.
     */
    @Override
    public void requestAgentIndex(int page, String hasChildren, String agentFieldName, String agentFieldValue, String startTime, String endTime,
                                  DataCallBack<AgentListBean> callBack) {
        Map<String, Object> map = new HashMap<>();
        map.put("page", page);
        map.put("limit", 20);
        map.put("has_children", hasChildren);
        map.put("agent_field_name", agentFieldName);
        map.put("agent_field_value", agentFieldValue);
        map.put("start_time", startTime);
        map.put("end_time", endTime);
        // The four adjacent String filters are matched to keys by position. Swapping two of them
        // in a call compiles without complaint and silently sends the wrong filter.
        RetrofitHelper.getInstance().request(MethodType.POST, "agent/Agent/index", map, new ResponseObserver<AgentListBean>() {
            @Override
            public void onSuccessful(AgentListBean mResult, String message) {
                callBack.onSuccessful(mResult);
            }

            @Override
            public void onFailure(AgentListBean mResult, String message, String code) {
                callBack.onFailed(message, code);
                ToastUtil.showShort(message);
            }
        });
    }

    /**
     * Builds the same map as requestAgentIndex without has_children and posts it to
     * agent/Report/AgentList. The reply is parsed into the same AgentListBean, so both screens
     * share one bean layout.
     */
    @Override
    public void requestAgentListIndex(int page, String agentFieldName, String agentFieldValue, String startTime, String endTime,
                                      DataCallBack<AgentListBean> callBack) {
        Map<String, Object> map = new HashMap<>();
        map.put("page", page);
        map.put("limit", 20);
        map.put("agent_field_name", agentFieldName);
        map.put("agent_field_value", agentFieldValue);
        map.put("start_time", startTime);
        map.put("end_time", endTime);
        RetrofitHelper.getInstance().request(MethodType.POST, "agent/Report/AgentList", map, new ResponseObserver<AgentListBean>() {
            @Override
            public void onSuccessful(AgentListBean mResult, String message) {
                callBack.onSuccessful(mResult);
            }

            @Override
            public void onFailure(AgentListBean mResult, String message, String code) {
                callBack.onFailed(message, code);
                ToastUtil.showShort(message);
            }
        });
    }

    /**
     * Uses the same six keys as requestAgentListIndex but posts to agent/Report/standardAgent.
     * Failures reach onFailed, so a paged caller can stop loading more pages.
     */
    @Override
    public void requestAgentStandardIndex(int page, String agentFieldName, String agentFieldValue, String startTime, String endTime,
                                          DataCallBack<AgentListBean> callBack) {
        Map<String, Object> map = new HashMap<>();
        map.put("page", page);
        map.put("limit", 20);
        map.put("agent_field_name", agentFieldName);
        map.put("agent_field_value", agentFieldValue);
        map.put("start_time", startTime);
        map.put("end_time", endTime);
        RetrofitHelper.getInstance().request(MethodType.POST, "agent/Report/standardAgent", map, new ResponseObserver<AgentListBean>() {
            @Override
            public void onSuccessful(AgentListBean mResult, String message) {
                callBack.onSuccessful(mResult);
            }

            @Override
            public void onFailure(AgentListBean mResult, String message, String code) {
                callBack.onFailed(message, code);
                ToastUtil.showShort(message);
            }
        });
    }

    /**
     * hasChildren is an int here, unlike the String used in requestAgentIndex, and it is boxed
     * into the map as an Integer. Only one free-text filter, merchant_field_value, is sent. On
     * failure only a toast appears.
     */
    @Override
    public void requestMerchantIndex(int page, int hasChildren, String merchantFieldValue, DataCallBack<MerchantBean> callBack) {
        Map<String, Object> map = new HashMap<>();
        map.put("page", page);
        map.put("limit", 20);
        map.put("has_children", hasChildren);
        map.put("merchant_field_value", merchantFieldValue);
        RetrofitHelper.getInstance().request(MethodType.POST, "agent/Merchant/index", map, new ResponseObserver<MerchantBean>() {
            @Override
            public void onSuccessful(MerchantBean mResult, String message) {
                callBack.onSuccessful(mResult);
            }

            @Override
            public void onFailure(MerchantBean mResult, String message, String code) {
                ToastUtil.showShort(message);
            }
        });
    }

    /**
     * Sends four values for a withdrawal request. The verification code goes under "code" and
     * withType goes under "with_type". The amount is a String, so its format is whatever the
     * caller typed and is checked only by the server.
     */
    @Override
    public void requestAgentWithdrawalAdd(String code, String money, String type, String withType, DataCallBack<BaseResponseBean> callBack) {
        Map<String, Object> map = new HashMap<>();
        map.put("code", code);
        map.put("money", money);
        map.put("type", type);
        map.put("with_type", withType);
        RetrofitHelper.getInstance().request(MethodType.POST, "agent/AgentWithdrawal/add", map, new ResponseObserver<BaseResponseBean>() {
            @Override
            public void onSuccessful(BaseResponseBean mResult, String message) {
                callBack.onSuccessful(mResult);
            }

            // Inside this observer, the name code refers to the failure code parameter, which
            // shadows the method's verification-code argument. A change that needs the submitted
            // code here has to rename one of them first.
            @Override
            public void onFailure(BaseResponseBean mResult, String message, String code) {
                ToastUtil.showShort(message);
            }
        });
    }

    /**
     * This variant sends only the amount under "money", with no code, type or with_type, and posts
     * to the addFx path.
     */
    @Override
    public void requestAgentWithdrawalAddFx(String money, DataCallBack<BaseResponseBean> callBack) {
        Map<String, Object> map = new HashMap<>();
        map.put("money", money);
        RetrofitHelper.getInstance().request(MethodType.POST, "agent/AgentWithdrawal/addFx", map, new ResponseObserver<BaseResponseBean>() {
            @Override
            public void onSuccessful(BaseResponseBean mResult, String message) {
                callBack.onSuccessful(mResult);
            }

            @Override
            public void onFailure(BaseResponseBean mResult, String message, String code) {
                ToastUtil.showShort(message);
            }
        });
    }

    /**
     * The status filter is passed as given. A null status still adds a "status" key with a null
     * value, and the server decides whether that means no filter.
     */
    @Override
    public void requestAgentWithdrawalList(int page, String status, DataCallBack<WithdrawListBean> callBack) {
        Map<String, Object> map = new HashMap<>();
        map.put("page", page);
        map.put("status", status);
        map.put("limit", 20);
        RetrofitHelper.getInstance().request(MethodType.POST, "agent/AgentWithdrawal/index", map, new ResponseObserver<WithdrawListBean>() {
            @Override
            public void onSuccessful(WithdrawListBean mResult, String message) {
                callBack.onSuccessful(mResult);
            }

            @Override
            public void onFailure(WithdrawListBean mResult, String message, String code) {
                callBack.onFailed(message, code);
                ToastUtil.showShort(message);
            }
        });
    }

    /**
     * This date range uses the keys start_date and end_date, not the start_time and end_time used
     * by the list methods, so the two sets of names must not be mixed up. The result is a single
     * QueryOrderBean summary rather than a list.
     */
    @Override
    public void requestDailyNew(String start_date, String end_date, DataCallBack<QueryOrderBean> callBack) {
        Map<String, Object> map = new HashMap<>();
        map.put("start_date", start_date);
        map.put("end_date", end_date);
        RetrofitHelper.getInstance().request(MethodType.POST, "agent/Report/getDaily", map, new ResponseObserver<QueryOrderBean>() {
            @Override
            public void onSuccessful(QueryOrderBean mResult, String message) {
                callBack.onSuccessful(mResult);
            }

            @Override
            public void onFailure(QueryOrderBean mResult, String message, String code) {
                ToastUtil.showShort(message);
            }
        });
    }

    /**
     * Paged order list. The memName argument is sent as "mem_name" and the path begins with a
     * lowercase storeOrder. Failures reach onFailed as well as showing a toast.
     */
    @Override
    public void requestDailyNewList(int page, String hasChildren, String payStatus, String memName, String startTime, String endTime,
                                    DataCallBack<QueryOrderListBean> callBack) {
        Map<String, Object> map = new HashMap<>();
        map.put("page", page);
        map.put("limit", 20);
        map.put("has_children", hasChildren);
        map.put("pay_status", payStatus);
        map.put("mem_name", memName);
        map.put("start_time", startTime);
        map.put("end_time", endTime);
        RetrofitHelper.getInstance().request(MethodType.POST, "agent/storeOrder/storeList", map,
                new ResponseObserver<QueryOrderListBean>() {
                    @Override
                    public void onSuccessful(QueryOrderListBean mResult, String message) {
                        callBack.onSuccessful(mResult);
                    }

                    @Override
                    public void onFailure(QueryOrderListBean mResult, String message, String code) {
                        callBack.onFailed(message, code);
                        ToastUtil.showShort(message);
                    }
                });
    }

    /*************************** 分润收益 **********************************************/

    @Override
    public void requestOrderShareMoneyDetailList(int page, String storeName, String startTime, String endTime,
                                                 DataCallBack<IncomeListBean> callBack) {
        // Paged list of share income under "store_name", with a start/end time window. It parses
        // into IncomeListBean, the same bean used by requestReturncashOrderDetailList and
        // requestMoneyDetailIndexNew. On failure only a toast appears, so a list caller that waits
        // for onFailed is never told.
        Map<String, Object> map = new HashMap<>();
        map.put("page", page);
        map.put("limit", 20);
        map.put("store_name", storeName);
        map.put("start_time", startTime);
        map.put("end_time", endTime);
        RetrofitHelper.getInstance().request(MethodType.POST, "agent/OrderShareMoneyDetail/index",
                map, new ResponseObserver<IncomeListBean>() {
                    @Override
                    public void onSuccessful(IncomeListBean mResult, String message) {
                        callBack.onSuccessful(mResult);
                    }

                    @Override
                    public void onFailure(IncomeListBean mResult, String message, String code) {
                        ToastUtil.showShort(message);
                    }
                });
    }

    @Override
    public void requestReturncashOrderDetailList(int page, String startTime, String endTime,
                                                 DataCallBack<IncomeListBean> callBack) {
        // Builds the same map shape as requestOrderShareMoneyDetailList but without store_name,
        // and posts it to the ReturncashOrderDetail path. The reply fills the same IncomeListBean.
        Map<String, Object> map = new HashMap<>();
        map.put("page", page);
        map.put("limit", 20);
        map.put("start_time", startTime);
        map.put("end_time", endTime);
        RetrofitHelper.getInstance().request(MethodType.POST, "agent/ReturncashOrderDetail/index",
                map, new ResponseObserver<IncomeListBean>() {
                    @Override
                    public void onSuccessful(IncomeListBean mResult, String message) {
                        callBack.onSuccessful(mResult);
                    }

                    @Override
                    public void onFailure(IncomeListBean mResult, String message, String code) {
                        ToastUtil.showShort(message);
                    }
                });
    }

    /*****************
     * 机具管理
     ***********************/
    @Override
    public void requestDeviceUnifyTypeReceived(DataCallBack<DeviceUnifyBean> callBack) {
        // Passes null instead of a map, like requestShareMoneyRateNewMy, so the request carries no
        // fields. The per-type summary comes back as a DeviceUnifyBean.
        RetrofitHelper.getInstance().request(MethodType.POST, "agent/Report/deviceUnifyTypeReceived",
                null, new ResponseObserver<DeviceUnifyBean>() {
                    @Override
                    public void onSuccessful(DeviceUnifyBean mResult, String message) {
                        callBack.onSuccessful(mResult);
                    }

                    @Override
                    public void onFailure(DeviceUnifyBean mResult, String message, String code) {
                        ToastUtil.showShort(message);
                    }
                });
    }

    @Override
    public void requestDeviceUnifyReceived(String type,
                                           DataCallBack<DeviceUnifyReceivedBean> callBack) {
        // The single "type" value picks which device type's received counts are returned. The path
        // begins with an uppercase DeviceUnifyReceived, unlike the camel-case name in
        // requestDeviceUnifyTypeReceived.
        Map<String, Object> map = new HashMap<>();
        map.put("type", type);
        RetrofitHelper.getInstance().request(MethodType.POST, "agent/Report/DeviceUnifyReceived", map,
                new ResponseObserver<DeviceUnifyReceivedBean>() {
                    @Override
                    public void onSuccessful(DeviceUnifyReceivedBean mResult, String message) {
                        callBack.onSuccessful(mResult);
                    }

                    @Override
                    public void onFailure(DeviceUnifyReceivedBean mResult, String message, String code) {
                        ToastUtil.showShort(message);
                    }
                });
    }

    @Override
    public void requestDeviceUnifyReceivedList(String isChild, String isSend, int page, String childAgentId,
                                               String status, String type, String conditionName,
                                               String conditionValue, DataCallBack<DeviceUnifyListBean> callBack) {
        // This is the widest device list and sends nine keys. Eight of its parameters are adjacent
        // Strings, so callers must keep the exact order (isChild, isSend, page, childAgentId,
        // status, type, conditionName, conditionValue), because a swap compiles without complaint.
        // The order in which keys are put into a HashMap has no effect on the request.
        Map<String, Object> map = new HashMap<>();
        map.put("is_child", isChild);
        map.put("is_send", isSend);
        map.put("page", page);
        map.put("limit", 20);
        map.put("status", status);
        map.put("child_agent_id", childAgentId);
        map.put("type", type);
        map.put("condition_name", conditionName);
        map.put("condition_value", conditionValue);
        RetrofitHelper.getInstance().request(MethodType.POST, "agent/DeviceUnify/index", map,
                new ResponseObserver<DeviceUnifyListBean>() {
                    @Override
                    public void onSuccessful(DeviceUnifyListBean mResult, String message) {
                        callBack.onSuccessful(mResult);
                    }

                    @Override
                    public void onFailure(DeviceUnifyListBean mResult, String message, String code) {
                        callBack.onFailed(message, code);
                        ToastUtil.showShort(message);
                    }
                });
    }

    /**
     * Paged search in which memName goes out as "keyword" and type is an int. The path ends in V2,
     * which is distinct from any other endpoint called in this class.
     */
    @Override
    public void requestEnableDeviceMemList(String memName, int page, int type, String startTime, String endTime,
                                           DataCallBack<DeviceUnifyListBean> callBack) {
        Map<String, Object> map = new HashMap<>();
        map.put("keyword", memName);
        map.put("page", page);
        map.put("type", type);
        map.put("limit", 20);
        map.put("start_time", startTime);
        map.put("end_time", endTime);
        RetrofitHelper.getInstance().request(MethodType.POST, "agent/Report/getEnableDeviceMemListV2", map,
                new ResponseObserver<DeviceUnifyListBean>() {
                    @Override
                    public void onSuccessful(DeviceUnifyListBean mResult, String message) {
                        callBack.onSuccessful(mResult);
                    }

                    @Override
                    public void onFailure(DeviceUnifyListBean mResult, String message, String code) {
                        callBack.onFailed(message, code);
                        ToastUtil.showShort(message);
                    }
                });
    }

    @Override
    public void requestEnableDeviceMemMonthList(String memName, int page, int type, String startTime, String endTime,
                                                DataCallBack<DeviceUnifyListBean> callBack) {
        // Builds the same map as requestEnableDeviceMemList, with keyword, page, type, limit and
        // the time window, and only the path differs (monthTradeStoreList). Both fill
        // DeviceUnifyListBean.
        Map<String, Object> map = new HashMap<>();
        map.put("keyword", memName);
        map.put("page", page);
        map.put("type", type);
        map.put("limit", 20);
        map.put("start_time", startTime);
        map.put("end_time", endTime);
        RetrofitHelper.getInstance().request(MethodType.POST, "agent/Report/monthTradeStoreList", map,
                new ResponseObserver<DeviceUnifyListBean>() {
                    @Override
                    public void onSuccessful(DeviceUnifyListBean mResult, String message) {
                        callBack.onSuccessful(mResult);
                    }

                    @Override
                    public void onFailure(DeviceUnifyListBean mResult, String message, String code) {
                        callBack.onFailed(message, code);
                        ToastUtil.showShort(message);
                    }
                });
    }

    @Override
    public void requestTransferAgent(String agentId, String type, String prefix, String minNo, String maxNo,
                                     DataCallBack<BaseResponseBean> callBack) {
        // Transfers a range of devices to one agent. The range is given by min_no and max_no
        // together with prefix and type, all as Strings. Nothing here checks that minNo comes
        // before maxNo, so a reversed range is sent as is.
        Map<String, Object> map = new HashMap<>();
        map.put("agent_id", agentId);
        map.put("type", type);
        map.put("prefix", prefix);
        map.put("min_no", minNo);
        map.put("max_no", maxNo);
        RetrofitHelper.getInstance().request(MethodType.POST, "agent/DeviceUnify/transferAgent", map,
                new ResponseObserver<BaseResponseBean>() {
                    @Override
                    public void onSuccessful(BaseResponseBean mResult, String message) {
                        callBack.onSuccessful(mResult);
                    }

                    @Override
                    public void onFailure(BaseResponseBean mResult, String message, String code) {
                        ToastUtil.showShort(message);
                    }
                });
    }

    @Override
    public void requestSelectTransferAgent(String agentId, String type, String prefix, List<String> deviceIdList,
                                           DataCallBack<BaseResponseBean> callBack) {
        // Transfers hand-picked devices instead of a range. The receiving agent goes under
        // "accept_agent_id", and the selected numbers are sent as one JSON array string under
        // "no". For example, ["A1","A2"] is sent as the text ["A1","A2"].
        Map<String, Object> map = new HashMap<>();
        map.put("accept_agent_id", agentId);
        map.put("type", type);
        map.put("no", new Gson().toJson(deviceIdList));
        RetrofitHelper.getInstance().request(MethodType.POST, "agent/DeviceUnify/enableAllot", map,
                new ResponseObserver<BaseResponseBean>() {
                    @Override
                    public void onSuccessful(BaseResponseBean mResult, String message) {
                        callBack.onSuccessful(mResult);
                    }

                    @Override
                    public void onFailure(BaseResponseBean mResult, String message, String code) {
                        ToastUtil.showShort(message);
                    }
                });
    }

    /**
     * Sets rates for hand-picked devices. compreFee is sent as compre_rate and highFee as
     * high_rate, and the device numbers travel as one JSON array string under "no", in the same
     * form that requestSelectTransferAgent uses.
     */
    @Override
    public void requestDeviceUnifySetRate(String compreFee, String highFee, String quickFee, String cloudFee,
                                          List<String> deviceIdList, DataCallBack<BaseResponseBean> callBack) {
        Map<String, Object> map = new HashMap<>();
        map.put("compre_rate", compreFee);
        map.put("high_rate", highFee);
        map.put("no", new Gson().toJson(deviceIdList));
        RetrofitHelper.getInstance().request(MethodType.POST, "agent/DeviceUnify/setRate", map,
                new ResponseObserver<BaseResponseBean>() {
                    @Override
                    public void onSuccessful(BaseResponseBean mResult, String message) {
                        callBack.onSuccessful(mResult);
                    }

                    @Override
                    public void onFailure(BaseResponseBean mResult, String message, String code) {
                        ToastUtil.showShort(message);
                    }
                });
    }

    @Override
    public void requestDeviceUnifySetRateMany(String compreFee, String highFee, String quickFee, String cloudFee,
                                              String minNo, String maxNo,
                                              DataCallBack<BaseResponseBean> callBack) {
        // This is the range form of the rate setter. minNo and maxNo become start_no and end_no
        // here, which are different key names from the min_no and max_no used by the transfer
        // calls.
        Map<String, Object> map = new HashMap<>();
        map.put("compre_rate", compreFee);
        map.put("high_rate", highFee);
        map.put("start_no", minNo);
        map.put("end_no", maxNo);
        RetrofitHelper.getInstance().request(MethodType.POST, "agent/DeviceUnify/setRateMany", map,
                new ResponseObserver<BaseResponseBean>() {
                    @Override
                    public void onSuccessful(BaseResponseBean mResult, String message) {
                        callBack.onSuccessful(mResult);
                    }

                    @Override
                    public void onFailure(BaseResponseBean mResult, String message, String code) {
                        ToastUtil.showShort(message);
                    }
                });
    }

    @Override
    public void requestDeviceUnifySetStoreRate(String compreFee, String highFee, String quickFee, String cloudFee,
                                               List<String> mechantNo,
                                               DataCallBack<BaseResponseBean> callBack) {
        // Sets rates per merchant. The store numbers travel as a JSON array string under
        // "store_number", in place of the device list that requestDeviceUnifySetRate sends.
        Map<String, Object> map = new HashMap<>();
        map.put("compre_rate", compreFee);
        map.put("high_rate", highFee);
        map.put("store_number", new Gson().toJson(mechantNo));
        RetrofitHelper.getInstance().request(MethodType.POST, "agent/DeviceUnify/setStoreRate", map,
                new ResponseObserver<BaseResponseBean>() {
                    @Override
                    public void onSuccessful(BaseResponseBean mResult, String message) {
                        callBack.onSuccessful(mResult);
                    }

                    @Override
                    public void onFailure(BaseResponseBean mResult, String message, String code) {
                        ToastUtil.showShort(message);
                    }
                });
    }

    @Override
    public void requestApplyRate(String minNo, String maxNo, String type,
                                 DataCallBack<BaseResponseBean> callBack) {
        // Sends a device range as start_no and end_no, with type sent as rate_type. The path
        // begins with a lowercase deviceUnify, unlike most DeviceUnify paths in this class.
        Map<String, Object> map = new HashMap<>();
        map.put("start_no", minNo);
        map.put("end_no", maxNo);
        map.put("rate_type", type);
        RetrofitHelper.getInstance().request(MethodType.POST, "agent/deviceUnify/applyRate", map,
                new ResponseObserver<BaseResponseBean>() {
                    @Override
                    public void onSuccessful(BaseResponseBean mResult, String message) {
                        callBack.onSuccessful(mResult);
                    }

                    @Override
                    public void onFailure(BaseResponseBean mResult, String message, String code) {
                        ToastUtil.showShort(message);
                    }
                });
    }

    @Override
    public void requestManyApplyRate(String type, List<String> groupList,
                                     DataCallBack<BaseResponseBean> callBack) {
        // Multi-group form of requestApplyRate. The group list is serialized to JSON under
        // "group_no" and sent together with the same rate_type value.
        Map<String, Object> map = new HashMap<>();
        map.put("group_no", new Gson().toJson(groupList));
        map.put("rate_type", type);
        RetrofitHelper.getInstance().request(MethodType.POST, "agent/deviceUnify/applyManyRate", map,
                new ResponseObserver<BaseResponseBean>() {
                    @Override
                    public void onSuccessful(BaseResponseBean mResult, String message) {
                        callBack.onSuccessful(mResult);
                    }

                    @Override
                    public void onFailure(BaseResponseBean mResult, String message, String code) {
                        ToastUtil.showShort(message);
                    }
                });
    }

    //获取所有下级代理商
    @Override
    public void requestTransferAgentIndex(DataCallBack<AgentListBean> callBack) {
        // The only key sent is limit, set to -1 rather than the page size of 20 used elsewhere,
        // and no page is sent. It posts to the same agent/Agent/index path as the paged
        // requestAgentIndex, so both depend on that endpoint's handling of limit.
        Map<String, Object> map = new HashMap<>();
        map.put("limit", -1);
        RetrofitHelper.getInstance().request(MethodType.POST, "agent/Agent/index", map,
                new ResponseObserver<AgentListBean>() {
                    @Override
                    public void onSuccessful(AgentListBean mResult, String message) {
                        callBack.onSuccessful(mResult);
                    }

                    @Override
                    public void onFailure(AgentListBean mResult, String message, String code) {
                        ToastUtil.showShort(message);
                    }
                });
    }

    //获取所有商户
    @Override
    public void requestStoreIndex(DataCallBack<StoreListBean> callBack) {
        // This overload sends only limit=-1 to agent/Store/index. The other requestStoreIndex
        // takes a page and a type, posts to a different path and returns TransferAgentBean, so the
        // two overloads share a name but nothing else.
        Map<String, Object> map = new HashMap<>();
        map.put("limit", -1);
        RetrofitHelper.getInstance().request(MethodType.POST, "agent/Store/index", map,
                new ResponseObserver<StoreListBean>() {
                    @Override
                    public void onSuccessful(StoreListBean mResult, String message) {
                        callBack.onSuccessful(mResult);
                    }

                    @Override
                    public void onFailure(StoreListBean mResult, String message, String code) {
                        ToastUtil.showShort(message);
                    }
                });
    }

    @Override
    public void requesTransferStore(String storeNo, String type, String prefix, String minNo, String maxNo,
                                    DataCallBack<BaseResponseBean> callBack) {
        // Moves a device range to a store. It sends the same min_no/max_no/prefix/type keys as
        // requestTransferAgent, with store_no in place of agent_id.
        Map<String, Object> map = new HashMap<>();
        map.put("store_no", storeNo);
        map.put("type", type);
        map.put("prefix", prefix);
        map.put("min_no", minNo);
        map.put("max_no", maxNo);
        RetrofitHelper.getInstance().request(MethodType.POST, "agent/DeviceUnify/transferStore", map,
                new ResponseObserver<BaseResponseBean>() {
                    @Override
                    public void onSuccessful(BaseResponseBean mResult, String message) {
                        callBack.onSuccessful(mResult);
                    }

                    @Override
                    public void onFailure(BaseResponseBean mResult, String message, String code) {
                        ToastUtil.showShort(message);
                    }
                });
    }

    @Override
    public void requesSelectTransferStore(String storeNo, String type, String prefix, List<String> deviceIdList,
                                          DataCallBack<BaseResponseBean> callBack) {
        // Moves hand-picked devices to a store. Unlike requestSelectTransferAgent, the list is
        // sent under "device_id_list" and prefix is included in the map.
        Map<String, Object> map = new HashMap<>();
        map.put("store_no", storeNo);
        map.put("type", type);
        map.put("prefix", prefix);
        map.put("device_id_list", new Gson().toJson(deviceIdList));
        RetrofitHelper.getInstance().request(MethodType.POST, "agent/DeviceUnify/selectTransferStore", map,
                new ResponseObserver<BaseResponseBean>() {
                    @Override
                    public void onSuccessful(BaseResponseBean mResult, String message) {
                        callBack.onSuccessful(mResult);
                    }

                    @Override
                    public void onFailure(BaseResponseBean mResult, String message, String code) {
                        ToastUtil.showShort(message);
                    }
                });
    }

    @Override
    public void requestStoreIndex(int page, String type, DataCallBack<TransferAgentBean> callBack) {
        // The paged overload posts to DeviceUnify/agentList and returns TransferAgentBean,
        // although its name matches the store lookup above.
        Map<String, Object> map = new HashMap<>();
        map.put("page", page);
        map.put("limit", 20);
        map.put("type", type);
        RetrofitHelper.getInstance().request(MethodType.POST, "agent/DeviceUnify/agentList", map,
                new ResponseObserver<TransferAgentBean>() {
                    @Override
                    public void onSuccessful(TransferAgentBean mResult, String message) {
                        callBack.onSuccessful(mResult);
                    }

                    @Override
                    public void onFailure(TransferAgentBean mResult, String message, String code) {
                        ToastUtil.showShort(message);
                    }
                });
    }

    @Override
    public void requestSonIndex(String isSend, int page, String childAgentId, String type,
                                DataCallBack<DeviceUnifyListBean> callBack) {
        // childAgentId is sent as "bind_agent_id", not the child_agent_id used by
        // requestDeviceUnifyReceivedList. A caller that reuses a map key from one method for the
        // other would target the wrong field.
        Map<String, Object> map = new HashMap<>();
        map.put("is_send", isSend);
        map.put("page", page);
        map.put("limit", 20);
        map.put("bind_agent_id", childAgentId);
        map.put("type", type);
        RetrofitHelper.getInstance().request(MethodType.POST, "agent/DeviceUnify/sonIndex", map,
                new ResponseObserver<DeviceUnifyListBean>() {
                    @Override
                    public void onSuccessful(DeviceUnifyListBean mResult, String message) {
                        callBack.onSuccessful(mResult);
                    }

                    @Override
                    public void onFailure(DeviceUnifyListBean mResult, String message, String code) {
                        ToastUtil.showShort(message);
                    }
                });
    }

    /**
     * The parameter order here is (minNo, maxNo, prefix, type), while requestTransferAgent takes
     * (agentId, type, prefix, minNo, maxNo). Callers copying arguments between the two must
     * reorder them, because every argument is a String and a mismatch compiles without complaint.
     */
    @Override
    public void requestCancelTransferAgent(String minNo, String maxNo, String prefix, String type,
                                           DataCallBack<BaseResponseBean> callBack) {
        Map<String, Object> map = new HashMap<>();
        map.put("type", type);
        map.put("prefix", prefix);
        map.put("min_no", minNo);
        map.put("max_no", maxNo);
        RetrofitHelper.getInstance().request(MethodType.POST, "agent/DeviceUnify/cancelTransferAgent", map,
                new ResponseObserver<BaseResponseBean>() {
                    @Override
                    public void onSuccessful(BaseResponseBean mResult, String message) {
                        callBack.onSuccessful(mResult);
                    }

                    @Override
                    public void onFailure(BaseResponseBean mResult, String message, String code) {
                        ToastUtil.showShort(message);
                    }
                });
    }

    @Override
    public void requestSelectCancelTransferAgent(List<String> deviceIdList, String prefix, String type,
                                                 DataCallBack<BaseResponseBean> callBack) {
        // Hand-picked cancellation. The device list is serialized to a JSON array under
        // "device_id_list", matching the key name used by requesSelectTransferStore.
        Map<String, Object> map = new HashMap<>();
        map.put("type", type);
        map.put("prefix", prefix);
        map.put("device_id_list", new Gson().toJson(deviceIdList));
        RetrofitHelper.getInstance().request(MethodType.POST, "agent/DeviceUnify/selectCancelTransferAgent", map,
                new ResponseObserver<BaseResponseBean>() {
                    @Override
                    public void onSuccessful(BaseResponseBean mResult, String message) {
                        callBack.onSuccessful(mResult);
                    }

                    @Override
                    public void onFailure(BaseResponseBean mResult, String message, String code) {
                        ToastUtil.showShort(message);
                    }
                });
    }

    //机具激活
    @Override
    public void requestDeviceUnifyShow(String id, DataCallBack<MachinesInfoBean> callBack) {
        // Loads one device by its id into a MachinesInfoBean. On failure only a toast appears, so
        // the caller gets no callback.
        Map<String, Object> map = new HashMap<>();
        map.put("id", id);
        RetrofitHelper.getInstance().request(MethodType.POST, "agent/DeviceUnify/show", map,
                new ResponseObserver<MachinesInfoBean>() {
                    @Override
                    public void onSuccessful(MachinesInfoBean mResult, String message) {
                        callBack.onSuccessful(mResult);
                    }

                    @Override
                    public void onFailure(MachinesInfoBean mResult, String message, String code) {
                        ToastUtil.showShort(message);
                    }
                });
    }

    @Override
    public void requestDeviceEnable(String id, String no, String qrcode,
                                    String type, DataCallBack<ScanActivateBean> callBack) {
        // The type argument is sent under "prefix" and not "type". This call and
        // requestReturncashOrderShow below are separate requests, and this class passes nothing
        // from one to the other.
        Map<String, Object> map = new HashMap<>();
        map.put("id", id);
        map.put("no", no); //机具编号
        map.put("qrcode", qrcode); //机身码
        map.put("prefix", type);
        RetrofitHelper.getInstance().request(MethodType.POST, "agent/DeviceUnify/deviceEnable", map,
                new ResponseObserver<ScanActivateBean>() {
                    @Override
                    public void onSuccessful(ScanActivateBean mResult, String message) {
                        callBack.onSuccessful(mResult);
                    }

                    @Override
                    public void onFailure(ScanActivateBean mResult, String message, String code) {
                        // Activation failures go to onFailed, so the caller learns that activation
                        // did not succeed and can decide whether to rescan.
                        callBack.onFailed(message, code);
                        ToastUtil.showShort(message);
                    }
                });
    }

    //机具激活成功返回展示数据
    @Override
    public void requestReturncashOrderShow(String order_no, DataCallBack<ActivateResultBean> callBack) {
        // Posts the order number to agent/ReturncashOrder/show and parses the reply as
        // ActivateResultBean. requestReturncashOrder posts the same key to the same path but
        // parses into ReturncashListBean, so a change in that endpoint's reply affects both beans.
        Map<String, Object> map = new HashMap<>();
        map.put("order_no", order_no);
        RetrofitHelper.getInstance().request(MethodType.POST, "agent/ReturncashOrder/show", map,
                new ResponseObserver<ActivateResultBean>() {
                    @Override
                    public void onSuccessful(ActivateResultBean mResult, String message) {
                        callBack.onSuccessful(mResult);
                    }

                    @Override
                    public void onFailure(ActivateResultBean mResult, String message, String code) {
                        callBack.onFailed(message, code);
                        ToastUtil.showShort(message);
                    }
                });
    }

    @Override
    public void requestTestCloudHorn(String fullCode, DataCallBack<BaseResponseBean> callBack) {
        // The single key is "full_code". The result is only a BaseResponseBean, so success means
        // the server accepted the request.
        Map<String, Object> map = new HashMap<>();
        map.put("full_code", fullCode);
        RetrofitHelper.getInstance().request(MethodType.POST, "agent/DeviceUnify/testCloudHorn", map,
                new ResponseObserver<BaseResponseBean>() {
                    @Override
                    public void onSuccessful(BaseResponseBean mResult, String message) {
                        callBack.onSuccessful(mResult);
                    }

                    @Override
                    public void onFailure(BaseResponseBean mResult, String message, String code) {
                        ToastUtil.showShort(message);
                    }
                });
    }

    /****************** 商户进件 ************************/

    @Override
    public void requestBankGetCity(String bankName, String bankArea, DataCallBack<BankGetCityBean> callBack) {
        // Both values go under bank_name and bank_area exactly as given. The list of cities is
        // parsed into BankGetCityBean.
        Map<String, Object> map = new HashMap<>();
        map.put("bank_name", bankName);
        map.put("bank_area", bankArea);
        RetrofitHelper.getInstance().request(MethodType.POST, "agent/Bank/getCity", map,
                new ResponseObserver<BankGetCityBean>() {
                    @Override
                    public void onSuccessful(BankGetCityBean mResult, String message) {
                        callBack.onSuccessful(mResult);
                    }

                    @Override
                    public void onFailure(BankGetCityBean mResult, String message, String code) {
                        ToastUtil.showShort(message);
                    }
                });
    }

    @Override
    public void requestBankGetBranch(String bankName, String bankArea, String bankCity,
                                     DataCallBack<BankGetCityBean> callBack) {
        // Adds bank_city to the two keys sent by requestBankGetCity and reuses BankGetCityBean for
        // the branch list, so one bean class holds either cities or branches depending on which
        // method filled it.
        Map<String, Object> map = new HashMap<>();
        map.put("bank_name", bankName);
        map.put("bank_area", bankArea);
        map.put("bank_city", bankCity);
        RetrofitHelper.getInstance().request(MethodType.POST, "agent/Bank/getBranch", map,
                new ResponseObserver<BankGetCityBean>() {
                    @Override
                    public void onSuccessful(BankGetCityBean mResult, String message) {
                        callBack.onSuccessful(mResult);
                    }

                    @Override
                    public void onFailure(BankGetCityBean mResult, String message, String code) {
                        ToastUtil.showShort(message);
                    }
                });
    }

    @Override
    public void requestIndustryIndex(DataCallBack<IndustryListBean> callBack) {
        // page is fixed at 1 and limit at 20, so this method can return at most the first page. No
        // argument exists that would fetch later rows.
        Map<String, Object> map = new HashMap<>();
        map.put("page", 1);
        map.put("limit", 20);
        RetrofitHelper.getInstance().request(MethodType.POST, "agent/Industry/index", map,
                new ResponseObserver<IndustryListBean>() {
                    @Override
                    public void onSuccessful(IndustryListBean mResult, String message) {
                        callBack.onSuccessful(mResult);
                    }

                    @Override
                    public void onFailure(IndustryListBean mResult, String message, String code) {
                        ToastUtil.showShort(message);
                    }
                });
    }

    /**
     * The image goes inline as base64 text and the folder goes under dir_name. The reply's
     * ImageBean carries whatever the server sends back for the stored file.
     */
    @Override
    public void requestUploadFile(String dirName, String base64Image, DataCallBack<ImageBean> callBack) {
        Map map = new HashMap<>();
        map.put("dir_name", dirName);
        // The server always receives a data URI labelled image/png. Callers must pass the bare
        // base64 text without a "data:" prefix of their own, or the prefix would appear twice. For
        // example, "iVBOR..." is sent as "data:image/png;base64,iVBOR...".
        map.put("file", "data:image/png;base64," + base64Image);
        RetrofitHelper.getInstance().request(MethodType.POST, "agent/Upload/file", map,
                new ResponseObserver<ImageBean>() {
                    @Override
                    public void onSuccessful(ImageBean mResult, String message) {
                        callBack.onSuccessful(mResult);
                    }

                    @Override
                    public void onFailure(ImageBean mResult, String message, String code) {
                        ToastUtil.showShort(message);
                    }
                });
    }

    /**
     * Posts under open/ rather than agent/. Only the path string goes in file_path, and the image
     * itself is not sent, so the file must already be at that path. side is sent as given to
     * choose which side of the card is read.
     */
    @Override
    public void requestAliIdCard(String filePath, String side, DataCallBack<IdCardBean> callBack) {
        Map<String, Object> map = new HashMap<>();
        map.put("file_path", filePath);
        map.put("side", side);
        RetrofitHelper.getInstance().request(MethodType.POST, "open/DianYin/aliIdCard", map,
                new ResponseObserver<IdCardBean>() {
                    @Override
                    public void onSuccessful(IdCardBean mResult, String message) {
                        callBack.onSuccessful(mResult);
                    }

                    @Override
                    public void onFailure(IdCardBean mResult, String message, String code) {
                        ToastUtil.showShort(message);
                    }
                });
    }

    /**
     * Sends only the file_path of the license image. The path is under open/DianYin like
     * requestAliIdCard, and the reply is parsed into LicenseInfoBean.
     */
    @Override
    public void requestAliLicenseInfo(String filePath, DataCallBack<LicenseInfoBean> callBack) {
        Map<String, Object> map = new HashMap<>();
        map.put("file_path", filePath);
        RetrofitHelper.getInstance().request(MethodType.POST, "open/DianYin/aliLicenseInfo", map,
                new ResponseObserver<LicenseInfoBean>() {
                    @Override
                    public void onSuccessful(LicenseInfoBean mResult, String message) {
                        callBack.onSuccessful(mResult);
                    }

                    @Override
                    public void onFailure(LicenseInfoBean mResult, String message, String code) {
                        ToastUtil.showShort(message);
                    }
                });
    }

    /**
     * Follows the same single-key form as requestAliLicenseInfo, with file_path under
     * open/DianYin, and fills a BankCardBean instead.
     */
    @Override
    public void requestAliBankCard(String filePath, DataCallBack<BankCardBean> callBack) {
        Map<String, Object> map = new HashMap<>();
        map.put("file_path", filePath);
        RetrofitHelper.getInstance().request(MethodType.POST, "open/DianYin/aliBankCard", map,
                new ResponseObserver<BankCardBean>() {
                    @Override
                    public void onSuccessful(BankCardBean mResult, String message) {
                        callBack.onSuccessful(mResult);
                    }

                    @Override
                    public void onFailure(BankCardBean mResult, String message, String code) {
                        ToastUtil.showShort(message);
                    }
                });
    }

    /**
     * This merchant submission has fifty parameters. Almost all of them go through a
     * null-to-empty-string guard, so the server receives every key even when a field was left
     * blank. The Java names often don't match the wire keys, and for any change the map keys below
     * are the contract.
     */
    @Override
    public void requestStoreIncomeProfile(String storeNo, int isQuick, String merchantType, String merchantName,
                                          String mobile, String applyName, String name, String contactMobile,
                                          String password, String idNo, String idNoStartTime, String idNoEndTime,
                                          String provinceKey, String cityKey, String areaKey, String address,
                                          String longitude, String latitude, String licenseNo, String licenseName,
                                          String licenseAddress, String licenseStartTime, String licenseEndTime,
                                          String licenseType, String advantageType, String industryKey,
                                          String workTime, String feeType, String unionPay, String bankPropetry,
                                          String bankHolder, String idNo2, String contactMobile2, String bankCardNo,
                                          String doorPic, String insidePic, String cashierDeskPic, String licensePic,
                                          String bankCardFrontPic, String idNoFrontPic, String idNoBackPic,
                                          String idNoHandPic, String settleAuthPic, String agentIdnoAuthPich,
                                          String agentIdnoAuthPicb, String bluetoothNo, String qrcodePic,
                                          String labelPic, String protocolPic, String openUnionPayName,
                                          String openUnionPayCertificateNo, DataCallBack<BaseResponseBean> callBack) {
        Map<String, Object> map = new HashMap<>();
        // The store number is sent here as "merchant_id", while requestStoreSaveProfile sends the
        // same argument as "store_no".
        map.put("merchant_id", storeNo == null ? "" : storeNo);
        // isQuick is a primitive int, so it can't be null and needs no guard. It is boxed and sent
        // as quick_income.
        map.put("quick_income", isQuick);
        map.put("merchant_type", merchantType == null ? "" : merchantType);
        map.put("merchant_name", merchantName == null ? "" : merchantName);
        // The mobile argument goes under "user_wx", while contactMobile goes under contact_mobile.
        // Swapping these two arguments would exchange the two keys.
        map.put("user_wx", mobile == null ? "" : mobile);
        map.put("contact_name", applyName == null ? "" : applyName);
        map.put("legal_name", name == null ? "" : name);
        map.put("contact_mobile", contactMobile == null ? "" : contactMobile);
        // This submit path sends the password. The save path, requestStoreSaveProfile, has no
        // password parameter at all.
        map.put("password", password == null ? "" : password);
        map.put("legal_id_card_no", idNo == null ? "" : idNo);
        map.put("legal_id_card_start", idNoStartTime == null ? "" : idNoStartTime);
        map.put("legal_id_card_end", idNoEndTime == null ? "" : idNoEndTime);
        map.put("province", provinceKey == null ? "" : provinceKey);
        map.put("city", cityKey == null ? "" : cityKey);
        map.put("area", areaKey == null ? "" : areaKey);
        map.put("address", address == null ? "" : address);
        map.put("lng", longitude == null ? "" : longitude);
        map.put("lat", latitude == null ? "" : latitude);
        map.put("license_no", licenseNo == null ? "" : licenseNo);
        map.put("license_full_name", licenseName == null ? "" : licenseName);
        map.put("license_address", licenseAddress == null ? "" : licenseAddress);
        map.put("license_start", licenseStartTime == null ? "" : licenseStartTime);
        map.put("license_end", licenseEndTime == null ? "" : licenseEndTime);
        map.put("shop_type", licenseType == null ? "" : licenseType);
        map.put("settle_to", advantageType == null ? "" : advantageType);
        map.put("industry_id", industryKey == null ? "" : industryKey);
        // workTime is sent as "rate" and feeType as "legal_flag", so the keys below, not the
        // parameter names, decide what the server stores.
        map.put("rate", workTime == null ? "" : workTime);
        map.put("legal_flag", feeType == null ? "" : feeType);
        map.put("account_type", unionPay == null ? "" : unionPay);
        map.put("branch", bankPropetry == null ? "" : bankPropetry);
        map.put("holder", bankHolder == null ? "" : bankHolder);
        map.put("holder_id_card_no", idNo2 == null ? "" : idNo2);
        map.put("holder_mobile", contactMobile2 == null ? "" : contactMobile2);
        map.put("bank_card_no", bankCardNo == null ? "" : bankCardNo);
        map.put("door_pic", doorPic == null ? "" : doorPic);
        map.put("inside_pic", insidePic == null ? "" : insidePic);
        map.put("cashier_desk_pic", cashierDeskPic == null ? "" : cashierDeskPic);
        map.put("license_pic", licensePic == null ? "" : licensePic);
        map.put("bank_card_front_pic", bankCardFrontPic == null ? "" : bankCardFrontPic);
        map.put("legal_id_card_front_pic", idNoFrontPic == null ? "" : idNoFrontPic);
        map.put("legal_id_card_back_pic", idNoBackPic == null ? "" : idNoBackPic);
        map.put("legal_id_card_hand_pic", idNoHandPic == null ? "" : idNoHandPic);
        map.put("non_leg_settle_auth_pic", settleAuthPic == null ? "" : settleAuthPic);
        map.put("non_leg_idcard_front_pic", agentIdnoAuthPich == null ? "" : agentIdnoAuthPich);
        map.put("non_leg_idcard_back_pic", agentIdnoAuthPicb == null ? "" : agentIdnoAuthPicb);
        // bluetoothNo goes under "terminal_type", and the next three picture arguments become
        // collect_pic, collect_pic_two and merchant_register_pic.
        map.put("terminal_type", bluetoothNo == null ? "" : bluetoothNo);
        map.put("collect_pic", qrcodePic == null ? "" : qrcodePic);
        map.put("collect_pic_two", labelPic == null ? "" : labelPic);
        map.put("merchant_register_pic", protocolPic == null ? "" : protocolPic);
        // mcc_code is a fixed literal and not a parameter, so every submission through this method
        // carries the same code. The EBank methods below take mcc_code from their type argument
        // instead.
        map.put("mcc_code", "5812");
        // openUnionPayName is sent as settle_account_type and openUnionPayCertificateNo as
        // reg_capital.
        map.put("settle_account_type", openUnionPayName == null ? "" : openUnionPayName);
        map.put("reg_capital", openUnionPayCertificateNo == null ? "" : openUnionPayCertificateNo);
        RetrofitHelper.getInstance().request(MethodType.POST, "agent/Store/incomeProfile", map,
                new ResponseObserver<BaseResponseBean>() {
                    @Override
                    public void onSuccessful(BaseResponseBean mResult, String message) {
                        callBack.onSuccessful(mResult);
                    }

                    @Override
                    public void onFailure(BaseResponseBean mResult, String message, String code) {
                        // Submission failures reach onFailed, so the form can stay editable with
                        // the server's code in hand while the toast shows the message.
                        callBack.onFailed(message, code);
                        ToastUtil.showShort(message);
                    }
                });
    }

    /**
     * Builds the same keyed map as requestStoreIncomeProfile, with three differences: the store
     * number is sent under "store_no", no password is included, and the path is
     * agent/store/saveProfile with a lowercase store. Changes to shared fields need to be made in
     * both methods.
     */
    @Override
    public void requestStoreSaveProfile(String storeNo, int isQuick, String merchantType, String merchantName,
                                        String mobile, String applyName, String name, String contactMobile,
                                        String idNo, String idNoStartTime, String idNoEndTime,
                                        String provinceKey, String cityKey, String areaKey, String address,
                                        String longitude, String latitude, String licenseNo, String licenseName,
                                        String licenseAddress, String licenseStartTime, String licenseEndTime,
                                        String licenseType, String advantageType, String industryKey,
                                        String workTime, String feeType, String unionPay, String bankPropetry,
                                        String bankHolder, String idNo2, String contactMobile2, String bankCardNo,
                                        String doorPic, String insidePic, String cashierDeskPic, String licensePic,
                                        String bankCardFrontPic, String idNoFrontPic, String idNoBackPic,
                                        String idNoHandPic, String settleAuthPic, String agentIdnoAuthPich,
                                        String agentIdnoAuthPicb, String bluetoothNo, String qrcodePic,
                                        String labelPic, String protocolPic, String openUnionPayName,
                                        String openUnionPayCertificateNo, DataCallBack<BaseResponseBean> callBack) {
        // The null guards match those in requestStoreIncomeProfile, so an untouched field is sent
        // as "" and not omitted.
        Map<String, Object> map = new HashMap<>();
        map.put("store_no", storeNo == null ? "" : storeNo);
        map.put("quick_income", isQuick);
        map.put("merchant_type", merchantType == null ? "" : merchantType);
        map.put("merchant_name", merchantName == null ? "" : merchantName);
        map.put("user_wx", mobile == null ? "" : mobile);
        map.put("contact_name", applyName == null ? "" : applyName);
        map.put("legal_name", name == null ? "" : name);
        map.put("contact_mobile", contactMobile == null ? "" : contactMobile);
        map.put("legal_id_card_no", idNo == null ? "" : idNo);
        map.put("legal_id_card_start", idNoStartTime == null ? "" : idNoStartTime);
        map.put("legal_id_card_end", idNoEndTime == null ? "" : idNoEndTime);
        map.put("province", provinceKey == null ? "" : provinceKey);
        map.put("city", cityKey == null ? "" : cityKey);
        map.put("area", areaKey == null ? "" : areaKey);
        map.put("address", address == null ? "" : address);
        map.put("lng", longitude == null ? "" : longitude);
        map.put("lat", latitude == null ? "" : latitude);
        map.put("license_no", licenseNo == null ? "" : licenseNo);
        map.put("license_full_name", licenseName == null ? "" : licenseName);
        map.put("license_address", licenseAddress == null ? "" : licenseAddress);
        map.put("license_start", licenseStartTime == null ? "" : licenseStartTime);
        map.put("license_end", licenseEndTime == null ? "" : licenseEndTime);
        map.put("shop_type", licenseType == null ? "" : licenseType);
        map.put("settle_to", advantageType == null ? "" : advantageType);
        map.put("industry_id", industryKey == null ? "" : industryKey);
        map.put("rate", workTime == null ? "" : workTime);
        map.put("legal_flag", feeType == null ? "" : feeType);
        map.put("account_type", unionPay == null ? "" : unionPay);
        map.put("branch", bankPropetry == null ? "" : bankPropetry);
        map.put("holder", bankHolder == null ? "" : bankHolder);
        map.put("holder_id_card_no", idNo2 == null ? "" : idNo2);
        map.put("holder_mobile", contactMobile2 == null ? "" : contactMobile2);
        map.put("bank_card_no", bankCardNo == null ? "" : bankCardNo);
        map.put("door_pic", doorPic == null ? "" : doorPic);
        map.put("inside_pic", insidePic == null ? "" : insidePic);
        map.put("cashier_desk_pic", cashierDeskPic == null ? "" : cashierDeskPic);
        map.put("license_pic", licensePic == null ? "" : licensePic);
        map.put("bank_card_front_pic", bankCardFrontPic == null ? "" : bankCardFrontPic);
        map.put("legal_id_card_front_pic", idNoFrontPic == null ? "" : idNoFrontPic);
        map.put("legal_id_card_back_pic", idNoBackPic == null ? "" : idNoBackPic);
        map.put("legal_id_card_hand_pic", idNoHandPic == null ? "" : idNoHandPic);
        map.put("non_leg_settle_auth_pic", settleAuthPic == null ? "" : settleAuthPic);
        map.put("non_leg_idcard_front_pic", agentIdnoAuthPich == null ? "" : agentIdnoAuthPich);
        map.put("non_leg_idcard_back_pic", agentIdnoAuthPicb == null ? "" : agentIdnoAuthPicb);
        map.put("terminal_type", bluetoothNo == null ? "" : bluetoothNo);
        map.put("collect_pic", qrcodePic == null ? "" : qrcodePic);
        map.put("collect_pic_two", labelPic == null ? "" : labelPic);
        map.put("merchant_register_pic", protocolPic == null ? "" : protocolPic);
        map.put("mcc_code", "5812");
        map.put("settle_account_type", openUnionPayName == null ? "" : openUnionPayName);
        map.put("reg_capital", openUnionPayCertificateNo == null ? "" : openUnionPayCertificateNo);
        // The path begins with a lowercase store, unlike agent/Store/incomeProfile, and each form
        // must keep its own exact path.
        RetrofitHelper.getInstance().request(MethodType.POST, "agent/store/saveProfile", map,
                new ResponseObserver<BaseResponseBean>() {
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

    //电银普通商户进件
    @Override
    public void requestEBankStoreSaveProfile(String storeNo, String merchantType, String merchantName,
                                             String licenseNo, String licenseName, String licenseAddress,
                                             String licenseStartTime, String licenseEndTime, String licensePic,
                                             String provinceKey, String cityKey, String areaKey, String address,
                                             String longitude, String latitude, String applyName, String mobile,
                                             String name, String idNo, String idNoStartTime, String idNoEndTime,
                                             String bank, String bankKey, String bankPropetry, String bankCity,
                                             String bankCardNo, String contactMobile2, String unionpay, String doorPic,
                                             String bankCardFrontPic, String idNoFrontPic, String idNoBackPic,
                                             String idNoHandPic, String insidePic, String cashierDeskPic,
                                             String signPic, String type, DataCallBack<BaseResponseBean> callBack) {
        // This quick-entry form uses its own key set. mobile goes to contact_mobile, and there is
        // no user_wx, and the bank location is sent as bank, branch, branch_province and
        // branch_city. Compared with requestEBankStoreIncomeProfile, it sends store_no but no
        // password.
        Map<String, Object> map = new HashMap<>();
        map.put("store_no", storeNo == null ? "" : storeNo);
        map.put("merchant_type", merchantType == null ? "" : merchantType);
        map.put("merchant_name", merchantName == null ? "" : merchantName);
        map.put("contact_name", applyName == null ? "" : applyName);
        map.put("license_no", licenseNo == null ? "" : licenseNo);
        map.put("license_full_name", licenseName == null ? "" : licenseName);
        map.put("license_address", licenseAddress == null ? "" : licenseAddress);
        map.put("license_start", licenseStartTime == null ? "" : licenseStartTime);
        map.put("license_end", licenseEndTime == null ? "" : licenseEndTime);
        map.put("license_pic", licensePic == null ? "" : licensePic);
        map.put("inside_pic", insidePic == null ? "" : insidePic);
        map.put("cashier_desk_pic", cashierDeskPic == null ? "" : cashierDeskPic);
        map.put("legal_name", name == null ? "" : name);
        // Here mobile maps to contact_mobile, while in the two profile methods above
        // contact_mobile comes from contactMobile. Callers switching between forms must pass the
        // right argument.
        map.put("contact_mobile", mobile == null ? "" : mobile);
        map.put("legal_id_card_no", idNo == null ? "" : idNo);
        map.put("legal_id_card_start", idNoStartTime == null ? "" : idNoStartTime);
        map.put("legal_id_card_end", idNoEndTime == null ? "" : idNoEndTime);
        map.put("province", provinceKey == null ? "" : provinceKey);
        map.put("city", cityKey == null ? "" : cityKey);
        map.put("area", areaKey == null ? "" : areaKey);
        map.put("address", address == null ? "" : address);
        map.put("bank", bank == null ? "" : bank);
        // bankKey is sent as "branch" and bankPropetry as "branch_province". bankCity then becomes
        // branch_city.
        map.put("branch", bankKey == null ? "" : bankKey);
        map.put("branch_province", bankPropetry == null ? "" : bankPropetry);
        map.put("branch_city", bankCity == null ? "" : bankCity);
        map.put("holder_mobile", contactMobile2 == null ? "" : contactMobile2);
        map.put("bank_card_no", bankCardNo == null ? "" : bankCardNo);
        map.put("door_pic", doorPic == null ? "" : doorPic);
        map.put("bank_card_front_pic", bankCardFrontPic == null ? "" : bankCardFrontPic);
        map.put("legal_id_card_front_pic", idNoFrontPic == null ? "" : idNoFrontPic);
        map.put("legal_id_card_back_pic", idNoBackPic == null ? "" : idNoBackPic);
        map.put("legal_id_card_hand_pic", idNoHandPic == null ? "" : idNoHandPic);
        // type goes under mcc_code with no null guard, unlike the fields around it, so a null type
        // puts a null value into the map.
        map.put("mcc_code", type);
        map.put("unionpay", unionpay == null ? "" : unionpay);
        // account_type is fixed at "0" and no parameter can change it. The unionpay argument
        // travels separately under its own key.
        map.put("account_type", "0");

        map.put("lng", longitude == null ? "" : longitude);
        map.put("lat", latitude == null ? "" : latitude);
        map.put("sign_pic", signPic == null ? "" : signPic);
        // This save form and requestEBankStoreIncomeProfile post to different paths
        // (saveIncomeToQuick and incomeToQuick) and send nearly the same keys.
        RetrofitHelper.getInstance().request(MethodType.POST, "agent/Store/saveIncomeToQuick", map,
                new ResponseObserver<BaseResponseBean>() {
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

    //电银普通商户进件
    @Override
    public void requestEBankStoreIncomeProfile(String merchantType, String merchantName, String password,
                                               String licenseNo, String licenseName, String licenseAddress,
                                               String licenseStartTime, String licenseEndTime, String licensePic,
                                               String provinceKey, String cityKey, String areaKey, String address,
                                               String longitude, String latitude, String applyName, String mobile,
                                               String name, String idNo, String idNoStartTime, String idNoEndTime,
                                               String bank, String bankKey, String bankPropetry, String bankCity,
                                               String bankCardNo, String contactMobile2, String unionpay, String doorPic,
                                               String bankCardFrontPic, String idNoFrontPic, String idNoBackPic,
                                               String idNoHandPic, String insidePic, String cashierDeskPic,
                                               String signPic, String type, DataCallBack<BaseResponseBean> callBack) {
        // The submit form of the quick entry. It carries password and no store_no, and it shares
        // every other key with requestEBankStoreSaveProfile, including the unguarded mcc_code and
        // the fixed account_type of "0".
        Map<String, Object> map = new HashMap<>();
        map.put("merchant_type", merchantType == null ? "" : merchantType);
        map.put("merchant_name", merchantName == null ? "" : merchantName);
        map.put("password", password == null ? "" : password);
        map.put("contact_name", applyName == null ? "" : applyName);
        map.put("license_no", licenseNo == null ? "" : licenseNo);
        map.put("license_full_name", licenseName == null ? "" : licenseName);
        map.put("license_address", licenseAddress == null ? "" : licenseAddress);
        map.put("license_start", licenseStartTime == null ? "" : licenseStartTime);
        map.put("license_end", licenseEndTime == null ? "" : licenseEndTime);
        map.put("license_pic", licensePic == null ? "" : licensePic);
        map.put("inside_pic", insidePic == null ? "" : insidePic);
        map.put("cashier_desk_pic", cashierDeskPic == null ? "" : cashierDeskPic);
        map.put("legal_name", name == null ? "" : name);
        map.put("contact_mobile", mobile == null ? "" : mobile);
        map.put("legal_id_card_no", idNo == null ? "" : idNo);
        map.put("legal_id_card_start", idNoStartTime == null ? "" : idNoStartTime);
        map.put("legal_id_card_end", idNoEndTime == null ? "" : idNoEndTime);
        map.put("province", provinceKey == null ? "" : provinceKey);
        map.put("city", cityKey == null ? "" : cityKey);
        map.put("area", areaKey == null ? "" : areaKey);
        map.put("address", address == null ? "" : address);
        map.put("bank", bank == null ? "" : bank);
        map.put("branch", bankKey == null ? "" : bankKey);
        map.put("branch_province", bankPropetry == null ? "" : bankPropetry);
        map.put("branch_city", bankCity == null ? "" : bankCity);
        map.put("holder_mobile", contactMobile2 == null ? "" : contactMobile2);
        map.put("bank_card_no", bankCardNo == null ? "" : bankCardNo);
        map.put("door_pic", doorPic == null ? "" : doorPic);
        map.put("bank_card_front_pic", bankCardFrontPic == null ? "" : bankCardFrontPic);
        map.put("legal_id_card_front_pic", idNoFrontPic == null ? "" : idNoFrontPic);
        map.put("legal_id_card_back_pic", idNoBackPic == null ? "" : idNoBackPic);
        map.put("legal_id_card_hand_pic", idNoHandPic == null ? "" : idNoHandPic);
        map.put("mcc_code", type);
        map.put("unionpay", unionpay == null ? "" : unionpay);
        map.put("account_type", "0");
        map.put("lng", longitude == null ? "" : longitude);
        map.put("lat", latitude == null ? "" : latitude);
        map.put("sign_pic", signPic == null ? "" : signPic);
        // Failures reach onFailed before the toast, as in the save form, so both quick-entry
        // screens receive the server code.
        RetrofitHelper.getInstance().request(MethodType.POST, "agent/Store/incomeToQuick", map,
                new ResponseObserver<BaseResponseBean>() {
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

    /******************* 详情 ***********************/

    @Override
    public void requestMerchantShow(String id, DataCallBack<MerchantDetailsBean> callBack) {
        // Sends the id as given and parses one merchant into MerchantDetailsBean. On failure only
        // a toast appears.
        Map<String, Object> map = new HashMap<>();
        map.put("id", id);
        RetrofitHelper.getInstance().request(MethodType.POST, "agent/Merchant/show", map, new ResponseObserver<MerchantDetailsBean>() {
            @Override
            public void onSuccessful(MerchantDetailsBean mResult, String message) {
                callBack.onSuccessful(mResult);
            }

            @Override
            public void onFailure(MerchantDetailsBean mResult, String message, String code) {
                ToastUtil.showShort(message);
            }
        });
    }

    @Override
    public void requestStoreProfile(String storeNo, DataCallBack<StoreDeatilsBean> callBack) {
        // Loads a store's stored profile by store_no. The returned StoreDeatilsBean is what a
        // caller can use to refill the profile forms above.
        Map<String, Object> map = new HashMap<>();
        map.put("store_no", storeNo);
        RetrofitHelper.getInstance().request(MethodType.POST, "agent/Store/getStoreProfile", map, new ResponseObserver<StoreDeatilsBean>() {
            @Override
            public void onSuccessful(StoreDeatilsBean mResult, String message) {
                callBack.onSuccessful(mResult);
            }

            @Override
            public void onFailure(StoreDeatilsBean mResult, String message, String code) {
                ToastUtil.showShort(message);
            }
        });
    }

    @Override
    public void requestReturncashOrder(String id, DataCallBack<ReturncashListBean> callBack) {
        // The id argument goes out as "order_no" to the same path as requestReturncashOrderShow,
        // but here the reply is parsed into ReturncashListBean.
        Map<String, Object> map = new HashMap<>();
        map.put("order_no", id);
        RetrofitHelper.getInstance().request(MethodType.POST, "agent/ReturncashOrder/show", map, new ResponseObserver<ReturncashListBean>() {
            @Override
            public void onSuccessful(ReturncashListBean mResult, String message) {
                callBack.onSuccessful(mResult);
            }

            @Override
            public void onFailure(ReturncashListBean mResult, String message, String code) {
                ToastUtil.showShort(message);
            }
        });
    }

    @Override
    public void requestSharefliterSum(DataCallBack<OrderFeeBean> callBack) {
        // Sends an empty map. requestSharefliterSumNew posts the same empty map to the same path
        // and fills the same OrderFeeBean, so both return the same data.
        HashMap<String, Object> map = new HashMap<>();
        RetrofitHelper.getInstance().request(MethodType.POST, "agent/OrderShareMoneyDetail/fliterSum", map, new ResponseObserver<OrderFeeBean>() {
            @Override
            public void onSuccessful(OrderFeeBean mResult, String message) {
                callBack.onSuccessful(mResult);
            }

            @Override
            public void onFailure(OrderFeeBean mResult, String message, String code) {
                ToastUtil.showShort(message);
            }
        });
    }

    @Override
    public void requestSharefliterSumNew(DataCallBack<OrderFeeBean> callBack) {
        // Builds exactly the same request as requestSharefliterSum. A change to the path or result
        // type here has to be matched there if the two are to stay alike.
        HashMap<String, Object> map = new HashMap<>();
        RetrofitHelper.getInstance().request(MethodType.POST, "agent/OrderShareMoneyDetail/fliterSum", map, new ResponseObserver<OrderFeeBean>() {
            @Override
            public void onSuccessful(OrderFeeBean mResult, String message) {
                callBack.onSuccessful(mResult);
            }

            @Override
            public void onFailure(OrderFeeBean mResult, String message, String code) {
                ToastUtil.showShort(message);
            }
        });
    }

    @Override
    public void requestReturnfliterSum(DataCallBack<OrderFeeBean> callBack) {
        // Builds the same empty-map form as the share totals, posted to the ReturncashOrderDetail
        // path, and the reply fills OrderFeeBean.
        HashMap<String, Object> map = new HashMap<>();
        RetrofitHelper.getInstance().request(MethodType.POST, "agent/ReturncashOrderDetail/fliterSum", map, new ResponseObserver<OrderFeeBean>() {
            @Override
            public void onSuccessful(OrderFeeBean mResult, String message) {
                callBack.onSuccessful(mResult);
            }

            @Override
            public void onFailure(OrderFeeBean mResult, String message, String code) {
                ToastUtil.showShort(message);
            }
        });
    }

    @Override
    public void requestStoreFilterCount(DataCallBack<StoreActiveBean> callBack) {
        // Takes no arguments. The filter counts come back in StoreActiveBean, and
        // requestStoreFilterIndex then lists one filter by its type.
        HashMap<String, Object> map = new HashMap<>();
        RetrofitHelper.getInstance().request(MethodType.POST, "agent/StoreFilter/filterCount", map, new ResponseObserver<StoreActiveBean>() {
            @Override
            public void onSuccessful(StoreActiveBean mResult, String message) {
                callBack.onSuccessful(mResult);
            }

            @Override
            public void onFailure(StoreActiveBean mResult, String message, String code) {
                ToastUtil.showShort(message);
            }
        });
    }

    @Override
    public void requestStoreFilterIndex(int page, String type, DataCallBack<ActiveListBean> callBack) {
        // Paged list for one filter type, using a fixed limit of 20. On failure only a toast
        // appears, so paging callers get no onFailed here.
        Map<String, Object> map = new HashMap<>();
        map.put("page", page);
        map.put("limit", 20);
        map.put("type", type);
        RetrofitHelper.getInstance().request(MethodType.POST, "agent/StoreFilter/index", map, new ResponseObserver<ActiveListBean>() {
            @Override
            public void onSuccessful(ActiveListBean mResult, String message) {
                callBack.onSuccessful(mResult);
            }

            @Override
            public void onFailure(ActiveListBean mResult, String message, String code) {
                ToastUtil.showShort(message);
            }
        });
    }

    @Override
    public void requestGetStoreHuaBeiRate(String storeNo, DataCallBack<StoreHuaBeiRateBean> callBack) {
        // Reads a store's rate from agent/Store/getDianYinRate into StoreHuaBeiRateBean.
        // requestSetStoreHuaBeiRate writes it back.
        Map<String, Object> map = new HashMap<>();
        map.put("store_no", storeNo);
        RetrofitHelper.getInstance().request(MethodType.POST, "agent/Store/getDianYinRate", map,
                new ResponseObserver<StoreHuaBeiRateBean>() {
                    @Override
                    public void onSuccessful(StoreHuaBeiRateBean mResult, String message) {
                        callBack.onSuccessful(mResult);
                    }

                    @Override
                    public void onFailure(StoreHuaBeiRateBean mResult, String message, String code) {
                        ToastUtil.showShort(message);
                    }
                });
    }

    @Override
    public void requestSetStoreHuaBeiRate(String storeNo, String dyRate, DataCallBack<BaseResponseBean> callBack) {
        // The new rate goes under "dy_rate" as a String, exactly as typed. Its format and range
        // are checked only by the server.
        Map<String, Object> map = new HashMap<>();
        map.put("store_no", storeNo);
        map.put("dy_rate", dyRate);
        RetrofitHelper.getInstance().request(MethodType.POST, "agent/Store/changeDianYinRate", map,
                new ResponseObserver<BaseResponseBean>() {
                    @Override
                    public void onSuccessful(BaseResponseBean mResult, String message) {
                        callBack.onSuccessful(mResult);
                    }

                    @Override
                    public void onFailure(BaseResponseBean mResult, String message, String code) {
                        ToastUtil.showShort(message);
                    }
                });
    }

    @Override
    public void requestGetProvince(DataCallBack<AreaListBean> callBack) {
        // Sends an empty map to open/DianYin/getProvince. The province list fills the shared
        // AreaListBean.
        HashMap<String, Object> map = new HashMap<>();
        RetrofitHelper.getInstance().request(MethodType.POST, "open/DianYin/getProvince", map,
                new ResponseObserver<AreaListBean>() {
                    @Override
                    public void onSuccessful(AreaListBean mResult, String message) {
                        callBack.onSuccessful(mResult);
                    }

                    @Override
                    public void onFailure(AreaListBean mResult, String message, String code) {
                        ToastUtil.showShort(message);
                    }
                });
    }

    @Override
    public void requestGetCity(int province_code, DataCallBack<AreaListBean> callBack) {
        // province_code is an int, so a code can't keep leading zeros or carry letters. The city
        // list is parsed into the same AreaListBean used for provinces.
        Map<String, Object> map = new HashMap<>();
        map.put("province_code", province_code);
        RetrofitHelper.getInstance().request(MethodType.POST, "open/DianYin/getCity", map,
                new ResponseObserver<AreaListBean>() {
                    @Override
                    public void onSuccessful(AreaListBean mResult, String message) {
                        callBack.onSuccessful(mResult);
                    }

                    @Override
                    public void onFailure(AreaListBean mResult, String message, String code) {
                        ToastUtil.showShort(message);
                    }
                });
    }

    @Override
    public void requestGetArea(int city_code, DataCallBack<AreaListBean> callBack) {
        // Same int-code form as requestGetCity, sending city_code and reusing AreaListBean for the
        // districts.
        Map<String, Object> map = new HashMap<>();
        map.put("city_code", city_code);
        RetrofitHelper.getInstance().request(MethodType.POST, "open/DianYin/getArea", map,
                new ResponseObserver<AreaListBean>() {
                    @Override
                    public void onSuccessful(AreaListBean mResult, String message) {
                        callBack.onSuccessful(mResult);
                    }

                    @Override
                    public void onFailure(AreaListBean mResult, String message, String code) {
                        ToastUtil.showShort(message);
                    }
                });
    }

    /**
     * The only null-guarded lookup: a null bankName is sent as "". The bank names are parsed into
     * AreaListBean, the same bean used for regions.
     */
    @Override
    public void requestGetBankName(String bankName, DataCallBack<AreaListBean> callBack) {
        Map<String, Object> map = new HashMap<>();
        map.put("bank_name", bankName == null ? "" : bankName);
        RetrofitHelper.getInstance().request(MethodType.POST, "open/DianYin/getBankName", map,
                new ResponseObserver<AreaListBean>() {
                    @Override
                    public void onSuccessful(AreaListBean mResult, String message) {
                        callBack.onSuccessful(mResult);
                    }

                    @Override
                    public void onFailure(AreaListBean mResult, String message, String code) {
                        ToastUtil.showShort(message);
                    }
                });
    }

    /**
     * Paged branch search. bank_name, province_name and city_name are null-guarded, but keyword is
     * sent under "key" without a guard, so a null keyword goes out as a null value.
     */
    @Override
    public void requestGetBranchBankName(int page, String keyword, String bankName, String provinceName, String bankCity,
                                         DataCallBack<BranchBrankListBean> callBack) {
        Map<String, Object> map = new HashMap<>();
        map.put("page", page);
        map.put("limit", 20);
        map.put("key", keyword);
        map.put("bank_name", bankName == null ? "" : bankName);
        map.put("province_name", provinceName == null ? "" : provinceName);
        map.put("city_name", bankCity == null ? "" : bankCity);
        RetrofitHelper.getInstance().request(MethodType.POST, "open/DianYin/getDyBankCode", map,
                new ResponseObserver<BranchBrankListBean>() {
                    @Override
                    public void onSuccessful(BranchBrankListBean mResult, String message) {
                        callBack.onSuccessful(mResult);
                    }

                    @Override
                    public void onFailure(BranchBrankListBean mResult, String message, String code) {
                        ToastUtil.showShort(message);
                    }
                });
    }

    /**
     * isClose is a String sent under "is_close" exactly as given. The result carries only success
     * or failure.
     */
    @Override
    public void requestChangeStoreCloseStatus(String storeNo, String isClose,
                                              DataCallBack<BaseResponseBean> callBack) {
        Map<String, Object> map = new HashMap<>();
        map.put("store_no", storeNo);
        map.put("is_close", isClose);
        RetrofitHelper.getInstance().request(MethodType.POST, "agent/Store/changeStoreCloseStatus", map,
                new ResponseObserver<BaseResponseBean>() {
                    @Override
                    public void onSuccessful(BaseResponseBean mResult, String message) {
                        callBack.onSuccessful(mResult);
                    }

                    @Override
                    public void onFailure(BaseResponseBean mResult, String message, String code) {
                        ToastUtil.showShort(message);
                    }
                });
    }

    /**
     * Sets one agent's limit. This method and the three below build the same three-key map,
     * set_agent_id, limit and agent_line, and differ only in the path. Here "limit" is the setting
     * value, not a page size, despite sharing that key name with the paged lists.
     */
    @Override
    public void requestChangeAgentWithdrawLimit(String setAgentId, String limit, String agentLine,
                                                DataCallBack<BaseResponseBean> callBack) {
        Map<String, Object> map = new HashMap<>();
        map.put("set_agent_id", setAgentId);
        map.put("limit", limit);
        map.put("agent_line", agentLine);
        RetrofitHelper.getInstance().request(MethodType.POST, "agent/Agent/changeAgentWithdrawLimit", map,
                new ResponseObserver<BaseResponseBean>() {
                    @Override
                    public void onSuccessful(BaseResponseBean mResult, String message) {
                        callBack.onSuccessful(mResult);
                    }

                    @Override
                    public void onFailure(BaseResponseBean mResult, String message, String code) {
                        ToastUtil.showShort(message);
                    }
                });
    }

    /**
     * Same three keys as requestChangeAgentWithdrawLimit, posted to changeAgentLoginLimit.
     */
    @Override
    public void requestChangeAgentLoginLimit(String setAgentId, String limit, String agentLine,
                                             DataCallBack<BaseResponseBean> callBack) {
        Map<String, Object> map = new HashMap<>();
        map.put("set_agent_id", setAgentId);
        map.put("limit", limit);
        map.put("agent_line", agentLine);
        RetrofitHelper.getInstance().request(MethodType.POST, "agent/Agent/changeAgentLoginLimit", map,
                new ResponseObserver<BaseResponseBean>() {
                    @Override
                    public void onSuccessful(BaseResponseBean mResult, String message) {
                        callBack.onSuccessful(mResult);
                    }

                    @Override
                    public void onFailure(BaseResponseBean mResult, String message, String code) {
                        ToastUtil.showShort(message);
                    }
                });
    }

    /**
     * Same map shape again, posted to changeAgentIncomeLimit. Failures only toast.
     */
    @Override
    public void requestChangeAgentIncomeLimit(String setAgentId, String limit, String agentLine,
                                              DataCallBack<BaseResponseBean> callBack) {
        Map<String, Object> map = new HashMap<>();
        map.put("set_agent_id", setAgentId);
        map.put("limit", limit);
        map.put("agent_line", agentLine);
        RetrofitHelper.getInstance().request(MethodType.POST, "agent/Agent/changeAgentIncomeLimit", map,
                new ResponseObserver<BaseResponseBean>() {
                    @Override
                    public void onSuccessful(BaseResponseBean mResult, String message) {
                        callBack.onSuccessful(mResult);
                    }

                    @Override
                    public void onFailure(BaseResponseBean mResult, String message, String code) {
                        ToastUtil.showShort(message);
                    }
                });
    }

    /**
     * The fourth limit setter, posted to changeAgentInviteLimit with the same three keys.
     */
    @Override
    public void requestChangeAgentInviteLimit(String setAgentId, String limit, String agentLine,
                                              DataCallBack<BaseResponseBean> callBack) {
        Map<String, Object> map = new HashMap<>();
        map.put("set_agent_id", setAgentId);
        map.put("limit", limit);
        map.put("agent_line", agentLine);
        RetrofitHelper.getInstance().request(MethodType.POST, "agent/Agent/changeAgentInviteLimit", map,
                new ResponseObserver<BaseResponseBean>() {
                    @Override
                    public void onSuccessful(BaseResponseBean mResult, String message) {
                        callBack.onSuccessful(mResult);
                    }

                    @Override
                    public void onFailure(BaseResponseBean mResult, String message, String code) {
                        ToastUtil.showShort(message);
                    }
                });
    }

    /**
     * One agent's details by id, parsed into AgentShowBean. On failure only a toast appears.
     */
    @Override
    public void requestAgentShow(String id, DataCallBack<AgentShowBean> callBack) {
        Map<String, Object> map = new HashMap<>();
        map.put("id", id);
        RetrofitHelper.getInstance().request(MethodType.POST, "agent/Agent/show", map,
                new ResponseObserver<AgentShowBean>() {
                    @Override
                    public void onSuccessful(AgentShowBean mResult, String message) {
                        callBack.onSuccessful(mResult);
                    }

                    @Override
                    public void onFailure(AgentShowBean mResult, String message, String code) {
                        ToastUtil.showShort(message);
                    }
                });
    }

    /**
     * The agent id is sent as "check_agent_id". The chain above that agent comes back as
     * AgentRankListBean.
     */
    @Override
    public void requestAgentGetParents(String id, DataCallBack<AgentRankListBean> callBack) {
        Map<String, Object> map = new HashMap<>();
        map.put("check_agent_id", id);
        RetrofitHelper.getInstance().request(MethodType.POST, "agent/Agent/getParents", map,
                new ResponseObserver<AgentRankListBean>() {
                    @Override
                    public void onSuccessful(AgentRankListBean mResult, String message) {
                        callBack.onSuccessful(mResult);
                    }

                    @Override
                    public void onFailure(AgentRankListBean mResult, String message, String code) {
                        ToastUtil.showShort(message);
                    }
                });
    }

    /**
     * Mirror of requestAgentGetParents, with the same key and bean but the getChilds path.
     */
    @Override
    public void requestAgentGetChilds(String id, DataCallBack<AgentRankListBean> callBack) {
        Map<String, Object> map = new HashMap<>();
        map.put("check_agent_id", id);
        RetrofitHelper.getInstance().request(MethodType.POST, "agent/Agent/getChilds", map,
                new ResponseObserver<AgentRankListBean>() {
                    @Override
                    public void onSuccessful(AgentRankListBean mResult, String message) {
                        callBack.onSuccessful(mResult);
                    }

                    @Override
                    public void onFailure(AgentRankListBean mResult, String message, String code) {
                        ToastUtil.showShort(message);
                    }
                });
    }

    /**
     * Empty-map request whose summary fills StoreStatisticsBean.
     */
    @Override
    public void requestGetStoreStatistics(DataCallBack<StoreStatisticsBean> callBack) {
        HashMap<String, Object> map = new HashMap<>();
        RetrofitHelper.getInstance().request(MethodType.POST, "agent/Store/statistics ", map,
                new ResponseObserver<StoreStatisticsBean>() {
                    @Override
                    public void onSuccessful(StoreStatisticsBean mResult, String message) {
                        callBack.onSuccessful(mResult);
                    }

                    @Override
                    public void onFailure(StoreStatisticsBean mResult, String message, String code) {
                        ToastUtil.showShort(message);
                    }
                });
    }

    /**
     * Paged per-store breakdown. storeNo is sent as "merchant_field_value" and the time window as
     * start_time and end_time. Failures reach onFailed.
     */
    @Override
    public void requestGetStoreStatisticsEach(int page, String type, String storeNo,
                                              String minTime, String maxTime,
                                              DataCallBack<MerchantDetailsListBean> callBack) {
        Map<String, Object> map = new HashMap<>();
        map.put("page", page);
        map.put("type", type);
        map.put("limit", 20);
        map.put("merchant_field_value", storeNo);
        map.put("start_time", minTime);
        map.put("end_time", maxTime);
        RetrofitHelper.getInstance().request(MethodType.POST, "agent/Store/statisticsEach", map,
                new ResponseObserver<MerchantDetailsListBean>() {
                    @Override
                    public void onSuccessful(MerchantDetailsListBean mResult, String message) {
                        callBack.onSuccessful(mResult);
                    }

                    @Override
                    public void onFailure(MerchantDetailsListBean mResult, String message, String code) {
                        callBack.onFailed(message, code);
                        ToastUtil.showShort(message);
                    }
                });
    }

    /**
     * Marks one message by its number, sent under "message_no". The outcome is only a
     * BaseResponseBean.
     */
    @Override
    public void requestSaveNewStatus(String messageNo, DataCallBack<BaseResponseBean> callBack) {
        Map<String, Object> map = new HashMap<>();
        map.put("message_no", messageNo);
        RetrofitHelper.getInstance().request(MethodType.POST, "agent/MessageCenter/saveNewStatus", map,
                new ResponseObserver<BaseResponseBean>() {
                    @Override
                    public void onSuccessful(BaseResponseBean mResult, String message) {
                        callBack.onSuccessful(mResult);
                    }

                    @Override
                    public void onFailure(BaseResponseBean mResult, String message, String code) {
                        ToastUtil.showShort(message);
                    }
                });
    }

    /**
     * The OEM number is read from MyApplication at the moment of the call, so it reflects whatever
     * value that holds then. app_type is always the literal "Agent".
     */
    @Override
    public void requestClientVersion(DataCallBack<VersionBean> callBack) {
        Map<String, Object> map = new HashMap<>();
        map.put("oem_no", MyApplication.getOem_no());
        map.put("app_type", "Agent");
        RetrofitHelper.getInstance().request(MethodType.POST, "index/Index/clientVersion", map,
                new ResponseObserver<VersionBean>() {
                    @Override
                    public void onSuccessful(VersionBean mResult, String message) {
                        callBack.onSuccessful(mResult);
                    }

                    @Override
                    public void onFailure(VersionBean mResult, String message, String code) {
                        ToastUtil.showShort(message);
                    }
                });
    }

    /**
     * Passes null as the map, like requestShareMoneyRateNewMy, and parses into IncomeNewBean.
     */
    @Override
    public void requestMoneyDetailIsNew(DataCallBack<IncomeNewBean> callBack) {
        RetrofitHelper.getInstance().request(MethodType.POST, "agent/OrderShareMoneyDetail/isNew", null,
                new ResponseObserver<IncomeNewBean>() {
                    @Override
                    public void onSuccessful(IncomeNewBean mResult, String message) {
                        callBack.onSuccessful(mResult);
                    }

                    @Override
                    public void onFailure(IncomeNewBean mResult, String message, String code) {
                        ToastUtil.showShort(message);
                    }
                });
    }

    /**
     * The name argument is sent as "money_type", so it filters the money log by type and is not a
     * text search. The list fills IncomeListBean, shared with the income lists above.
     */
    @Override
    public void requestMoneyDetailIndexNew(int page, String name, String startTime, String endTime,
                                           DataCallBack<IncomeListBean> callBack) {
        Map<String, Object> map = new HashMap<>();
        map.put("page", page);
        map.put("limit", 20);
        map.put("money_type", name);
        map.put("start_time", startTime);
        map.put("end_time", endTime);
        RetrofitHelper.getInstance().request(MethodType.POST, "agent/AgentMoneyLog/index", map,
                new ResponseObserver<IncomeListBean>() {
                    @Override
                    public void onSuccessful(IncomeListBean mResult, String message) {
                        callBack.onSuccessful(mResult);
                    }

                    @Override
                    public void onFailure(IncomeListBean mResult, String message, String code) {
                        callBack.onFailed(message, code);
                        ToastUtil.showShort(message);
                    }
                });
    }

    /**
     * Sends child_agent_id alone and fills DeviceUnifyNewBean.
     */
    @Override
    public void requestChildDeviceStatistics(String childAgentId, DataCallBack<DeviceUnifyNewBean> callBack) {
        Map<String, Object> map = new HashMap<>();
        map.put("child_agent_id", childAgentId);
        RetrofitHelper.getInstance().request(MethodType.POST, "agent/DeviceUnify/childDeviceStatistics", map,
                new ResponseObserver<DeviceUnifyNewBean>() {
                    @Override
                    public void onSuccessful(DeviceUnifyNewBean mResult, String message) {
                        callBack.onSuccessful(mResult);
                    }

                    @Override
                    public void onFailure(DeviceUnifyNewBean mResult, String message, String code) {
                        ToastUtil.showShort(message);
                    }
                });
    }

    /**
     * Empty map to getDeviceNumber. The counts come back in DeviceNumberBean.
     */
    @Override
    public void requestChildDeviceDeviceNumber(DataCallBack<DeviceNumberBean> callBack) {
        HashMap<String, Object> map = new HashMap<>();
        RetrofitHelper.getInstance().request(MethodType.POST, "agent/DeviceUnify/getDeviceNumber", map,
                new ResponseObserver<DeviceNumberBean>() {
                    @Override
                    public void onSuccessful(DeviceNumberBean mResult, String message) {
                        callBack.onSuccessful(mResult);
                    }

                    @Override
                    public void onFailure(DeviceNumberBean mResult, String message, String code) {
                        ToastUtil.showShort(message);
                    }
                });
    }

    /**
     * Sends is_send, child_agent_id and type. The reply is parsed into DeviceUnifyReceivedNewBean,
     * not the older DeviceUnifyReceivedBean.
     */
    @Override
    public void requestChildDeviceStatisticsByUse(String isSend, String childAgentId, String type,
                                                  DataCallBack<DeviceUnifyReceivedNewBean> callBack) {
        Map<String, Object> map = new HashMap<>();
        map.put("is_send", isSend);
        map.put("child_agent_id", childAgentId);
        map.put("type", type);
        RetrofitHelper.getInstance().request(MethodType.POST, "agent/DeviceUnify/childDeviceStatisticsByUse", map,
                new ResponseObserver<DeviceUnifyReceivedNewBean>() {
                    @Override
                    public void onSuccessful(DeviceUnifyReceivedNewBean mResult, String message) {
                        callBack.onSuccessful(mResult);
                    }

                    @Override
                    public void onFailure(DeviceUnifyReceivedNewBean mResult, String message, String code) {
                        ToastUtil.showShort(message);
                    }
                });
    }

    /**
     * Sends the page number but fixes limit at -1. The page value is still included, so the server
     * sees both keys.
     */
    @Override
    public void requestChildDeviceNotBelong(String isSend, int page, String childAgentId, String type,
                                            DataCallBack<TransferAgentNewBean> callBack) {
        Map<String, Object> map = new HashMap<>();
        map.put("is_send", isSend);
        map.put("page", page);
        map.put("limit", -1);
        map.put("child_agent_id", childAgentId);
        map.put("type", type);
        RetrofitHelper.getInstance().request(MethodType.POST, "agent/DeviceUnify/childDeviceNotBelong", map,
                new ResponseObserver<TransferAgentNewBean>() {
                    @Override
                    public void onSuccessful(TransferAgentNewBean mResult, String message) {
                        callBack.onSuccessful(mResult);
                    }

                    @Override
                    public void onFailure(TransferAgentNewBean mResult, String message, String code) {
                        ToastUtil.showShort(message);
                    }
                });
    }

    /**
     * key is sent as "mcc_type". This lookup reports failures through onFailed, unlike the other
     * open/DianYin lookups in this class.
     */
    @Override
    public void requestIndustryType(String key, DataCallBack<EBankIndustryListBean> callBack) {
        Map<String, Object> map = new HashMap<>();
        map.put("mcc_type", key);
        RetrofitHelper.getInstance().request(MethodType.POST, "open/DianYin/getMcc", map,
                new ResponseObserver<EBankIndustryListBean>() {
                    @Override
                    public void onSuccessful(EBankIndustryListBean mResult, String message) {
                        callBack.onSuccessful(mResult);
                    }

                    @Override
                    public void onFailure(EBankIndustryListBean mResult, String message, String code) {
                        callBack.onFailed(message, code);
                        ToastUtil.showShort(message);
                    }
                });
    }

    /**
     * A page is passed but limit is -1, the same pairing as requestChildDeviceNotBelong.
     */
    @Override
    public void requestGoodsIndex(int page, DataCallBack<ProductListBean> callBack) {
        Map<String, Object> map = new HashMap<>();
        map.put("page", page);
        map.put("limit", -1);
        RetrofitHelper.getInstance().request(MethodType.POST, "agent/ShopGoods/index", map,
                new ResponseObserver<ProductListBean>() {
                    @Override
                    public void onSuccessful(ProductListBean mResult, String message) {
                        callBack.onSuccessful(mResult);
                    }

                    @Override
                    public void onFailure(ProductListBean mResult, String message, String code) {
                        ToastUtil.showShort(message);
                    }
                });
    }

    /**
     * The id is sent as "course_id" to IntegralCourseOrder/create. The new order comes back as
     * CreateOrderBean for the payment calls that follow.
     */
    @Override
    public void requestStoreOrderAdd(String id, DataCallBack<CreateOrderBean> callBack) {
        Map<String, Object> map = new HashMap<>();
        map.put("course_id", id);
        RetrofitHelper.getInstance().request(MethodType.POST, "agent/IntegralCourseOrder/create", map,
                new ResponseObserver<CreateOrderBean>() {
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

    /**
     * Paged list of course orders filtered by status, with a fixed limit of 20.
     */
    @Override
    public void requestIntegralCourseOrderIndex(int page, String status, DataCallBack<MyCourseListBean> callBack) {
        Map<String, Object> map = new HashMap<>();
        map.put("page", page);
        map.put("limit", 20);
        map.put("status", status);
        RetrofitHelper.getInstance().request(MethodType.POST, "agent/IntegralCourseOrder/index", map,
                new ResponseObserver<MyCourseListBean>() {
                    @Override
                    public void onSuccessful(MyCourseListBean mResult, String message) {
                        callBack.onSuccessful(mResult);
                    }

                    @Override
                    public void onFailure(MyCourseListBean mResult, String message, String code) {
                        callBack.onFailed(message, code);
                        ToastUtil.showShort(message);
                    }
                });
    }

    /**
     * Records shipping for a shop order. The id goes under "shop_order_id" and the carrier and
     * tracking number under consign_delivery_type and consign_delivery_no.
     */
    @Override
    public void requestStoreDelivery(String id, String type, String no, DataCallBack<BaseResponseBean> callBack) {
        Map<String, Object> map = new HashMap<>();
        map.put("shop_order_id", id);
        map.put("consign_delivery_type", type);
        map.put("consign_delivery_no", no);
        RetrofitHelper.getInstance().request(MethodType.POST, "agent/ShopOrder/delivery", map,
                new ResponseObserver<BaseResponseBean>() {
                    @Override
                    public void onSuccessful(BaseResponseBean mResult, String message) {
                        callBack.onSuccessful(mResult);
                    }

                    @Override
                    public void onFailure(BaseResponseBean mResult, String message, String code) {
                        ToastUtil.showShort(message);
                    }
                });
    }

    /**
     * Sends the same two delivery keys as requestStoreDelivery but identifies the record by "id"
     * and posts to AgentExchangeDevice/ship.
     */
    @Override
    public void requestStoreDeliveryShip(String id, String type, String no, DataCallBack<BaseResponseBean> callBack) {
        Map<String, Object> map = new HashMap<>();
        map.put("id", id);
        map.put("consign_delivery_type", type);
        map.put("consign_delivery_no", no);
        RetrofitHelper.getInstance().request(MethodType.POST, "agent/AgentExchangeDevice/ship", map,
                new ResponseObserver<BaseResponseBean>() {
                    @Override
                    public void onSuccessful(BaseResponseBean mResult, String message) {
                        callBack.onSuccessful(mResult);
                    }

                    @Override
                    public void onFailure(BaseResponseBean mResult, String message, String code) {
                        ToastUtil.showShort(message);
                    }
                });
    }

    /**
     * Confirms receipt of a shop order by shop_order_id. On failure only a toast appears.
     */
    @Override
    public void requestStoreSign(String id, DataCallBack<BaseResponseBean> callBack) {
        Map<String, Object> map = new HashMap<>();
        map.put("shop_order_id", id);
        RetrofitHelper.getInstance().request(MethodType.POST, "agent/ShopOrder/sign", map,
                new ResponseObserver<BaseResponseBean>() {
                    @Override
                    public void onSuccessful(BaseResponseBean mResult, String message) {
                        callBack.onSuccessful(mResult);
                    }

                    @Override
                    public void onFailure(BaseResponseBean mResult, String message, String code) {
                        ToastUtil.showShort(message);
                    }
                });
    }

    /**
     * The receipt step for an exchange record, sent under "id", pairing with
     * requestStoreDeliveryShip.
     */
    @Override
    public void requestStoreSignReceipt(String id, DataCallBack<BaseResponseBean> callBack) {
        Map<String, Object> map = new HashMap<>();
        map.put("id", id);
        RetrofitHelper.getInstance().request(MethodType.POST, "agent/AgentExchangeDevice/receipt", map,
                new ResponseObserver<BaseResponseBean>() {
                    @Override
                    public void onSuccessful(BaseResponseBean mResult, String message) {
                        callBack.onSuccessful(mResult);
                    }

                    @Override
                    public void onFailure(BaseResponseBean mResult, String message, String code) {
                        ToastUtil.showShort(message);
                    }
                });
    }

    /**
     * Prepares goods for one order. num is sent as shop_goods_count and the group list as JSON
     * under device_group.
     */
    @Override
    public void requesPrepareGoodsConfig(String id, int num, List<PrepareConfigBean.DataBean> group,
                                         DataCallBack<BaseResponseBean> callBack) {
        Map<String, Object> map = new HashMap<>();
        map.put("id", id);
        map.put("shop_goods_count", num);
        // For example, a list of one DataBean is sent as "[{...}]". requestCountPrepareNo sends a
        // list in this same form without id or count.
        map.put("device_group", new Gson().toJson(group));
        RetrofitHelper.getInstance().request(MethodType.POST, "agent/ShopOrder/prepare", map,
                new ResponseObserver<BaseResponseBean>() {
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

    /**
     * Builds the same three-key map as requesPrepareGoodsConfig but posts it to
     * AgentExchangeDevice/prepare.
     */
    @Override
    public void requesAgentExchangeDevicePrepare(String id, int num, List<PrepareConfigBean.DataBean> group,
                                                 DataCallBack<BaseResponseBean> callBack) {
        Map<String, Object> map = new HashMap<>();
        map.put("id", id);
        map.put("shop_goods_count", num);
        map.put("device_group", new Gson().toJson(group));
        RetrofitHelper.getInstance().request(MethodType.POST, "agent/AgentExchangeDevice/prepare", map,
                new ResponseObserver<BaseResponseBean>() {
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

    /**
     * address is the id of a saved address, sent as "agent_address_id", and num is a String count.
     */
    @Override
    public void requestAgentExchangeDeviceAdd(String address, String num,
                                              DataCallBack<BaseResponseBean> callBack) {
        Map<String, Object> map = new HashMap<>();
        map.put("agent_address_id", address);
        map.put("num", num);
        RetrofitHelper.getInstance().request(MethodType.POST, "agent/AgentExchangeDevice/add", map,
                new ResponseObserver<BaseResponseBean>() {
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

    /**
     * Pays a shop order with the chosen pay_type and parses the reply as AliPayDataBean.
     * requestWXOrderPay sends the same two keys to a different path.
     */
    @Override
    public void requestOrderPay(String id, String type, DataCallBack<AliPayDataBean> callBack) {
        Map<String, Object> map = new HashMap<>();
        map.put("id", id);
        map.put("pay_type", type);
        RetrofitHelper.getInstance().request(MethodType.POST, "agent/shopOrder/orderPay", map,
                new ResponseObserver<AliPayDataBean>() {
                    @Override
                    public void onSuccessful(AliPayDataBean mResult, String message) {
                        callBack.onSuccessful(mResult);
                    }

                    @Override
                    public void onFailure(AliPayDataBean mResult, String message, String code) {
                        callBack.onFailed(message, code);
                        ToastUtil.showShort(message);
                    }
                });
    }

    //课程文章支付
    @Override
    public void requestIntegralPay(String id, DataCallBack<BaseResponseBean> callBack) {
        Map<String, Object> map = new HashMap<>();
        map.put("order_id", id);
        RetrofitHelper.getInstance().request(MethodType.POST, "agent/IntegralCourseOrder/integralPay", map,
                new ResponseObserver<AliPayDataBean>() {
                    @Override
                    public void onSuccessful(AliPayDataBean mResult, String message) {
                        callBack.onSuccessful(mResult);
                    }

                    @Override
                    public void onFailure(AliPayDataBean mResult, String message, String code) {
                        callBack.onFailed(message, code);
                        ToastUtil.showShort(message);
                    }
                });
    }

    //商城积分支付
    @Override
    public void requestShopIntegralPay(String id, DataCallBack<BaseResponseBean> callBack) {
        Map<String, Object> map = new HashMap<>();
        map.put("order_id", id);
        RetrofitHelper.getInstance().request(MethodType.POST, "agent/IntegralOrder/integralPay", map,
                new ResponseObserver<AliPayDataBean>() {
                    @Override
                    public void onSuccessful(AliPayDataBean mResult, String message) {
                        callBack.onSuccessful(mResult);
                    }

                    @Override
                    public void onFailure(AliPayDataBean mResult, String message, String code) {
                        callBack.onFailed(message, code);
                        ToastUtil.showShort(message);
                    }
                });
    }

    /**
     * Sends the order id under "order_id" together with integral_amount as a String, and fills
     * AliPayOrderDataBean.
     */
    @Override
    public void requestIntegralOrderPay(String id, String integralAmount, DataCallBack<AliPayOrderDataBean> callBack) {
        Map<String, Object> map = new HashMap<>();
        map.put("order_id", id);
        map.put("integral_amount", integralAmount);
        RetrofitHelper.getInstance().request(MethodType.POST, "agent/IntegralOrder/alipay", map,
                new ResponseObserver<AliPayOrderDataBean>() {
                    @Override
                    public void onSuccessful(AliPayOrderDataBean mResult, String message) {
                        callBack.onSuccessful(mResult);
                    }

                    @Override
                    public void onFailure(AliPayOrderDataBean mResult, String message, String code) {
                        callBack.onFailed(message, code);
                        ToastUtil.showShort(message);
                    }
                });
    }

    /**
     * Sends the same id and pay_type map as requestOrderPay to wxOrderPay. The reply is parsed
     * into WXPayDataBean.
     */
    @Override
    public void requestWXOrderPay(String id, String type, DataCallBack<WXPayDataBean> callBack) {
        Map<String, Object> map = new HashMap<>();
        map.put("id", id);
        map.put("pay_type", type);
        RetrofitHelper.getInstance().request(MethodType.POST, "agent/shopOrder/wxOrderPay", map,
                new ResponseObserver<WXPayDataBean>() {
                    @Override
                    public void onSuccessful(WXPayDataBean mResult, String message) {
                        callBack.onSuccessful(mResult);
                    }

                    @Override
                    public void onFailure(WXPayDataBean mResult, String message, String code) {
                        callBack.onFailed(message, code);
                        ToastUtil.showShort(message);
                    }
                });
    }

    /**
     * Counterpart of requestIntegralOrderPay, with the same two keys posted to
     * IntegralOrder/wxpay, returning WXPayOrderDataBean.
     */
    @Override
    public void requestIntegralWXOrderPay(String id, String integralAmount, DataCallBack<WXPayOrderDataBean> callBack) {
        Map<String, Object> map = new HashMap<>();
        map.put("order_id", id);
        map.put("integral_amount", integralAmount);
        RetrofitHelper.getInstance().request(MethodType.POST, "agent/IntegralOrder/wxpay", map,
                new ResponseObserver<WXPayOrderDataBean>() {
                    @Override
                    public void onSuccessful(WXPayOrderDataBean mResult, String message) {
                        callBack.onSuccessful(mResult);
                    }

                    @Override
                    public void onFailure(WXPayOrderDataBean mResult, String message, String code) {
                        callBack.onFailed(message, code);
                        ToastUtil.showShort(message);
                    }
                });
    }

    //课程
    @Override
    public void requestOrderPayStatus(String id, DataCallBack<PayStatusBean> callBack) {
        Map<String, Object> map = new HashMap<>();
        map.put("order_id", id);
        RetrofitHelper.getInstance().request(MethodType.POST, "agent/IntegralCourseOrder/status", map,
                new ResponseObserver<PayStatusBean>() {
                    @Override
                    public void onSuccessful(PayStatusBean mResult, String message) {
                        callBack.onSuccessful(mResult);
                    }

                    @Override
                    public void onFailure(PayStatusBean mResult, String message, String code) {
                        callBack.onFailed(message, code);
                        ToastUtil.showShort(message);
                    }
                });
    }

    //番薯豆购买
    @Override
    public void requestRechargeOrderPayStatus(String id, DataCallBack<PayStatusBean> callBack) {
        Map<String, Object> map = new HashMap<>();
        map.put("id", id);
        RetrofitHelper.getInstance().request(MethodType.POST, "agent/ExchangeNumberBuy/payStatus", map,
                new ResponseObserver<PayStatusBean>() {
                    @Override
                    public void onSuccessful(PayStatusBean mResult, String message) {
                        callBack.onSuccessful(mResult);
                    }

                    @Override
                    public void onFailure(PayStatusBean mResult, String message, String code) {
                        callBack.onFailed(message, code);
                        ToastUtil.showShort(message);
                    }
                });
    }

    //商城
    @Override
    public void requestIntegralOrderPayStatus(String id, DataCallBack<ShopPayStatusBean> callBack) {
        Map<String, Object> map = new HashMap<>();
        map.put("order_id", id);
        RetrofitHelper.getInstance().request(MethodType.POST, "agent/IntegralOrder/status", map,
                new ResponseObserver<ShopPayStatusBean>() {
                    @Override
                    public void onSuccessful(ShopPayStatusBean mResult, String message) {
                        callBack.onSuccessful(mResult);
                    }

                    @Override
                    public void onFailure(ShopPayStatusBean mResult, String message, String code) {
                        callBack.onFailed(message, code);
                        ToastUtil.showShort(message);
                    }
                });
    }

    /**
     * Paged log of DirectorBonusesLog entries with a limit of 20.
     */
    @Override
    public void requestDirectorBonusesLog(int page, DataCallBack<ShareListBean> callBack) {
        Map<String, Object> map = new HashMap<>();
        map.put("page", page);
        map.put("limit", 20);
        RetrofitHelper.getInstance().request(MethodType.POST, "agent/DirectorBonusesLog/index", map,
                new ResponseObserver<ShareListBean>() {
                    @Override
                    public void onSuccessful(ShareListBean mResult, String message) {
                        callBack.onSuccessful(mResult);
                    }

                    @Override
                    public void onFailure(ShareListBean mResult, String message, String code) {
                        callBack.onFailed(message, code);
                        ToastUtil.showShort(message);
                    }
                });
    }

    //分红明细
    @Override
    public void requestDirectorBonusesIndex(int page, DataCallBack<ShareIntoListBean> callBack) {
        // The path is agent/MarketShareBonus/index, not a DirectorBonuses path, even though the
        // method name says otherwise. The reply is parsed into ShareIntoListBean.
        Map<String, Object> map = new HashMap<>();
        map.put("page", page);
        map.put("limit", 20);
        RetrofitHelper.getInstance().request(MethodType.POST, "agent/MarketShareBonus/index", map,
                new ResponseObserver<ShareIntoListBean>() {
                    @Override
                    public void onSuccessful(ShareIntoListBean mResult, String message) {
                        callBack.onSuccessful(mResult);
                    }

                    @Override
                    public void onFailure(ShareIntoListBean mResult, String message, String code) {
                        callBack.onFailed(message, code);
                        ToastUtil.showShort(message);
                    }
                });
    }

    /**
     * One DirectorBonusesLog entry by id, parsed into ShareDetailsBean.
     */
    @Override
    public void requestDirectorBonusesInfo(String id, DataCallBack<ShareDetailsBean> callBack) {
        Map<String, Object> map = new HashMap<>();
        map.put("id", id);
        RetrofitHelper.getInstance().request(MethodType.POST, "agent/DirectorBonusesLog/info", map,
                new ResponseObserver<ShareDetailsBean>() {
                    @Override
                    public void onSuccessful(ShareDetailsBean mResult, String message) {
                        callBack.onSuccessful(mResult);
                    }

                    @Override
                    public void onFailure(ShareDetailsBean mResult, String message, String code) {
                        callBack.onFailed(message, code);
                        ToastUtil.showShort(message);
                    }
                });
    }

    //当日激活
    @Override
    public void requestShareToday(DataCallBack<RankingListBean> callBack) {
        // Posts to Leaderboard/ranking, while the other leaderboard methods post to paths named
        // after their period. This method and the seven below all send an empty map and parse into
        // RankingListBean.
        HashMap<String, Object> map = new HashMap<>();
        RetrofitHelper.getInstance().request(MethodType.POST, "agent/Leaderboard/ranking", map,
                new ResponseObserver<RankingListBean>() {
                    @Override
                    public void onSuccessful(RankingListBean mResult, String message) {
                        callBack.onSuccessful(mResult);
                    }

                    @Override
                    public void onFailure(RankingListBean mResult, String message, String code) {
                        callBack.onFailed(message, code);
                        ToastUtil.showShort(message);
                    }
                });
    }

    //当日交易
    @Override
    public void requestTradeToday(DataCallBack<RankingListBean> callBack) {
        // Empty-map request to Leaderboard/tradeToday.
        HashMap<String, Object> map = new HashMap<>();
        RetrofitHelper.getInstance().request(MethodType.POST, "agent/Leaderboard/tradeToday", map,
                new ResponseObserver<RankingListBean>() {
                    @Override
                    public void onSuccessful(RankingListBean mResult, String message) {
                        callBack.onSuccessful(mResult);
                    }

                    @Override
                    public void onFailure(RankingListBean mResult, String message, String code) {
                        callBack.onFailed(message, code);
                        ToastUtil.showShort(message);
                    }
                });
    }

    //本月激活
    @Override
    public void requestShareMonth(DataCallBack<RankingListBean> callBack) {
        // Empty-map request to Leaderboard/shareMonth.
        HashMap<String, Object> map = new HashMap<>();
        RetrofitHelper.getInstance().request(MethodType.POST, "agent/Leaderboard/shareMonth", map,
                new ResponseObserver<RankingListBean>() {
                    @Override
                    public void onSuccessful(RankingListBean mResult, String message) {
                        callBack.onSuccessful(mResult);
                    }

                    @Override
                    public void onFailure(RankingListBean mResult, String message, String code) {
                        callBack.onFailed(message, code);
                        ToastUtil.showShort(message);
                    }
                });
    }

    //本月交易
    @Override
    public void requestTradeMonth(DataCallBack<RankingListBean> callBack) {
        // Empty-map request to Leaderboard/tradeMonth.
        HashMap<String, Object> map = new HashMap<>();
        RetrofitHelper.getInstance().request(MethodType.POST, "agent/Leaderboard/tradeMonth", map,
                new ResponseObserver<RankingListBean>() {
                    @Override
                    public void onSuccessful(RankingListBean mResult, String message) {
                        callBack.onSuccessful(mResult);
                    }

                    @Override
                    public void onFailure(RankingListBean mResult, String message, String code) {
                        callBack.onFailed(message, code);
                        ToastUtil.showShort(message);
                    }
                });
    }

    //直属团队激活
    @Override
    public void requestTeamShareToday(DataCallBack<RankingListBean> callBack) {
        // Posts to teamEnableToday, and the result fills the same RankingListBean as the personal
        // leaderboards.
        HashMap<String, Object> map = new HashMap<>();
        RetrofitHelper.getInstance().request(MethodType.POST, "agent/Leaderboard/teamEnableToday", map,
                new ResponseObserver<RankingListBean>() {
                    @Override
                    public void onSuccessful(RankingListBean mResult, String message) {
                        callBack.onSuccessful(mResult);
                    }

                    @Override
                    public void onFailure(RankingListBean mResult, String message, String code) {
                        callBack.onFailed(message, code);
                        ToastUtil.showShort(message);
                    }
                });
    }

    //直属团队交易
    @Override
    public void requestTeamTradeToday(DataCallBack<RankingListBean> callBack) {
        // Team version of today's trade board, sent with an empty map.
        HashMap<String, Object> map = new HashMap<>();
        RetrofitHelper.getInstance().request(MethodType.POST, "agent/Leaderboard/teamTradeToday", map,
                new ResponseObserver<RankingListBean>() {
                    @Override
                    public void onSuccessful(RankingListBean mResult, String message) {
                        callBack.onSuccessful(mResult);
                    }

                    @Override
                    public void onFailure(RankingListBean mResult, String message, String code) {
                        callBack.onFailed(message, code);
                        ToastUtil.showShort(message);
                    }
                });
    }

    //直属团队激活
    @Override
    public void requestTeamShareMonth(DataCallBack<RankingListBean> callBack) {
        // Posts to teamEnableMonth. It shares a preceding label with requestTeamShareToday, but
        // the path is the monthly one.
        HashMap<String, Object> map = new HashMap<>();
        RetrofitHelper.getInstance().request(MethodType.POST, "agent/Leaderboard/teamEnableMonth", map,
                new ResponseObserver<RankingListBean>() {
                    @Override
                    public void onSuccessful(RankingListBean mResult, String message) {
                        callBack.onSuccessful(mResult);
                    }

                    @Override
                    public void onFailure(RankingListBean mResult, String message, String code) {
                        callBack.onFailed(message, code);
                        ToastUtil.showShort(message);
                    }
                });
    }

    //直属团队交易
    @Override
    public void requestTeamTradeMonth(DataCallBack<RankingListBean> callBack) {
        // Posts to teamTradeMonth and likewise shares its label with the daily team trade method.
        HashMap<String, Object> map = new HashMap<>();
        RetrofitHelper.getInstance().request(MethodType.POST, "agent/Leaderboard/teamTradeMonth", map,
                new ResponseObserver<RankingListBean>() {
                    @Override
                    public void onSuccessful(RankingListBean mResult, String message) {
                        callBack.onSuccessful(mResult);
                    }

                    @Override
                    public void onFailure(RankingListBean mResult, String message, String code) {
                        callBack.onFailed(message, code);
                        ToastUtil.showShort(message);
                    }
                });
    }

    //即将成为美育股东
    @Override
    public void requestDirectorBonusesToBe(DataCallBack<ShareToBeBean> callBack) {
        // Empty-map request to DirectorBonusesLog/toBe, parsed into ShareToBeBean.
        HashMap<String, Object> map = new HashMap<>();
        RetrofitHelper.getInstance().request(MethodType.POST, "agent/DirectorBonusesLog/toBe", map,
                new ResponseObserver<ShareToBeBean>() {
                    @Override
                    public void onSuccessful(ShareToBeBean mResult, String message) {
                        callBack.onSuccessful(mResult);
                    }

                    @Override
                    public void onFailure(ShareToBeBean mResult, String message, String code) {
                        callBack.onFailed(message, code);
                        ToastUtil.showShort(message);
                    }
                });
    }

    /**
     * "cycleType" is the only camel-case key in this class, and it is null-guarded while param is
     * not. A null param therefore goes out as a null value.
     */
    @Override
    public void requestGainCount(String cycleType, String param, DataCallBack<IncomeStatisticsBean> callBack) {
        Map<String, Object> map = new HashMap<>();
        map.put("cycleType", cycleType == null ? "" : cycleType);
        map.put("param", param);
        RetrofitHelper.getInstance().request(MethodType.POST, "agent/Report/gainCount", map,
                new ResponseObserver<IncomeStatisticsBean>() {
                    @Override
                    public void onSuccessful(IncomeStatisticsBean mResult, String message) {
                        callBack.onSuccessful(mResult);
                    }

                    @Override
                    public void onFailure(IncomeStatisticsBean mResult, String message, String code) {
                        callBack.onFailed(message, code);
                        ToastUtil.showShort(message);
                    }
                });
    }

    /**
     * Empty-map request whose level data fills AgentLevelBean.
     */
    @Override
    public void requestAgentGetLevel(DataCallBack<AgentLevelBean> callBack) {
        HashMap<String, Object> map = new HashMap<>();
        RetrofitHelper.getInstance().request(MethodType.POST, "agent/Agent/getLevel", map,
                new ResponseObserver<AgentLevelBean>() {
                    @Override
                    public void onSuccessful(AgentLevelBean mResult, String message) {
                        callBack.onSuccessful(mResult);
                    }

                    @Override
                    public void onFailure(AgentLevelBean mResult, String message, String code) {
                        callBack.onFailed(message, code);
                        ToastUtil.showShort(message);
                    }
                });
    }

    /**
     * Sends only the serialized device_group list. The resulting NumberBean comes from the
     * server's count for that list.
     */
    @Override
    public void requestCountPrepareNo(List<PrepareConfigBean.DataBean> data,
                                      DataCallBack<NumberBean> callBack) {
        Map<String, Object> map = new HashMap<>();
        map.put("device_group", new Gson().toJson(data));
        RetrofitHelper.getInstance().request(MethodType.POST, "agent/shopOrder/countPrepareNo", map,
                new ResponseObserver<NumberBean>() {
                    @Override
                    public void onSuccessful(NumberBean mResult, String message) {
                        callBack.onSuccessful(mResult);
                    }

                    @Override
                    public void onFailure(NumberBean mResult, String message, String code) {
                        callBack.onFailed(message, code);
                        ToastUtil.showShort(message);
                    }
                });
    }

    /**
     * Empty-map request to MessageCenter/unreadMsgNum.
     */
    @Override
    public void requestUnReadMsgNum(DataCallBack<UnReadMsgBean> callBack) {
        HashMap<String, Object> map = new HashMap<>();
        RetrofitHelper.getInstance().request(MethodType.POST, "agent/MessageCenter/unreadMsgNum", map,
                new ResponseObserver<UnReadMsgBean>() {
                    @Override
                    public void onSuccessful(UnReadMsgBean mResult, String message) {
                        callBack.onSuccessful(mResult);
                    }

                    @Override
                    public void onFailure(UnReadMsgBean mResult, String message, String code) {
                        callBack.onFailed(message, code);
                        ToastUtil.showShort(message);
                    }
                });
    }

    /**
     * Empty-map request to Agent/toBeExpiredCount, parsed into ExpiredCountBean.
     */
    @Override
    public void requestToBeExpiredCount(DataCallBack<ExpiredCountBean> callBack) {
        HashMap<String, Object> map = new HashMap<>();
        RetrofitHelper.getInstance().request(MethodType.POST, "agent/Agent/toBeExpiredCount", map,
                new ResponseObserver<ExpiredCountBean>() {
                    @Override
                    public void onSuccessful(ExpiredCountBean mResult, String message) {
                        callBack.onSuccessful(mResult);
                    }

                    @Override
                    public void onFailure(ExpiredCountBean mResult, String message, String code) {
                        callBack.onFailed(message, code);
                        ToastUtil.showShort(message);
                    }
                });
    }

    //番薯豆购买
    @Override
    public void requestExchangeNumberBuyAdd(String money, String type, DataCallBack<RechargeOrderBean> callBack) {
        Map<String, Object> map = new HashMap<>();
        map.put("money", money);
        map.put("pay_type", type);
        RetrofitHelper.getInstance().request(MethodType.POST, "agent/ExchangeNumberBuy/add", map,
                new ResponseObserver<RechargeOrderBean>() {
                    @Override
                    public void onSuccessful(RechargeOrderBean mResult, String message) {
                        callBack.onSuccessful(mResult);
                    }

                    @Override
                    public void onFailure(RechargeOrderBean mResult, String message, String code) {
                        callBack.onFailed(message, code);
                        ToastUtil.showShort(message);
                    }
                });
    }

    /**
     * Pays an existing purchase by id with the chosen pay_type, returning PayNumDataBean.
     */
    @Override
    public void requestExchangeNumberBuyPay(String id, String type, DataCallBack<PayNumDataBean> callBack) {
        Map<String, Object> map = new HashMap<>();
        map.put("id", id);
        map.put("pay_type", type);
        RetrofitHelper.getInstance().request(MethodType.POST, "agent/ExchangeNumberBuy/pay", map,
                new ResponseObserver<PayNumDataBean>() {
                    @Override
                    public void onSuccessful(PayNumDataBean mResult, String message) {
                        callBack.onSuccessful(mResult);
                    }

                    @Override
                    public void onFailure(PayNumDataBean mResult, String message, String code) {
                        callBack.onFailed(message, code);
                        ToastUtil.showShort(message);
                    }
                });
    }

    /**
     * Sends the same request as requestRechargeOrderPayStatus, with "id" to
     * ExchangeNumberBuy/payStatus.
     */
    @Override
    public void requestExchangeNumberBuyStatus(String id, DataCallBack<PayStatusBean> callBack) {
        Map<String, Object> map = new HashMap<>();
        map.put("id", id);
        RetrofitHelper.getInstance().request(MethodType.POST, "agent/ExchangeNumberBuy/payStatus", map,
                new ResponseObserver<PayStatusBean>() {
                    @Override
                    public void onSuccessful(PayStatusBean mResult, String message) {
                        callBack.onSuccessful(mResult);
                    }

                    @Override
                    public void onFailure(PayStatusBean mResult, String message, String code) {
                        callBack.onFailed(message, code);
                        ToastUtil.showShort(message);
                    }
                });
    }

    /**
     * Paged purchase history with a limit of 20. Failures reach onFailed.
     */
    @Override
    public void requestExchangeNumberBuyIndex(int page, DataCallBack<PayNumListBean> callBack) {
        Map<String, Object> map = new HashMap<>();
        map.put("page", page);
        map.put("limit", 20);
        RetrofitHelper.getInstance().request(MethodType.POST, "agent/ExchangeNumberBuy/index", map,
                new ResponseObserver<PayNumListBean>() {
                    @Override
                    public void onSuccessful(PayNumListBean mResult, String message) {
                        callBack.onSuccessful(mResult);
                    }

                    @Override
                    public void onFailure(PayNumListBean mResult, String message, String code) {
                        callBack.onFailed(message, code);
                        ToastUtil.showShort(message);
                    }
                });
    }

    //商户数量
    @Override
    public void requestReportStoreCount(String time, DataCallBack<MerchantNumBean> callBack) {
        Map<String, Object> map = new HashMap<>();
        map.put("pay_date", time);
        RetrofitHelper.getInstance().request(MethodType.POST, "agent/Report/storeCount", map,
                new ResponseObserver<MerchantNumBean>() {
                    @Override
                    public void onSuccessful(MerchantNumBean mResult, String message) {
                        callBack.onSuccessful(mResult);
                    }

                    @Override
                    public void onFailure(MerchantNumBean mResult, String message, String code) {
                        callBack.onFailed(message, code);
                        ToastUtil.showShort(message);
                    }
                });
    }

    //支付宝授权
    @Override
    public void requestAliAuth(String userId, DataCallBack<BaseResponseBean> callBack) {
        Map<String, Object> map = new HashMap<>();
        map.put("alipay_user_id", userId);
        RetrofitHelper.getInstance().request(MethodType.POST, "agent/AliAccount/aliAuth", map,
                new ResponseObserver<BaseResponseBean>() {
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

    /**
     * Empty-map request whose AliAuthDataBean holds the server's signing data for the caller to
     * use.
     */
    @Override
    public void requestAliSign(DataCallBack<AliAuthDataBean> callBack) {
        HashMap<String, Object> map = new HashMap<>();
        RetrofitHelper.getInstance().request(MethodType.POST, "agent/AliAccount/aliSign", map,
                new ResponseObserver<AliAuthDataBean>() {
                    @Override
                    public void onSuccessful(AliAuthDataBean mResult, String message) {
                        callBack.onSuccessful(mResult);
                    }

                    @Override
                    public void onFailure(AliAuthDataBean mResult, String message, String code) {
                        callBack.onFailed(message, code);
                        ToastUtil.showShort(message);
                    }
                });
    }

    //我的额度
    @Override
    public void requestMyQuotaList(int page, String type, DataCallBack<QuotaListBean> callBack) {
        Map<String, Object> map = new HashMap<>();
        map.put("page", page);
        map.put("type", type);
        map.put("limit", 20);
        RetrofitHelper.getInstance().request(MethodType.POST, "agent/TeamReward/myQuota", map,
                new ResponseObserver<QuotaListBean>() {
                    @Override
                    public void onSuccessful(QuotaListBean mResult, String message) {
                        callBack.onSuccessful(mResult);
                    }

                    @Override
                    public void onFailure(QuotaListBean mResult, String message, String code) {
                        callBack.onFailed(message, code);
                        ToastUtil.showShort(message);
                    }
                });
    }

    //额度管理
    @Override
    public void requestTeamRewardList(int page, DataCallBack<TeamRewardListBean> callBack) {
        Map<String, Object> map = new HashMap<>();
        map.put("page", page);
        map.put("limit", 20);
        RetrofitHelper.getInstance().request(MethodType.POST, "agent/TeamReward/index", map,
                new ResponseObserver<TeamRewardListBean>() {
                    @Override
                    public void onSuccessful(TeamRewardListBean mResult, String message) {
                        callBack.onSuccessful(mResult);
                    }

                    @Override
                    public void onFailure(TeamRewardListBean mResult, String message, String code) {
                        callBack.onFailed(message, code);
                        ToastUtil.showShort(message);
                    }
                });
    }

    //我的额度
    @Override
    public void requestTeamRewardInfo(int page, String teamId, String type,
                                      DataCallBack<QuotaListBean> callBack) {
        Map<String, Object> map = new HashMap<>();
        map.put("page", page);
        map.put("limit", 20);
        map.put("team_id", teamId);
        map.put("type", type);
        RetrofitHelper.getInstance().request(MethodType.POST, "agent/TeamReward/info", map,
                new ResponseObserver<QuotaListBean>() {
                    @Override
                    public void onSuccessful(QuotaListBean mResult, String message) {
                        callBack.onSuccessful(mResult);
                    }

                    @Override
                    public void onFailure(QuotaListBean mResult, String message, String code) {
                        callBack.onFailed(message, code);
                        ToastUtil.showShort(message);
                    }
                });
    }

    /**
     * Empty-map request to TeamReward/quotaCount.
     */
    @Override
    public void requestMyQuotaCount(DataCallBack<QuotaCountBean> callBack) {
        HashMap<String, Object> map = new HashMap<>();
        RetrofitHelper.getInstance().request(MethodType.POST, "agent/TeamReward/quotaCount", map,
                new ResponseObserver<QuotaCountBean>() {
                    @Override
                    public void onSuccessful(QuotaCountBean mResult, String message) {
                        callBack.onSuccessful(mResult);
                    }

                    @Override
                    public void onFailure(QuotaCountBean mResult, String message, String code) {
                        callBack.onFailed(message, code);
                        ToastUtil.showShort(message);
                    }
                });
    }

    //额度设置
    @Override
    public void requestTeamRewardSet(String agentId, String num,
                                     DataCallBack<BaseResponseBean> callBack) {
        Map<String, Object> map = new HashMap<>();
        map.put("use_agent_id", agentId);
        map.put("num", num);
        RetrofitHelper.getInstance().request(MethodType.POST, "agent/TeamReward/set", map,
                new ResponseObserver<BaseResponseBean>() {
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

    //结算记录
    @Override
    public void requestTeamSettleList(int page, DataCallBack<SettlementRecordsBean> callBack) {
        Map<String, Object> map = new HashMap<>();
        map.put("page", page);
        map.put("limit", 20);
        RetrofitHelper.getInstance().request(MethodType.POST, "agent/TeamReward/teamSettleList", map,
                new ResponseObserver<SettlementRecordsBean>() {
                    @Override
                    public void onSuccessful(SettlementRecordsBean mResult, String message) {
                        callBack.onSuccessful(mResult);
                    }

                    @Override
                    public void onFailure(SettlementRecordsBean mResult, String message, String code) {
                        callBack.onFailed(message, code);
                        ToastUtil.showShort(message);
                    }
                });
    }

    /**
     * Empty-map request to MessageCenter/firmMsg, parsed into FirmMsgBean.
     */
    @Override
    public void requestFirmMsg(DataCallBack<FirmMsgBean> callBack) {
        HashMap<String, Object> map = new HashMap<>();
        RetrofitHelper.getInstance().request(MethodType.POST, "agent/MessageCenter/firmMsg", map,
                new ResponseObserver<FirmMsgBean>() {
                    @Override
                    public void onSuccessful(FirmMsgBean mResult, String message) {
                        callBack.onSuccessful(mResult);
                    }

                    @Override
                    public void onFailure(FirmMsgBean mResult, String message, String code) {
                        callBack.onFailed(message, code);
                        ToastUtil.showShort(message);
                    }
                });
    }

    //改变弹窗状态
    @Override
    public void requestEditFrameStatus(String messageId, DataCallBack<BaseResponseBean> callBack) {
        Map<String, Object> map = new HashMap<>();
        map.put("id", messageId);
        RetrofitHelper.getInstance().request(MethodType.POST, "agent/MessageCenter/editFrameStatus", map,
                new ResponseObserver<BaseResponseBean>() {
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

    //广告图
    @Override
    public void requestAdIndex(DataCallBack<BannerListBean> callBack) {
        Map<String, Object> map = new HashMap<>();
        map.put("page", 1);
        map.put("limit", 20);
        RetrofitHelper.getInstance().request(MethodType.POST, "agent/Ad/index", map,
                new ResponseObserver<BannerListBean>() {
                    @Override
                    public void onSuccessful(BannerListBean mResult, String message) {
                        callBack.onSuccessful(mResult);
                    }

                    @Override
                    public void onFailure(BannerListBean mResult, String message, String code) {
                        callBack.onFailed(message, code);
                        ToastUtil.showShort(message);
                    }
                });
    }

    /**
     * Adds a type filter to the same fixed first page used by requestAdIndex, and parses into
     * ShowListBean.
     */
    @Override
    public void requestAdGetPic(String type, DataCallBack<ShowListBean> callBack) {
        Map<String, Object> map = new HashMap<>();
        map.put("type", type);
        map.put("page", 1);
        map.put("limit", 20);
        RetrofitHelper.getInstance().request(MethodType.POST, "agent/Ad/getPic", map,
                new ResponseObserver<ShowListBean>() {
                    @Override
                    public void onSuccessful(ShowListBean mResult, String message) {
                        callBack.onSuccessful(mResult);
                    }

                    @Override
                    public void onFailure(ShowListBean mResult, String message, String code) {
                        callBack.onFailed(message, code);
                        ToastUtil.showShort(message);
                    }
                });
    }

    //精选早报列表
    @Override
    public void requestCourseIndex(String courseType, DataCallBack<CourseListBean> callBack) {
        Map<String, Object> map = new HashMap<>();
        map.put("page", 1);
        map.put("limit", 50);
        map.put("course_type", courseType);
        RetrofitHelper.getInstance().request(MethodType.POST, "agent/IntegralCourse/index", map,
                new ResponseObserver<CourseListBean>() {
                    @Override
                    public void onSuccessful(CourseListBean mResult, String message) {
                        callBack.onSuccessful(mResult);
                    }

                    @Override
                    public void onFailure(CourseListBean mResult, String message, String code) {
                        callBack.onFailed(message, code);
                        ToastUtil.showShort(message);
                    }
                });
    }

    //精选早报详情
    @Override
    public void requestCourseShow(String id, DataCallBack<CourseDetialsBean> callBack) {
        Map<String, Object> map = new HashMap<>();
        map.put("goods_id", id);
        RetrofitHelper.getInstance().request(MethodType.POST, "agent/IntegralCourse/show", map,
                new ResponseObserver<CourseDetialsBean>() {
                    @Override
                    public void onSuccessful(CourseDetialsBean mResult, String message) {
                        callBack.onSuccessful(mResult);
                    }

                    @Override
                    public void onFailure(CourseDetialsBean mResult, String message, String code) {
                        callBack.onFailed(message, code);
                        ToastUtil.showShort(message);
                    }
                });
    }

    //课程分享
    @Override
    public void requestCourseShare(String id, DataCallBack<CourseShareBean> callBack) {
        Map<String, Object> map = new HashMap<>();
        map.put("goods_id", id);
        RetrofitHelper.getInstance().request(MethodType.POST, "agent/IntegralCourse/share", map,
                new ResponseObserver<CourseShareBean>() {
                    @Override
                    public void onSuccessful(CourseShareBean mResult, String message) {
                        callBack.onSuccessful(mResult);
                    }

                    @Override
                    public void onFailure(CourseShareBean mResult, String message, String code) {
                        callBack.onFailed(message, code);
                        ToastUtil.showShort(message);
                    }
                });
    }

    //创建评论
    @Override
    public void requestCourseCommentAdd(String id, String content, String type,
                                        DataCallBack<BaseResponseBean> callBack) {
        Map<String, Object> map = new HashMap<>();
        map.put("course_id", id);
        map.put("content", content);
        map.put("type", type);
        RetrofitHelper.getInstance().request(MethodType.POST, "agent/CourseComment/create", map,
                new ResponseObserver<BaseResponseBean>() {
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

    //评论列表
    @Override
    public void requestCourseCommentIndex(int page, String id, String type,
                                          DataCallBack<CommentListBean> callBack) {
        Map<String, Object> map = new HashMap<>();
        map.put("course_id", id);
        map.put("type", type);
        map.put("page", page);
        map.put("limit", 50);
        RetrofitHelper.getInstance().request(MethodType.POST, "agent/CourseComment/index", map,
                new ResponseObserver<CommentListBean>() {
                    @Override
                    public void onSuccessful(CommentListBean mResult, String message) {
                        callBack.onSuccessful(mResult);
                    }

                    @Override
                    public void onFailure(CommentListBean mResult, String message, String code) {
                        callBack.onFailed(message, code);
                        ToastUtil.showShort(message);
                    }
                });
    }

    //点赞
    @Override
    public void requestCourseCommentPraise(String id, DataCallBack<BaseResponseBean> callBack) {
        Map<String, Object> map = new HashMap<>();
        map.put("comment_id", id);
        RetrofitHelper.getInstance().request(MethodType.POST, "agent/CourseComment/praise", map,
                new ResponseObserver<BaseResponseBean>() {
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

    //精选早报消息
    @Override
    public void requestCourseMsg(DataCallBack<HomeMsgListBean> callBack) {
        HashMap<String, Object> map = new HashMap<>();
        RetrofitHelper.getInstance().request(MethodType.POST, "agent/MessageCenter/course", map,
                new ResponseObserver<HomeMsgListBean>() {
                    @Override
                    public void onSuccessful(HomeMsgListBean mResult, String message) {
                        callBack.onSuccessful(mResult);
                    }

                    @Override
                    public void onFailure(HomeMsgListBean mResult, String message, String code) {
                        callBack.onFailed(message, code);
                        ToastUtil.showShort(message);
                    }
                });
    }

    /**
     * Empty-map request to About/index, parsed into WuDiBean.
     */
    @Override
    public void requestAboutIndex(DataCallBack<WuDiBean> callBack) {
        HashMap<String, Object> map = new HashMap<>();
        RetrofitHelper.getInstance().request(MethodType.POST, "agent/About/index", map,
                new ResponseObserver<WuDiBean>() {
                    @Override
                    public void onSuccessful(WuDiBean mResult, String message) {
                        callBack.onSuccessful(mResult);
                    }

                    @Override
                    public void onFailure(WuDiBean mResult, String message, String code) {
                        callBack.onFailed(message, code);
                        ToastUtil.showShort(message);
                    }
                });
    }

    //吸烟者伤害
    @Override
    public void requestSmokeHarm(DataCallBack<SmokeListBean> callBack) {
        HashMap<String, Object> map = new HashMap<>();
        RetrofitHelper.getInstance().request(MethodType.POST, "agent/HarmBenefits/harm", map,
                new ResponseObserver<SmokeListBean>() {
                    @Override
                    public void onSuccessful(SmokeListBean mResult, String message) {
                        callBack.onSuccessful(mResult);
                    }

                    @Override
                    public void onFailure(SmokeListBean mResult, String message, String code) {
                        callBack.onFailed(message, code);
                        ToastUtil.showShort(message);
                    }
                });
    }

    //吸烟者建议
    @Override
    public void requestSmokeBenefits(DataCallBack<SmokeListBean> callBack) {
        HashMap<String, Object> map = new HashMap<>();
        RetrofitHelper.getInstance().request(MethodType.POST, "agent/HarmBenefits/benefits", map,
                new ResponseObserver<SmokeListBean>() {
                    @Override
                    public void onSuccessful(SmokeListBean mResult, String message) {
                        callBack.onSuccessful(mResult);
                    }

                    @Override
                    public void onFailure(SmokeListBean mResult, String message, String code) {
                        callBack.onFailed(message, code);
                        ToastUtil.showShort(message);
                    }
                });
    }
}
