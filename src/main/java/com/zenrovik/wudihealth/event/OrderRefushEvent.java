/*
 * Has no fields, so an instance carries nothing beyond its type.
 */
package com.zenrovik.wudihealth.event;

public class OrderRefushEvent {
    public OrderRefushEvent() {
    }
}
