/*
 * Turns a date range into a form POST to agent/Report/lineStatistics and relays the parsed
 * StatisticsBean, or the failure, to the caller's DataCallBack. RetrofitHelper delivers callbacks
 * on the main thread, so the toast here can be shown directly.
 */
package com.zenrovik.wudihealth.performance.model;

import com.zenrovik.wudihealth.appconst.MethodType;
import com.zenrovik.wudihealth.base.DataCallBack;
import com.zenrovik.wudihealth.bean.StatisticsBean;
import com.zenrovik.wudihealth.retorfit_manager.ResponseObserver;
import com.zenrovik.wudihealth.retorfit_manager.RetrofitHelper;
import com.zenrovik.wudihealth.utils.ToastUtil;

import java.util.HashMap;
import java.util.Map;

/**
 * Posts the performance requests through RetrofitHelper. A failure calls onFailed and then shows
 * the server's message.
 */
public class PerformanceModelImpl implements IPerformanceModel {

    @Override
    public void requestLineStatistics(String startTime, String endTime, DataCallBack<StatisticsBean> callBack) {
        Map<String, Object> map = new HashMap<>();
        // Both keys are always put, so an empty date goes out as an empty form field rather than
        // being left out of the request.
        map.put("start_time", startTime);
        map.put("end_time", endTime);
        RetrofitHelper.getInstance().request(MethodType.POST, "agent/Report/lineStatistics", map, new ResponseObserver<StatisticsBean>() {
            @Override
            public void onSuccessful(StatisticsBean mResult, String message) {
                callBack.onSuccessful(mResult);
            }

            @Override
            public void onFailure(StatisticsBean mResult, String message, String code) {
                // The caller is told first, then the toast runs; message may be the server's msg
                // or an exception text, as ResponseObserver passes it.
                callBack.onFailed(message, code);
                ToastUtil.showShort(message);
            }
        });
    }
}
