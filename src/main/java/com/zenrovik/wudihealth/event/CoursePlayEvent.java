/*
 * Holds one URL string, given to the constructor and replaceable by its setter.
 */
package com.zenrovik.wudihealth.event;

public class CoursePlayEvent {
    private String URL;

    public CoursePlayEvent(String URL) {
        this.URL = URL;
    }

    public String getURL() {
        return URL;
    }

    public void setURL(String URL) {
        this.URL = URL;
    }
}
