/*
 * Carries a smoke-list data bean and an optional type string. The one-argument constructor leaves
 * type null, and CourseCommentFragment copies the type straight into its comment request.
 */
package com.zenrovik.wudihealth.event;

import com.zenrovik.wudihealth.bean.SmokeListBean;

public class SmokeDetailsEvent {
    private SmokeListBean.DataBean bean;
    private String type;

    public SmokeDetailsEvent(SmokeListBean.DataBean bean, String type) {
        this.bean = bean;
        this.type = type;
    }

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }

    public SmokeDetailsEvent(SmokeListBean.DataBean bean) {
        this.bean = bean;
    }

    public SmokeListBean.DataBean getBean() {
        return bean;
    }

    public void setBean(SmokeListBean.DataBean bean) {
        this.bean = bean;
    }
}
