package com.zenrovik.wudihealth.event;

/**
 * The WeChat pay answer: payStatus is the SDK's errCode (0 paid, -1 error, -2 cancelled).
 */
public class PaySuccessEvent {
    private int payStatus;

    public PaySuccessEvent(int payStatus) {
        this.payStatus = payStatus;
    }

    public int getPayStatus() {
        return payStatus;
    }
}
