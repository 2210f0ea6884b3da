package com.zenrovik.wudihealth.performance.model;

import com.zenrovik.wudihealth.base.DataCallBack;
import com.zenrovik.wudihealth.bean.StatisticsBean;

/**
 * The requests of the performance tab.
 */
public interface IPerformanceModel {

    /**
     * Performance figures between two dates (yyyy-MM-dd); empty strings mean no bound.
     */
    void requestLineStatistics(String startTime, String endTime, DataCallBack<StatisticsBean> dataCallBack);
}
