/*
 * Has no fields; an instance carries nothing but its type.
 */
package com.zenrovik.wudihealth.event;

public class UpDateNameEvent {
    public UpDateNameEvent() {
    }
}
