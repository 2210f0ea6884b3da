package com.zenrovik.wudihealth.bean;

/**
 * An answer whose data nothing reads yet.
 */
public class IncomeStatisticsBean extends BaseResponseBean {
}
