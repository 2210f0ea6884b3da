/*
 * Holds a single URL string that the constructor sets and the setter can replace.
 */
package com.zenrovik.wudihealth.event;

public class CoursePlayStatusEvent {
    private String URL;

    public CoursePlayStatusEvent(String URL) {
        this.URL = URL;
    }

    public String getURL() {
        return URL;
    }

    public void setURL(String URL) {
        this.URL = URL;
    }
}
