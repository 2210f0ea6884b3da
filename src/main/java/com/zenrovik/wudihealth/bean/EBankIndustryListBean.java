package com.zenrovik.wudihealth.bean;

/**
 * An answer whose data nothing reads yet.
 */
public class EBankIndustryListBean extends BaseResponseBean {
}
