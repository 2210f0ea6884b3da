/*
 * No fields or data; only the class type itself carries meaning.
 */
package com.zenrovik.wudihealth.event;

/**
 * description：重新登录
 */
public class ReLoginEvent {
    public ReLoginEvent() {
    }
}
