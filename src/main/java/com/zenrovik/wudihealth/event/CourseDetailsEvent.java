/*
 * Carries a course details bean; CourseCommentFragment receives it and reads the course id through
 * getBean().getData().getId().
 */
package com.zenrovik.wudihealth.event;

import com.zenrovik.wudihealth.bean.CourseDetialsBean;

public class CourseDetailsEvent {
    private CourseDetialsBean bean;

    public CourseDetailsEvent(CourseDetialsBean bean) {
        this.bean = bean;
    }

    public CourseDetialsBean getBean() {
        return bean;
    }

    public void setBean(CourseDetialsBean bean) {
        this.bean = bean;
    }
}
