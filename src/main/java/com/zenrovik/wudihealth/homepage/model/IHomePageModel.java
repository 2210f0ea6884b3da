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
 * Declares the requests the home-page screens make. Every method returns void and hands its result
 * only to the DataCallBack argument, whose type parameter fixes the bean delivered, so callers
 * must act on the outcome inside the callback, not after the call returns. Many methods take runs
 * of String parameters, so arguments are matched by position alone and a swapped pair still
 * compiles.
 */
public interface IHomePageModel {

    /**
     * 首页
     * @param dataCallBack
     */
    void requestIndexMessage(int pageIndex, DataCallBack<IndexMessageBean> dataCallBack);

    /**
     * 首页
     * @param dataCallBack
     */
    void requestIndexSystemMessage(int pageIndex,DataCallBack<IndexMessageBean> dataCallBack);

    /**
     * @param startTime
     * @param endTime
     * @param dataCallBack
     */
    void requestGainCount(String startTime, String endTime, DataCallBack<IncomeStatisticsBean> dataCallBack);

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
    void requestGetStoreStatisticsEach(int pageIndex,String startTime,String endTime,String dateString, String storeName, DataCallBack<MerchantDetailsListBean> dataCallBack);

    /**
     * 获取消息通知
     */
    void requestFirmMsg(DataCallBack<FirmMsgBean> dataCallBack);

    /**
     * 通过设备唯一号识别设备详细信息
     */
    void requestDeviceUnifyShow(String deviceId, DataCallBack<MachinesInfoBean> dataCallBack);

    /**
     * Monthly share ranking; this and the other seven ranking reads all deliver RankingListBean,
     * so one list consumer can show any of them.
     */
    void requestShareMonth(DataCallBack<RankingListBean> dataCallBack);

    void requestShareToday(DataCallBack<RankingListBean> dataCallBack);
    void requestTeamShareMonth(DataCallBack<RankingListBean> dataCallBack);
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
    void requestTeamTradeMonth(DataCallBack<RankingListBean> dataCallBack);
    void requestTeamTradeToday(DataCallBack<RankingListBean> dataCallBack);

    /**
     * Delivers IncomeNewBean, not the paged IncomeListBean of requestMoneyDetailIndexNew.
     */
    void requestMoneyDetailIsNew(DataCallBack<IncomeNewBean> dataCallBack);

    /**
     * type, startTime and endTime are all Strings in that order, so putting the times before type
     * still compiles.
     */
    void requestMoneyDetailIndexNew(int pageIndex, String type,String startTime, String endTime, DataCallBack<IncomeListBean> dataCallBack);
    /***
     * 代理商列表
     */
    void requestAgentIndex(int pageIndex, String agentName, String type,String startTime,String endTime,String ordertype, DataCallBack<AgentListBean> dataCallBack);

    /***
     * 代理-获取所有父级信息
     */
    void requestAgentGetParents(String agentId,DataCallBack<AgentRankListBean> dataCallBack);

    /***
     * 代理-获取所有子级信息
     */
    void requestAgentGetChilds(String agentId,DataCallBack<AgentRankListBean> dataCallBack);

    /***
     * 修改发放分佣额度
     */
    void requestChangeAgentIncomeLimit(String agentId,String IncomeLimit,String remark,DataCallBack<BaseResponseBean> dataCallBack);

    /***
     * 代理提现申请
     */
    void requestAgentWithdrawalAdd(String amount,String bankCardId,String pinPass,String remark,DataCallBack<BaseResponseBean> dataCallBack);
    /**
     * Takes only apiName, unlike requestAgentWithdrawalAdd, which carries amount, card, PIN and
     * remark.
     */
    void requestAgentWithdrawalAddFx(String apiName,DataCallBack<BaseResponseBean> dataCallBack);

    /***
     * 修改商户信息
     */
    void requestChangeStoreCloseStatus(String storeId, String closeStatus, DataCallBack<BaseResponseBean> dataCallBack);

    /***
     * 轮播图
     */
    void requestAdGetPic(String adId, DataCallBack<ShowListBean> dataCallBack);

    /**
     * name, phone and agentId are all Strings; agentId comes last.
     */
    void requestAgentAdd(String name, String phone,String agentId, DataCallBack<AgentBean> dataCallBack);

    /**
     * 获取代理等级
     */
    void requestAgentGetLevel( DataCallBack<AgentLevelBean> dataCallBack);

    /**
     * 代理-添加机具兑换邀请
     */
    void requestAgentExchangeDeviceAdd(String agentId,String deviceId,DataCallBack<BaseResponseBean> dataCallBack);

    /**
     * 码 & POS机总表
     */
    void requestDeviceUnifyReceived(String deviceType,DataCallBack<DeviceUnifyReceivedBean> dataCallBack);

    /**
     * Seven String filters surround one int pageIndex; name, status and activeStatus can be mixed
     * up without a compile error.
     */
    void requestDeviceUnifyReceivedList(String deviceType,String agentId,int pageIndex,String name,String status,String activeStatus,String startTime,String endTime,DataCallBack<DeviceUnifyListBean> dataCallBack);

    void requestDeviceUnifyTypeReceived(DataCallBack<DeviceUnifyBean> dataCallBack);

    /**
     * Carries a single deviceId plus deviceIdList; requestDeviceUnifySetStoreRate has the same
     * shape but its list holds store ids.
     */
    void requestDeviceUnifySetRate(String agentId,String deviceId,String payType,String rate,List<String> deviceIdList,DataCallBack<BaseResponseBean> dataCallBack);

    /**
     * The list here holds store ids, while a single deviceId is still passed.
     */
    void requestDeviceUnifySetStoreRate(String agentId,String deviceId,String payType,String rate,List<String> storeIdList,DataCallBack<BaseResponseBean> dataCallBack);

    /**
     * Bulk form keyed by storeId and deviceType, with num passed as a String.
     */
    void requestDeviceUnifySetRateMany(String agentId,String storeId,String payType,String rate,String deviceType,String num,DataCallBack<BaseResponseBean> dataCallBack);

    /**
     * Delivers ScanActivateBean rather than the BaseResponseBean used by most write calls.
     */
    void requestDeviceEnable(String merNo,String deviceNo,String deviceType,String accountId,DataCallBack<ScanActivateBean> dataCallBack);

    /**
     * Uses the same PrepareConfigBean.DataBean rows as requesPrepareGoodsConfig and
     * requesAgentExchangeDevicePrepare, so one list can be counted first and then submitted.
     */
    void requestCountPrepareNo(List<PrepareConfigBean.DataBean> mList,DataCallBack<NumberBean> dataCallBack);

    /**
     * mJobType is an int while mDeviceType is a String; requesAgentExchangeDevicePrepare has
     * exactly this parameter list.
     */
    void requesPrepareGoodsConfig(String mDeviceType, int mJobType,List<PrepareConfigBean.DataBean> mList,DataCallBack<BaseResponseBean> dataCallBack);

    void requestChildDeviceStatistics(String agentId,DataCallBack<DeviceUnifyNewBean> dataCallBack);

    void requestChildDeviceStatisticsByUse(String agentId,String deviceType,String deviceNo,DataCallBack<DeviceUnifyReceivedNewBean> dataCallBack);

    void requestChildDeviceDeviceNumber(DataCallBack<DeviceNumberBean> dataCallBack);

    /**
     * Director-bonus reads: two paged lists, an unpaged pending summary and a detail looked up by
     * id.
     */
    void requestDirectorBonusesIndex(int pageIndex,DataCallBack<ShareIntoListBean> dataCallBack);
    void requestDirectorBonusesToBe(DataCallBack<ShareToBeBean> dataCallBack);
    void requestDirectorBonusesLog(int pageIndex,DataCallBack<ShareListBean> dataCallBack);
    void requestDirectorBonusesInfo(String id,DataCallBack<ShareDetailsBean> dataCallBack);

    /**
     * agentName comes before pageIndex, unlike most paged calls here, which start with pageIndex.
     */
    void requestSonIndex(String agentName,int pageIndex,String keyword,String type,DataCallBack<DeviceUnifyListBean> dataCallBack);

    /**
     * parentId is the only parameter absent from requestCancelTransferAgent.
     */
    void requesTransferStore(String accountId,String storeId,String agentId,String agentName,String parentId,DataCallBack<BaseResponseBean> dataCallBack);

    void requestCancelTransferAgent(String accountId,String storeId,String agentId,String agentName,DataCallBack<BaseResponseBean> dataCallBack);

    void requestGetProvince(DataCallBack<AreaListBean> dataCallBack);
    /**
     * City and area lookups take the parent as an int, while the bank city and branch lookups take
     * codes as Strings.
     */
    void requestGetCity(int parentId,DataCallBack<AreaListBean> dataCallBack);

    void requestGetArea(int parentId,DataCallBack<AreaListBean> dataCallBack);

    void requestEditFrameStatus(String matrixNo,DataCallBack<BaseResponseBean> dataCallBack);

    void requestAgentShow(String agentId,DataCallBack<AgentShowBean> dataCallBack);

    void requestAgentUpdateName(String agentName,DataCallBack<BaseResponseBean> dataCallBack);
    /**
     * Same parameters as requestAgentStandardIndex; requestAgentIndex adds ordertype after
     * endTime.
     */
    void requestAgentListIndex(int pageIndex, String agentName, String type,String startTime,String endTime, DataCallBack<AgentListBean> dataCallBack);
    void requestAgentStandardIndex(int pageIndex, String agentName, String type,String startTime,String endTime, DataCallBack<AgentListBean> dataCallBack);

    /**
     * size comes before pageIndex here, the reverse of requestMerchantIndex; both are int, so a
     * swap compiles silently.
     */
    void requestEnableDeviceMemMonthList(String agentId,int size,int pageIndex,String startTime,String endTime,DataCallBack<DeviceUnifyListBean> dataCallBack);
    /**
     * Same parameter list as the monthly variant above, including size before pageIndex.
     */
    void requestEnableDeviceMemList(String agentId, int size, int pageIndex, String startTime, String endTime,DataCallBack<DeviceUnifyListBean> dataCallBack);

    void requestVerifyBankFourFactor(String bankCardNo,String idCardNo,String bankName,String verifyType,DataCallBack<BaseResponseBean> dataCallBack);

    /**
     * id is an int here but a String in requestStoreIncomeProfile, and bankAccountType is the last
     * argument before the callback.
     */
    void requestStoreSaveProfile(String accountId, int id, String merchantType, String hasCertificate, String licenseCode, String businessName, String businessEnterprise, String businessAddress, String companyProvince, String validityStartTime, String validityEndTime, String registerAddress, String businessCategory, String businessScope, String year, String registerCapital, String companyArea, String licenseImage, String leagalName, String nation, String address, String idNumber, String idValidityStartTime, String idValidityEndTime, String idProvince, String idCardFront, String idCardBack, String bankName, String bankCardNo, String bankReserveMobile, String bankCategory, String bankProvince, String bankCity, String bankBranch, String storeName, String storeIndustry, String storeProfile, String storeProvince, String storeCity, String storeAddress, String detailAddress, String tel, String contactMobile, String contactEmail, String customerMobile, String signContractImage, String legalIdValidityStartTime, String legalIdValidityEndTime, String signRefileImage, String bankAccountType, DataCallBack<BaseResponseBean> dataCallBack);

    /**
     * personState is an int here, while both EBank variants take it as a String.
     */
    void requestStoreIncomeProfile(String accountId, int personState, String storeId, String id, String merchantType, String hasCertificate, String licenseCode, String businessName, String businessEnterprise, String businessAddress, String companyProvince, String validityStartTime, String validityEndTime, String registerAddress, String businessCategory, String businessScope, String year, String registerCapital, String companyArea, String licenseImage, String leagalName, String nation, String address, String idNumber, String idValidityStartTime, String idValidityEndTime, String idProvince, String idCardFront, String idCardBack, String bankName, String bankCardNo, String bankReserveMobile, String bankCategory, String bankProvince, String bankCity, String bankBranch, String storeName, String storeIndustry, String storeProfile, String storeProvince, String storeCity, String storeAddress, String detailAddress, String tel, String contactMobile, String contactEmail, String customerMobile, String signContractImage, String legalIdValidityStartTime, String legalIdValidityEndTime, String signRefileImage, DataCallBack<BaseResponseBean> dataCallBack);

    /**
     * storeId, id, accountId and personState lead in that order, and bankName precedes
     * bankAccountType, unlike requestEBankStoreSaveProfile.
     */
    void requestEBankStoreIncomeProfile(String storeId, String id, String accountId, String personState, String merchantType, String hasCertificate, String licenseCode, String businessName, String businessEnterprise, String businessAddress, String companyProvince, String validityStartTime, String validityEndTime, String registerAddress, String businessCategory, String businessScope, String year, String registerCapital, String companyArea, String licenseImage, String licenseImagePortrait, String licenseImage01, String leagalName, String nation, String address, String idNumber, String idPortrait, String idValidityStartTime, String idValidityEndTime, String idProvince, String idCardFront, String idCardBack, String bankPortrait, String bankName, String bankAccountType, String bankCardNo, String bankReserveMobile, DataCallBack<BaseResponseBean> dataCallBack);

    /**
     * These three limit switches are keyed by accountId, while requestChangeAgentIncomeLimit is
     * keyed by agentId.
     */
    void requestChangeAgentWithdrawLimit(String accountId,String status,String remark,DataCallBack<BaseResponseBean> dataCallBack);
    void requestChangeAgentLoginLimit(String accountId,String status,String remark,DataCallBack<BaseResponseBean> dataCallBack);
    void requestChangeAgentInviteLimit(String accountId,String status,String remark,DataCallBack<BaseResponseBean> dataCallBack);

    void requestMyQuotaList(int pageIndex,String keyword,DataCallBack<QuotaListBean> dataCallBack);
    void requestMyQuotaCount(DataCallBack<QuotaCountBean> dataCallBack);

    /**
     * The per-account read and the own-account read below both deliver RateNewBean.
     */
    void requestShareMoneyRateNew(String accountId,DataCallBack<RateNewBean> dataCallBack);
    void requestShareMoneyRateNewMy(DataCallBack<RateNewBean> dataCallBack);


    void requestTransferAgent(String accountId,String storeId,String agentName,String parentName,String review,DataCallBack<BaseResponseBean> dataCallBack);
    /**
     * The batch transfer calls take store ids as List<String>; here the list comes after the agent
     * fields, in requestSelectCancelTransferAgent it comes first.
     */
    void requestSelectTransferAgent(String agentId,String agentName,String parentName,List<String> storeIdList,DataCallBack<BaseResponseBean> dataCallBack);
    void requestSelectCancelTransferAgent(List<String> storeIdList,String agentId,String agentName,DataCallBack<BaseResponseBean> dataCallBack);
    void requesSelectTransferStore(String accountId,String agentId,String agentName,List<String> storeId,DataCallBack<BaseResponseBean> dataCallBack);

    /**
     * Overloaded: this form delivers StoreListBean, while the paged form below delivers
     * TransferAgentBean, so the overload chosen also fixes the result type.
     */
    void requestStoreIndex(DataCallBack<StoreListBean> dataCallBack);
    void requestStoreIndex(int pageIndex,String storeName,DataCallBack<TransferAgentBean> dataCallBack);
    /**
     * The list elements are RateNewBean.DataBean, the row type nested in the bean the rate reads
     * deliver, so rows read there can be edited and sent back here.
     */
    void requestSetShareMoneyRateNew(String accountId,List<RateNewBean.DataBean> shareMoneyRateList,DataCallBack<BaseResponseBean> dataCallBack);

    void requestUnReadMsgNum(DataCallBack<UnReadMsgBean> dataCallBack);
    void requestClientVersion(DataCallBack<VersionBean> dataCallBack);

    /**
     * All three fee sums deliver OrderFeeBean, so they differ only in which total is requested.
     */
    void requestSharefliterSum(DataCallBack<OrderFeeBean> dataCallBack);
    void requestSharefliterSumNew(DataCallBack<OrderFeeBean> dataCallBack);
    void requestReturnfliterSum(DataCallBack<OrderFeeBean> dataCallBack);

    void requestReturncashOrder(String orderId,DataCallBack<ReturncashListBean> dataCallBack);
    void requestReturncashOrderShow(String orderId,DataCallBack<ActivateResultBean> dataCallBack);
    void requestReturncashOrderDetailList(int pageIndex,String startTime,String endTime,DataCallBack<IncomeListBean> dataCallBack);

    void requestMerchantShow(String storeId,DataCallBack<MerchantDetailsBean> dataCallBack);
    void requestMerchantIndex(int pageIndex,int size,String storeName,DataCallBack<MerchantBean> dataCallBack);

    /**
     * The filter is named newType here but type in requestMoneyDetailIndexNew, though both deliver
     * IncomeListBean.
     */
    void requestOrderShareMoneyDetailList(int pageIndex,String newType,String startTime,String endTime,DataCallBack<IncomeListBean> dataCallBack);

    void requestIndustryIndex(DataCallBack<IndustryListBean> dataCallBack);

    /**
     * Delivers EBankIndustryListBean, unlike the IndustryListBean from requestIndustryIndex.
     */
    void requestIndustryType(String type,DataCallBack<EBankIndustryListBean> dataCallBack);

    void requestSystemConfig(DataCallBack<SystemConfigBean> dataCallBack);

    void requestAliSign(DataCallBack<AliAuthDataBean> dataCallBack);

    void requestAliAuth(String authCode,DataCallBack<BaseResponseBean> dataCallBack);

    void requestAliLicenseInfo(String image,DataCallBack<LicenseInfoBean> dataCallBack);

    void requestAliIdCard(String face,String back,DataCallBack<IdCardBean> dataCallBack);

    void requestAliBankCard(String imageData,DataCallBack<BankCardBean> dataCallBack);

    void requestBankGetBranch(String cityCode,String bankGroupCode,String searchString,DataCallBack<BankGetCityBean> dataCallBack);

    void requestBankGetCity(String provinceCode,String searchString,DataCallBack<BankGetCityBean> dataCallBack);

    /**
     * Delivers PayStatusBean, shared with requestOrderPayStatus and
     * requestExchangeNumberBuyStatus; requestIntegralOrderPayStatus uses ShopPayStatusBean
     * instead.
     */
    void requestRechargeOrderPayStatus(String orderId,DataCallBack<PayStatusBean> dataCallBack);

    /**
     * The Alipay form delivers AliPayDataBean; requestWXOrderPay takes the same arguments but
     * delivers WXPayDataBean.
     */
    void requestOrderPay(String orderId,String type,DataCallBack<AliPayDataBean> dataCallBack);

    void requestWXOrderPay(String orderId, String type, DataCallBack<WXPayDataBean> dataCallBack);

    void requestTeamRewardList(int pageIndex,DataCallBack<TeamRewardListBean> dataCallBack);

    void requestTeamRewardInfo(int pageIndex,String now,String last,DataCallBack<QuotaListBean> dataCallBack);

    void requestTeamRewardSet(String id,String value,DataCallBack<BaseResponseBean> dataCallBack);

    void requestTeamSettleList(int pageIndex,DataCallBack<SettlementRecordsBean> dataCallBack);

    /**
     * The WeChat and Alipay integral payments are keyed by addressId, not by an order id.
     */
    void requestIntegralWXOrderPay(String addressId,String type,DataCallBack<WXPayOrderDataBean> dataCallBack);
    void requestIntegralOrderPay(String addressId,String type,DataCallBack<AliPayOrderDataBean> dataCallBack);
    void requestExchangeNumberBuyAdd(String id,String type,DataCallBack<RechargeOrderBean> dataCallBack);

    void requestOrderPayStatus(String orderId,DataCallBack<PayStatusBean> dataCallBack);

    void requestExchangeNumberBuyIndex(int pageIndex,DataCallBack<PayNumListBean> dataCallBack);

    void requestExchangeNumberBuyPay(String merchantId,String payType,DataCallBack<PayNumDataBean> dataCallBack);
    void requestExchangeNumberBuyStatus(String orderId,DataCallBack<PayStatusBean> dataCallBack);

    void requestGetStoreHuaBeiRate(String storeId,DataCallBack<StoreHuaBeiRateBean> dataCallBack);

    void requestSetStoreHuaBeiRate(String storeId,String rate,DataCallBack<BaseResponseBean> dataCallBack);

    void requestTransferAgentIndex(DataCallBack<AgentListBean> dataCallBack);

    /**
     * Bank names arrive as AreaListBean, the same bean as the province, city and area lists.
     */
    void requestGetBankName(String key,DataCallBack<AreaListBean> dataCallBack);

    void requestGetBranchBankName(int pageIndex,String bankName,String city,String key1,String key2,DataCallBack<BranchBrankListBean> dataCallBack);

    void requestIntegralCourseOrderIndex(int pageIndex,String status,DataCallBack<MyCourseListBean> dataCallBack);

    void requestGoodsIndex(int pageIndex,DataCallBack<ProductListBean> dataCallBack);

    void requestIntegralPay(String id,DataCallBack<BaseResponseBean> dataCallBack);

    /**
     * Status for integral orders uses ShopPayStatusBean, not the PayStatusBean of the other status
     * queries.
     */
    void requestIntegralOrderPayStatus(String orderId, DataCallBack<ShopPayStatusBean> dataCallBack);

    void requestAdIndex(DataCallBack<BannerListBean> dataCallBack);

    void requestCourseMsg(DataCallBack<HomeMsgListBean> dataCallBack);

    void requestCourseIndex(String type,DataCallBack<CourseListBean> dataCallBack);

    void requestCourseCommentPraise(String id,DataCallBack<BaseResponseBean> dataCallBack);

    void requestCourseCommentIndex(int pageIndex,String keyId,String courseId,DataCallBack<CommentListBean> dataCallBack);

    void requestCourseCommentAdd(String courseId,String context,String status,DataCallBack<BaseResponseBean> dataCallBack);

    void requestShopIntegralPay(String courseId,DataCallBack<BaseResponseBean> dataCallBack);

    void requestCourseShow(String courseId,DataCallBack<CourseDetialsBean> dataCallBack);

    void requestDailyNewList(int pageIndex,String status,String keyword,String startTime,String endTime,String type,DataCallBack<QueryOrderListBean> dataCallBack);

    /**
     * startTime and endTime are separated by the int pageIndex, so the two time Strings cannot be
     * passed side by side as in the other range queries.
     */
    void requestChildDeviceNotBelong(String startTime, int pageIndex, String endTime, String keyword, DataCallBack<TransferAgentNewBean> dataCallBack);

    void requestStoreSign(String mAccountId,DataCallBack<BaseResponseBean> dataCallBack);

    void requestStoreSignReceipt(String mAccountId,DataCallBack<BaseResponseBean> dataCallBack);

    void requestTestCloudHorn( String storeId,DataCallBack<BaseResponseBean> dataCallBack);


    void requesAgentExchangeDevicePrepare(String mDeviceType, int mJobType,List<PrepareConfigBean.DataBean> mList,DataCallBack<BaseResponseBean> dataCallBack);

    void requestAgentWithdrawalList(int pageIndex,String keyword,DataCallBack<WithdrawListBean> dataCallBack);

    void requestAboutIndex(DataCallBack<WuDiBean> dataCallBack);

    void requestSmokeBenefits(DataCallBack<SmokeListBean> dataCallBack);
    void requestSmokeHarm(DataCallBack<SmokeListBean> dataCallBack);
    void requestCourseShare(String orderId,DataCallBack<CourseShareBean> dataCallBack);

    void requestDailyNew(String dateStart,String dateEnd,DataCallBack<QueryOrderBean> dataCallBack);

    void requestReportStoreCount(String accountId,DataCallBack<MerchantNumBean> dataCallBack);

    void requestSaveNewStatus(String agentId, DataCallBack<BaseResponseBean> dataCallBack);

    void requestToBeExpiredCount(DataCallBack<ExpiredCountBean> dataCallBack);

    void requestStoreFilterCount(DataCallBack<StoreActiveBean> dataCallBack);

    void requestStoreFilterIndex(int pageIndex, String keyword, DataCallBack<ActiveListBean> dataCallBack);

    void requestStoreOrderAdd(String storeId,DataCallBack<CreateOrderBean> dataCallBack);

    void requestManyApplyRate(String agentId, List<String> storeIdList, DataCallBack<BaseResponseBean> dataCallBack);

    void requestApplyRate(String agentId, String accountId, String rate, DataCallBack<BaseResponseBean> dataCallBack);

    void requestStoreProfile(String mAccountId,DataCallBack<StoreDeatilsBean> dataCallBack);

    void requestStoreDelivery(String storeId,String receiver,String tel,DataCallBack<BaseResponseBean> dataCallBack);

    void requestStoreDeliveryShip(String storeId,String receiver,String tel,DataCallBack<BaseResponseBean> dataCallBack);

    /**
     * The upload result arrives as ImageBean whatever type is passed.
     */
    void requestUploadFile(String path,String type,DataCallBack<ImageBean> dataCallBack);

    /**
     * bankAccountType comes before bankName here, the reverse of requestEBankStoreIncomeProfile,
     * and statusStr appears only in this variant, so copying an argument list between the two
     * shifts values into the wrong fields.
     */
    void requestEBankStoreSaveProfile(String accountId, String personState, String id,String statusStr, String merchantType, String hasCertificate, String licenseCode, String businessName, String businessEnterprise, String businessAddress, String companyProvince, String validityStartTime,
                                  String validityEndTime, String registerAddress, String businessCategory, String businessScope, String year, String registerCapital, String companyArea, String licenseImage,String licenseImagePortrait, String licenseImage01, String leagalName, String nation, String address, String idNumber, String idPortrait, String idValidityStartTime, String idValidityEndTime, String idProvince,
                                  String idCardFront, String idCardBack, String bankPortrait, String bankAccountType, String bankName, String bankCardNo, String bankReserveMobile, DataCallBack<BaseResponseBean> dataCallBack);

}
