/*
 * Declares the request calls a caller makes to fetch or submit data, each taking its inputs
 * followed by a DataCallBack typed to the bean the result is delivered as. Every method returns
 * void, so the DataCallBack passed last is the only channel through which an implementation can
 * hand back a result. The interface holds no fields or shared state and imposes no call order, so
 * any sequencing between calls is left to callers. Every page parameter is an int, while most ids,
 * filters, amounts and dates are Strings, so the compiler catches little when same-typed arguments
 * are reordered.
 */
package com.zenrovik.wudihealth.homepage.model;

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

import java.util.List;

/**
 * Implementations receive each callback as the final argument and must use it to deliver results,
 * since no member returns a value.
 */
public interface IHomePageModel {

    /**
     * 首页
     * @param dataCallBack
     */
    void requestIndexMessage(int page, DataCallBack<IndexMessageBean> dataCallBack);

    /**
     * 首页
     * @param dataCallBack
     */
    void requestIndexSystemMessage(int page,DataCallBack<IndexMessageBean> dataCallBack);

    /**
     * @param cycleType
     * @param param
     * @param dataCallBack
     */
    void requestGainCount(String cycleType, String param, DataCallBack<IncomeStatisticsBean> dataCallBack);

    /***
     * 统计订单支付情况
     */
    void requestDailyStatistics(String date,DataCallBack<DailyStatisticsBean> dataCallBack);

    /**
     * 获取商户今日信息
     * @param dataCallBack
     */
    void requestGetStoreStatistics(DataCallBack<StoreStatisticsBean> dataCallBack);

    /**
     * 查询每日交易信息
     */
    void requestGetStoreStatisticsEach(int page,String type,String storeNo,String minTime, String maxTime, DataCallBack<MerchantDetailsListBean> dataCallBack);

    /**
     * 获取消息通知
     */
    void requestFirmMsg(DataCallBack<FirmMsgBean> dataCallBack);

    /**
     * 通过设备唯一号识别设备详细信息
     */
    void requestDeviceUnifyShow(String id, DataCallBack<MachinesInfoBean> dataCallBack);

    /**
     * Takes no filter at all; the month or day period and the individual or team scope are chosen
     * by which of the eight ranking methods is called, and all eight deliver RankingListBean.
     */
    void requestShareMonth(DataCallBack<RankingListBean> dataCallBack);

    /**
     * Day counterpart of requestShareMonth with the same callback type, so one RankingListBean
     * handler can serve both.
     */
    void requestShareToday(DataCallBack<RankingListBean> dataCallBack);
    /**
     * The team variants mirror the individual pair and add no parameter naming a team, so scope
     * rests wholly on the method chosen.
     */
    void requestTeamShareMonth(DataCallBack<RankingListBean> dataCallBack);
    /**
     * Completes the four share rankings; each differs from the others only by method name.
     */
    void requestTeamShareToday(DataCallBack<RankingListBean> dataCallBack);

    /**
     * 排序 交易额月
     * @param dataCallBack
     */
    void requestTradeMonth(DataCallBack<RankingListBean> dataCallBack);

    /**
     * 排序 交易额日
     * @param dataCallBack
     */
    void requestTradeToday(DataCallBack<RankingListBean> dataCallBack);
    /**
     * Team trade ranking for the month, paired with requestTradeMonth and sharing its no-argument
     * signature.
     */
    void requestTeamTradeMonth(DataCallBack<RankingListBean> dataCallBack);
    /**
     * Last of the eight ranking calls; a caller changing period or scope only swaps which method
     * it invokes.
     */
    void requestTeamTradeToday(DataCallBack<RankingListBean> dataCallBack);

    /**
     * Takes no arguments and delivers IncomeNewBean, a different bean from the IncomeListBean
     * delivered by the list calls.
     */
    void requestMoneyDetailIsNew(DataCallBack<IncomeNewBean> dataCallBack);

    /**
     * name, startTime and endTime are all Strings in that order, so putting the times before name
     * still compiles.
     */
    void requestMoneyDetailIndexNew(int page, String name,String startTime, String endTime, DataCallBack<IncomeListBean> dataCallBack);
    /***
     * 代理商列表
     */
    void requestAgentIndex(int page, String hasChildren, String agentFieldName,String agentFieldValue,String startTime,String endTime, DataCallBack<AgentListBean> dataCallBack);

    /***
     * 代理-获取所有父级信息
     */
    void requestAgentGetParents(String id,DataCallBack<AgentRankListBean> dataCallBack);

    /***
     * 代理-获取所有子级信息
     */
    void requestAgentGetChilds(String id,DataCallBack<AgentRankListBean> dataCallBack);

    /***
     * 修改发放分佣额度
     */
    void requestChangeAgentIncomeLimit(String setAgentId,String limit,String agentLine,DataCallBack<BaseResponseBean> dataCallBack);

    /***
     * 代理提现申请
     */
    void requestAgentWithdrawalAdd(String code,String money,String type,String withType,DataCallBack<BaseResponseBean> dataCallBack);
    /**
     * Takes only money, unlike requestAgentWithdrawalAdd, which also carries code, type and
     * withType.
     */
    void requestAgentWithdrawalAddFx(String money,DataCallBack<BaseResponseBean> dataCallBack);

    /***
     * 修改商户信息
     */
    void requestChangeStoreCloseStatus(String storeNo, String isClose, DataCallBack<BaseResponseBean> dataCallBack);

    /***
     * 轮播图
     */
    void requestAdGetPic(String type, DataCallBack<ShowListBean> dataCallBack);

    /**
     * mobile, name and password are all Strings; password comes last.
     */
    void requestAgentAdd(String mobile, String name,String password, DataCallBack<AgentBean> dataCallBack);

    /**
     * 获取代理等级
     */
    void requestAgentGetLevel( DataCallBack<AgentLevelBean> dataCallBack);

    /**
     * 代理-添加机具兑换邀请
     */
    void requestAgentExchangeDeviceAdd(String address,String num,DataCallBack<BaseResponseBean> dataCallBack);

    /**
     * 码 & POS机总表
     */
    void requestDeviceUnifyReceived(String type,DataCallBack<DeviceUnifyReceivedBean> dataCallBack);

    /**
     * Seven String filters surround one int page; childAgentId, status and type can be mixed up
     * without a compile error.
     */
    void requestDeviceUnifyReceivedList(String isChild,String isSend,int page,String childAgentId,String status,String type,String conditionName,String conditionValue,DataCallBack<DeviceUnifyListBean> dataCallBack);

    /**
     * Unlike requestDeviceUnifyReceived, takes no type argument and delivers DeviceUnifyBean
     * rather than DeviceUnifyReceivedBean.
     */
    void requestDeviceUnifyTypeReceived(DataCallBack<DeviceUnifyBean> dataCallBack);

    /**
     * Carries four fees plus deviceIdList; requestDeviceUnifySetStoreRate has the same shape but
     * its list holds merchant numbers.
     */
    void requestDeviceUnifySetRate(String compreFee,String highFee,String quickFee,String cloudFee,List<String> deviceIdList,DataCallBack<BaseResponseBean> dataCallBack);

    /**
     * The list here holds merchant numbers, not device ids.
     */
    void requestDeviceUnifySetStoreRate(String compreFee,String highFee,String quickFee,String cloudFee,List<String> mechantNo,DataCallBack<BaseResponseBean> dataCallBack);

    /**
     * Bulk form for the number range minNo to maxNo, both passed as Strings.
     */
    void requestDeviceUnifySetRateMany(String compreFee,String highFee,String quickFee,String cloudFee,String minNo,String maxNo,DataCallBack<BaseResponseBean> dataCallBack);

    /**
     * id, no, qrcode and type are four Strings the compiler treats as interchangeable; the outcome
     * arrives as ScanActivateBean.
     */
    void requestDeviceEnable(String id,String no,String qrcode,String type,DataCallBack<ScanActivateBean> dataCallBack);

    /**
     * Takes the same List<PrepareConfigBean.DataBean> shape as the group argument of
     * requesPrepareGoodsConfig, but delivers only a NumberBean.
     */
    void requestCountPrepareNo(List<PrepareConfigBean.DataBean> data,DataCallBack<NumberBean> dataCallBack);

    /**
     * num is an int while id is a String; requesAgentExchangeDevicePrepare has exactly this
     * parameter list.
     */
    void requesPrepareGoodsConfig(String id, int num,List<PrepareConfigBean.DataBean> group,DataCallBack<BaseResponseBean> dataCallBack);

    /**
     * Takes a single childAgentId and delivers DeviceUnifyNewBean;
     * requestChildDeviceStatisticsByUse narrows the same id with isSend and type.
     */
    void requestChildDeviceStatistics(String childAgentId,DataCallBack<DeviceUnifyNewBean> dataCallBack);

    /**
     * childAgentId sits between isSend and type, all Strings, so callers must keep exactly this
     * order.
     */
    void requestChildDeviceStatisticsByUse(String isSend,String childAgentId,String type,DataCallBack<DeviceUnifyReceivedNewBean> dataCallBack);

    /**
     * No arguments; DeviceNumberBean is delivered without any agent id, unlike the two child
     * statistics calls above.
     */
    void requestChildDeviceDeviceNumber(DataCallBack<DeviceNumberBean> dataCallBack);

    /**
     * Paged with an int page and delivering ShareIntoListBean; each of the four bonus calls uses a
     * different bean.
     */
    void requestDirectorBonusesIndex(int page,DataCallBack<ShareIntoListBean> dataCallBack);
    /**
     * Unpaged call with no arguments, delivering ShareToBeBean.
     */
    void requestDirectorBonusesToBe(DataCallBack<ShareToBeBean> dataCallBack);
    /**
     * Uses the same page convention as requestDirectorBonusesIndex but delivers ShareListBean.
     */
    void requestDirectorBonusesLog(int page,DataCallBack<ShareListBean> dataCallBack);
    /**
     * Looks up one entry by a String id and delivers ShareDetailsBean.
     */
    void requestDirectorBonusesInfo(String id,DataCallBack<ShareDetailsBean> dataCallBack);

    /**
     * isSend comes before page, unlike most paged calls here, which start with page.
     */
    void requestSonIndex(String isSend,int page,String childAgentId,String type,DataCallBack<DeviceUnifyListBean> dataCallBack);

    /**
     * storeNo is the only parameter absent from requestCancelTransferAgent.
     */
    void requesTransferStore(String storeNo,String type,String prefix,String minNo,String maxNo,DataCallBack<BaseResponseBean> dataCallBack);

    /**
     * Takes minNo and maxNo first and prefix before type, the reverse of the type, prefix, minNo,
     * maxNo order in requesTransferStore.
     */
    void requestCancelTransferAgent(String minNo,String maxNo,String prefix,String type,DataCallBack<BaseResponseBean> dataCallBack);

    /**
     * Takes no parent code; requestGetCity and requestGetArea each take an int code, and all three
     * deliver AreaListBean.
     */
    void requestGetProvince(DataCallBack<AreaListBean> dataCallBack);
    /**
     * province_code is an int, unlike most other identifiers in this interface, which are Strings.
     */
    void requestGetCity(int province_code,DataCallBack<AreaListBean> dataCallBack);

    /**
     * Takes city_code as an int, mirroring the int province_code of requestGetCity.
     */
    void requestGetArea(int city_code,DataCallBack<AreaListBean> dataCallBack);

    /**
     * Takes only a messageId and delivers BaseResponseBean.
     */
    void requestEditFrameStatus(String messageId,DataCallBack<BaseResponseBean> dataCallBack);

    /**
     * Fetches one agent by String id into AgentShowBean.
     */
    void requestAgentShow(String id,DataCallBack<AgentShowBean> dataCallBack);

    /**
     * Takes only the new name; no agent id is passed.
     */
    void requestAgentUpdateName(String name,DataCallBack<BaseResponseBean> dataCallBack);
    /**
     * Same parameters as requestAgentStandardIndex; requestAgentIndex adds hasChildren after
     * page.
     */
    void requestAgentListIndex(int page, String agentFieldName, String agentFieldValue,String startTime,String endTime, DataCallBack<AgentListBean> dataCallBack);
    /**
     * Delivers AgentListBean, as do requestAgentIndex, requestAgentListIndex and
     * requestTransferAgentIndex, so one list handler can serve all four.
     */
    void requestAgentStandardIndex(int page, String agentFieldName, String agentFieldValue,String startTime,String endTime, DataCallBack<AgentListBean> dataCallBack);

    /**
     * page and type are both int, so a swap compiles silently.
     */
    void requestEnableDeviceMemMonthList(String memName,int page,int type,String startTime,String endTime,DataCallBack<DeviceUnifyListBean> dataCallBack);
    /**
     * Same parameter list as the monthly variant above, including page before type.
     */
    void requestEnableDeviceMemList(String memName, int page, int type, String startTime, String endTime,DataCallBack<DeviceUnifyListBean> dataCallBack);

    /**
     * card_no uses an underscore while name, mobile and idCard are camel case; all four are
     * Strings in that order.
     */
    void requestVerifyBankFourFactor(String name,String mobile,String idCard,String card_no,DataCallBack<BaseResponseBean> dataCallBack);

    /**
     * isQuick is an int, and openUnionPayCertificateNo is the last argument before the callback.
     */
    void requestStoreSaveProfile(String storeNo, int isQuick, String merchantType, String merchantName, String mobile, String applyName, String name, String contactMobile, String idNo, String idNoStartTime, String idNoEndTime, String provinceKey, String cityKey, String areaKey, String address, String longitude, String latitude, String licenseNo, String licenseName, String licenseAddress, String licenseStartTime, String licenseEndTime, String licenseType, String advantageType, String industryKey, String workTime, String feeType, String unionPay, String bankPropetry, String bankHolder, String idNo2, String contactMobile2, String bankCardNo, String doorPic, String insidePic, String cashierDeskPic, String licensePic, String bankCardFrontPic, String idNoFrontPic, String idNoBackPic, String idNoHandPic, String settleAuthPic, String agentIdnoAuthPich, String agentIdnoAuthPicb, String bluetoothNo, String qrcodePic, String labelPic, String protocolPic, String openUnionPayName, String openUnionPayCertificateNo, DataCallBack<BaseResponseBean> dataCallBack);

    /**
     * The same list as requestStoreSaveProfile, with password added after contactMobile.
     */
    void requestStoreIncomeProfile(String storeNo, int isQuick, String merchantType, String merchantName, String mobile, String applyName, String name, String contactMobile, String password, String idNo, String idNoStartTime, String idNoEndTime, String provinceKey, String cityKey, String areaKey, String address, String longitude, String latitude, String licenseNo, String licenseName, String licenseAddress, String licenseStartTime, String licenseEndTime, String licenseType, String advantageType, String industryKey, String workTime, String feeType, String unionPay, String bankPropetry, String bankHolder, String idNo2, String contactMobile2, String bankCardNo, String doorPic, String insidePic, String cashierDeskPic, String licensePic, String bankCardFrontPic, String idNoFrontPic, String idNoBackPic, String idNoHandPic, String settleAuthPic, String agentIdnoAuthPich, String agentIdnoAuthPicb, String bluetoothNo, String qrcodePic, String labelPic, String protocolPic, String openUnionPayName, String openUnionPayCertificateNo, DataCallBack<BaseResponseBean> dataCallBack);

    /**
     * Takes password after merchantName, where requestEBankStoreSaveProfile instead leads with
     * storeNo.
     */
    void requestEBankStoreIncomeProfile(String merchantType, String merchantName, String password, String licenseNo, String licenseName, String licenseAddress, String licenseStartTime, String licenseEndTime, String licensePic, String provinceKey, String cityKey, String areaKey, String address, String longitude, String latitude, String applyName, String mobile, String name, String idNo, String idNoStartTime, String idNoEndTime, String bank, String bankKey, String bankPropetry, String bankCity, String bankCardNo, String contactMobile2, String unionpay, String doorPic, String bankCardFrontPic, String idNoFrontPic, String idNoBackPic, String idNoHandPic, String insidePic, String cashierDeskPic, String signPic, String type, DataCallBack<BaseResponseBean> dataCallBack);

    /**
     * These three limit switches take the same parameters as requestChangeAgentIncomeLimit.
     */
    void requestChangeAgentWithdrawLimit(String setAgentId,String limit,String agentLine,DataCallBack<BaseResponseBean> dataCallBack);
    /**
     * setAgentId, limit and agentLine are all Strings, so the signature does not check limit as a
     * number.
     */
    void requestChangeAgentLoginLimit(String setAgentId,String limit,String agentLine,DataCallBack<BaseResponseBean> dataCallBack);
    /**
     * Delivers only a BaseResponseBean, the same as its sibling limit switches.
     */
    void requestChangeAgentInviteLimit(String setAgentId,String limit,String agentLine,DataCallBack<BaseResponseBean> dataCallBack);

    /**
     * Paged by int page and filtered by a String type, delivering QuotaListBean, which
     * requestTeamRewardInfo also delivers.
     */
    void requestMyQuotaList(int page,String type,DataCallBack<QuotaListBean> dataCallBack);
    /**
     * Takes no filter, unlike requestMyQuotaList, and delivers QuotaCountBean.
     */
    void requestMyQuotaCount(DataCallBack<QuotaCountBean> dataCallBack);

    /**
     * Takes set_agent_id and delivers RateNewBean; requestSetShareMoneyRateNew takes the same id
     * together with a list of RateNewBean.DataBean.
     */
    void requestShareMoneyRateNew(String set_agent_id,DataCallBack<RateNewBean> dataCallBack);
    /**
     * No id is passed here, yet the same RateNewBean type is delivered as for the id-based call.
     */
    void requestShareMoneyRateNewMy(DataCallBack<RateNewBean> dataCallBack);


    /**
     * Range form: prefix, minNo and maxNo follow type, whereas requestSelectTransferAgent replaces
     * minNo and maxNo with a List<String> of device ids.
     */
    void requestTransferAgent(String agentId,String type,String prefix,String minNo,String maxNo,DataCallBack<BaseResponseBean> dataCallBack);
    /**
     * The batch transfer calls take device ids as List<String>; here the list comes last, in
     * requestSelectCancelTransferAgent it comes first.
     */
    void requestSelectTransferAgent(String agentId,String type,String prefix,List<String> deviceIdList,DataCallBack<BaseResponseBean> dataCallBack);
    /**
     * prefix precedes type here, matching the prefix-then-type order of the range cancel call.
     */
    void requestSelectCancelTransferAgent(List<String> deviceIdList,String prefix,String type,DataCallBack<BaseResponseBean> dataCallBack);
    /**
     * Shaped like requestSelectTransferAgent, with storeNo in the agentId position and the same
     * trailing deviceIdList.
     */
    void requesSelectTransferStore(String storeNo,String type,String prefix,List<String> deviceIdList,DataCallBack<BaseResponseBean> dataCallBack);

    /**
     * Overloaded with the next declaration: this no-argument form delivers StoreListBean and the
     * paged form TransferAgentBean, so argument count selects the overload and each needs its own
     * callback type.
     */
    void requestStoreIndex(DataCallBack<StoreListBean> dataCallBack);
    /**
     * Paged overload taking page and type; a DataCallBack<StoreListBean> does not fit here.
     */
    void requestStoreIndex(int page,String type,DataCallBack<TransferAgentBean> dataCallBack);
    /**
     * Each rate_list entry is a RateNewBean.DataBean, the type nested in the bean that
     * requestShareMoneyRateNew delivers.
     */
    void requestSetShareMoneyRateNew(String set_agent_id,List<RateNewBean.DataBean> rate_list,DataCallBack<BaseResponseBean> dataCallBack);

    /**
     * Takes no arguments and delivers UnReadMsgBean.
     */
    void requestUnReadMsgNum(DataCallBack<UnReadMsgBean> dataCallBack);
    /**
     * Takes no arguments and delivers VersionBean.
     */
    void requestClientVersion(DataCallBack<VersionBean> dataCallBack);

    /**
     * The three filter-sum calls share OrderFeeBean and take no arguments, so they differ only by
     * method name.
     */
    void requestSharefliterSum(DataCallBack<OrderFeeBean> dataCallBack);
    /**
     * Same empty signature and bean as requestSharefliterSum.
     */
    void requestSharefliterSumNew(DataCallBack<OrderFeeBean> dataCallBack);
    void requestReturnfliterSum(DataCallBack<OrderFeeBean> dataCallBack);

    /**
     * Takes an id and delivers ReturncashListBean, while requestReturncashOrderShow keys on
     * order_no and delivers ActivateResultBean.
     */
    void requestReturncashOrder(String id,DataCallBack<ReturncashListBean> dataCallBack);
    void requestReturncashOrderShow(String order_no,DataCallBack<ActivateResultBean> dataCallBack);
    /**
     * Paged, with start and end times as Strings, delivering IncomeListBean like
     * requestMoneyDetailIndexNew but without a name filter.
     */
    void requestReturncashOrderDetailList(int page,String startTime,String endTime,DataCallBack<IncomeListBean> dataCallBack);

    /**
     * Fetches a single merchant by String id into MerchantDetailsBean.
     */
    void requestMerchantShow(String id,DataCallBack<MerchantDetailsBean> dataCallBack);
    /**
     * hasChildren is an int here, whereas requestAgentIndex and requestDailyNewList take
     * hasChildren as a String.
     */
    void requestMerchantIndex(int page,int hasChildren,String merchantFieldValue,DataCallBack<MerchantBean> dataCallBack);

    /**
     * The filter is named storeName here but name in requestMoneyDetailIndexNew, though both
     * deliver IncomeListBean.
     */
    void requestOrderShareMoneyDetailList(int page,String storeName,String startTime,String endTime,DataCallBack<IncomeListBean> dataCallBack);

    /**
     * Takes no arguments; IndustryListBean differs from the EBankIndustryListBean delivered by
     * requestIndustryType.
     */
    void requestIndustryIndex(DataCallBack<IndustryListBean> dataCallBack);

    /**
     * Takes a key String and delivers EBankIndustryListBean.
     */
    void requestIndustryType(String key,DataCallBack<EBankIndustryListBean> dataCallBack);

    /**
     * Takes no arguments and delivers SystemConfigBean.
     */
    void requestSystemConfig(DataCallBack<SystemConfigBean> dataCallBack);

    /**
     * Delivers AliAuthDataBean with no input; requestAliAuth separately sends a userId, and the
     * interface itself enforces no order between them.
     */
    void requestAliSign(DataCallBack<AliAuthDataBean> dataCallBack);

    /**
     * Takes only userId and delivers BaseResponseBean.
     */
    void requestAliAuth(String userId,DataCallBack<BaseResponseBean> dataCallBack);

    /**
     * Takes a filePath rather than image content, unlike requestUploadFile, which takes
     * base64Image; delivers LicenseInfoBean.
     */
    void requestAliLicenseInfo(String filePath,DataCallBack<LicenseInfoBean> dataCallBack);

    /**
     * side and filePath are both Strings, so their order must be kept.
     */
    void requestAliIdCard(String filePath,String side,DataCallBack<IdCardBean> dataCallBack);

    /**
     * Same filePath-only shape as requestAliLicenseInfo, delivering BankCardBean.
     */
    void requestAliBankCard(String filePath,DataCallBack<BankCardBean> dataCallBack);

    /**
     * Adds bankCity to the bankName and bankArea of requestBankGetCity; both deliver
     * BankGetCityBean.
     */
    void requestBankGetBranch(String bankName,String bankArea,String bankCity,DataCallBack<BankGetCityBean> dataCallBack);

    /**
     * Two-argument form whose bean type, BankGetCityBean, is shared with requestBankGetBranch.
     */
    void requestBankGetCity(String bankName,String bankArea,DataCallBack<BankGetCityBean> dataCallBack);

    /**
     * Takes a String id and delivers PayStatusBean, the same bean as requestOrderPayStatus and
     * requestExchangeNumberBuyStatus.
     */
    void requestRechargeOrderPayStatus(String id,DataCallBack<PayStatusBean> dataCallBack);

    /**
     * id and type are both Strings; this call delivers AliPayDataBean, whereas requestWXOrderPay
     * with identical parameters delivers WXPayDataBean.
     */
    void requestOrderPay(String id,String type,DataCallBack<AliPayDataBean> dataCallBack);

    /**
     * Same id and type as requestOrderPay; only the callback bean differs.
     */
    void requestWXOrderPay(String id, String type, DataCallBack<WXPayDataBean> dataCallBack);

    /**
     * Paged by int page alone, delivering TeamRewardListBean.
     */
    void requestTeamRewardList(int page,DataCallBack<TeamRewardListBean> dataCallBack);

    /**
     * teamId and type are Strings after the int page; delivers QuotaListBean, the same bean as
     * requestMyQuotaList.
     */
    void requestTeamRewardInfo(int page,String teamId,String type,DataCallBack<QuotaListBean> dataCallBack);

    /**
     * num is a String here, unlike the int num of requesPrepareGoodsConfig.
     */
    void requestTeamRewardSet(String agentId,String num,DataCallBack<BaseResponseBean> dataCallBack);

    /**
     * Paged by int page alone, delivering SettlementRecordsBean.
     */
    void requestTeamSettleList(int page,DataCallBack<SettlementRecordsBean> dataCallBack);

    /**
     * The WeChat and Alipay integral payments take the order id and the health value to use.
     */
    void requestIntegralWXOrderPay(String id,String integralAmount,DataCallBack<WXPayOrderDataBean> dataCallBack);
    /**
     * Same id and integralAmount as requestIntegralWXOrderPay; delivers AliPayOrderDataBean, not
     * the AliPayDataBean of requestOrderPay.
     */
    void requestIntegralOrderPay(String id,String integralAmount,DataCallBack<AliPayOrderDataBean> dataCallBack);
    /**
     * money and type are Strings, and the result arrives as RechargeOrderBean.
     */
    void requestExchangeNumberBuyAdd(String money,String type,DataCallBack<RechargeOrderBean> dataCallBack);

    /**
     * Takes only an id, like requestRechargeOrderPayStatus, and delivers the same PayStatusBean.
     */
    void requestOrderPayStatus(String id,DataCallBack<PayStatusBean> dataCallBack);

    /**
     * Paged by int page alone, delivering PayNumListBean.
     */
    void requestExchangeNumberBuyIndex(int page,DataCallBack<PayNumListBean> dataCallBack);

    /**
     * Takes id and type as in requestOrderPay, but the result is PayNumDataBean.
     */
    void requestExchangeNumberBuyPay(String id,String type,DataCallBack<PayNumDataBean> dataCallBack);
    /**
     * Delivers PayStatusBean, the third status call sharing that bean.
     */
    void requestExchangeNumberBuyStatus(String id,DataCallBack<PayStatusBean> dataCallBack);

    /**
     * Reads by storeNo into StoreHuaBeiRateBean; requestSetStoreHuaBeiRate takes the same storeNo
     * plus dyRate.
     */
    void requestGetStoreHuaBeiRate(String storeNo,DataCallBack<StoreHuaBeiRateBean> dataCallBack);

    /**
     * dyRate is a String, so the signature checks no numeric range.
     */
    void requestSetStoreHuaBeiRate(String storeNo,String dyRate,DataCallBack<BaseResponseBean> dataCallBack);

    /**
     * Takes no page or filter, unlike the other AgentListBean calls, which each take an int page.
     */
    void requestTransferAgentIndex(DataCallBack<AgentListBean> dataCallBack);

    /**
     * Takes a bankName and delivers AreaListBean, the bean also used by the province, city and
     * area calls.
     */
    void requestGetBankName(String bankName,DataCallBack<AreaListBean> dataCallBack);

    /**
     * keyword, bankName, provinceName and bankCity are four Strings after the int page whose order
     * must match; delivers BranchBrankListBean.
     */
    void requestGetBranchBankName(int page,String keyword,String bankName,String provinceName,String bankCity,DataCallBack<BranchBrankListBean> dataCallBack);

    /**
     * Paged and filtered by a String status into MyCourseListBean.
     */
    void requestIntegralCourseOrderIndex(int page,String status,DataCallBack<MyCourseListBean> dataCallBack);

    /**
     * Paged by int page alone into ProductListBean.
     */
    void requestGoodsIndex(int page,DataCallBack<ProductListBean> dataCallBack);

    /**
     * Takes only an id; requestShopIntegralPay has the same signature and bean.
     */
    void requestIntegralPay(String id,DataCallBack<BaseResponseBean> dataCallBack);

    /**
     * Delivers ShopPayStatusBean, not the PayStatusBean used by the other status calls.
     */
    void requestIntegralOrderPayStatus(String id, DataCallBack<ShopPayStatusBean> dataCallBack);

    /**
     * Takes no arguments and delivers BannerListBean, whereas requestAdGetPic takes a type and
     * delivers ShowListBean.
     */
    void requestAdIndex(DataCallBack<BannerListBean> dataCallBack);

    /**
     * Takes no arguments and delivers HomeMsgListBean.
     */
    void requestCourseMsg(DataCallBack<HomeMsgListBean> dataCallBack);

    /**
     * courseType is the only filter, and CourseListBean is requested without a page.
     */
    void requestCourseIndex(String courseType,DataCallBack<CourseListBean> dataCallBack);

    /**
     * Takes a single id and delivers BaseResponseBean.
     */
    void requestCourseCommentPraise(String id,DataCallBack<BaseResponseBean> dataCallBack);

    /**
     * Paged by int page with String id and type; requestCourseCommentAdd uses the same id and type
     * around content.
     */
    void requestCourseCommentIndex(int page,String id,String type,DataCallBack<CommentListBean> dataCallBack);

    /**
     * content sits between id and type, all Strings, so swapping content and type compiles.
     */
    void requestCourseCommentAdd(String id,String content,String type,DataCallBack<BaseResponseBean> dataCallBack);

    /**
     * Identical signature and bean to requestIntegralPay.
     */
    void requestShopIntegralPay(String id,DataCallBack<BaseResponseBean> dataCallBack);

    /**
     * Fetches one course by id into CourseDetialsBean.
     */
    void requestCourseShow(String id,DataCallBack<CourseDetialsBean> dataCallBack);

    /**
     * Six filters follow the int page: hasChildren is a String here, and payStatus, memName,
     * startTime and endTime are Strings in that order.
     */
    void requestDailyNewList(int page,String hasChildren,String payStatus,String memName,String startTime,String endTime,DataCallBack<QueryOrderListBean> dataCallBack);

    /**
     * The same parameter list as requestSonIndex.
     */
    void requestChildDeviceNotBelong(String isSend, int page, String childAgentId, String type, DataCallBack<TransferAgentNewBean> dataCallBack);

    /**
     * Takes only an id and delivers BaseResponseBean, the same shape as requestStoreSignReceipt.
     */
    void requestStoreSign(String id,DataCallBack<BaseResponseBean> dataCallBack);

    void requestStoreSignReceipt(String id,DataCallBack<BaseResponseBean> dataCallBack);

    /**
     * Takes a single fullCode String and delivers BaseResponseBean.
     */
    void requestTestCloudHorn( String fullCode,DataCallBack<BaseResponseBean> dataCallBack);


    /**
     * Its group list holds PrepareConfigBean.DataBean, the element type requestCountPrepareNo also
     * takes.
     */
    void requesAgentExchangeDevicePrepare(String id, int num,List<PrepareConfigBean.DataBean> group,DataCallBack<BaseResponseBean> dataCallBack);

    /**
     * Paged by int page and filtered by a String status into WithdrawListBean.
     */
    void requestAgentWithdrawalList(int page,String status,DataCallBack<WithdrawListBean> dataCallBack);

    /**
     * Takes no arguments and delivers WuDiBean.
     */
    void requestAboutIndex(DataCallBack<WuDiBean> dataCallBack);

    /**
     * The two smoke calls take no arguments and share SmokeListBean, differing only by method
     * name.
     */
    void requestSmokeBenefits(DataCallBack<SmokeListBean> dataCallBack);
    void requestSmokeHarm(DataCallBack<SmokeListBean> dataCallBack);
    /**
     * Takes an id and delivers CourseShareBean.
     */
    void requestCourseShare(String id,DataCallBack<CourseShareBean> dataCallBack);

    /**
     * start_date and end_date are snake case Strings, while requestDailyStatistics takes a single
     * date; delivers QueryOrderBean, not the QueryOrderListBean of requestDailyNewList.
     */
    void requestDailyNew(String start_date,String end_date,DataCallBack<QueryOrderBean> dataCallBack);

    /**
     * Takes one time String and delivers MerchantNumBean.
     */
    void requestReportStoreCount(String time,DataCallBack<MerchantNumBean> dataCallBack);

    /**
     * Keyed by messageNo, whereas requestEditFrameStatus is keyed by messageId.
     */
    void requestSaveNewStatus(String messageNo, DataCallBack<BaseResponseBean> dataCallBack);

    /**
     * Takes no arguments and delivers ExpiredCountBean.
     */
    void requestToBeExpiredCount(DataCallBack<ExpiredCountBean> dataCallBack);

    /**
     * Takes no arguments, unlike requestStoreFilterIndex; this call delivers StoreActiveBean and
     * that one ActiveListBean.
     */
    void requestStoreFilterCount(DataCallBack<StoreActiveBean> dataCallBack);

    /**
     * Paged by int page and filtered by a String type.
     */
    void requestStoreFilterIndex(int page, String type, DataCallBack<ActiveListBean> dataCallBack);

    /**
     * Takes an id and delivers CreateOrderBean.
     */
    void requestStoreOrderAdd(String id,DataCallBack<CreateOrderBean> dataCallBack);

    /**
     * groupList replaces the minNo and maxNo range of requestApplyRate, and type moves to the
     * front.
     */
    void requestManyApplyRate(String type, List<String> groupList, DataCallBack<BaseResponseBean> dataCallBack);

    /**
     * Range form with minNo and maxNo before type, all Strings.
     */
    void requestApplyRate(String minNo, String maxNo, String type, DataCallBack<BaseResponseBean> dataCallBack);

    /**
     * Takes a storeNo and delivers StoreDeatilsBean.
     */
    void requestStoreProfile(String storeNo,DataCallBack<StoreDeatilsBean> dataCallBack);

    /**
     * requestStoreDeliveryShip takes the same id, type and no, so the two differ only by method
     * name.
     */
    void requestStoreDelivery(String id,String type,String no,DataCallBack<BaseResponseBean> dataCallBack);

    void requestStoreDeliveryShip(String id,String type,String no,DataCallBack<BaseResponseBean> dataCallBack);

    /**
     * Takes image content as a base64 String together with a dirName and delivers ImageBean,
     * whereas the requestAli calls above take a filePath.
     */
    void requestUploadFile(String dirName,String base64Image,DataCallBack<ImageBean> dataCallBack);

    /**
     * storeNo leads here, while requestEBankStoreIncomeProfile takes password after merchantName,
     * so copying an argument list between the two shifts values into the wrong fields.
     */
    void requestEBankStoreSaveProfile(String storeNo, String merchantType, String merchantName,String licenseNo, String licenseName, String licenseAddress, String licenseStartTime, String licenseEndTime, String licensePic, String provinceKey, String cityKey, String areaKey,
                                  String address, String longitude, String latitude, String applyName, String mobile, String name, String idNo, String idNoStartTime,String idNoEndTime, String bank, String bankKey, String bankPropetry, String bankCity, String bankCardNo, String contactMobile2, String unionpay, String doorPic, String bankCardFrontPic,
                                  String idNoFrontPic, String idNoBackPic, String idNoHandPic, String insidePic, String cashierDeskPic, String signPic, String type, DataCallBack<BaseResponseBean> dataCallBack);

}
