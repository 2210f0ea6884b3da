/*
 * Holds one bank branch string, set by the constructor and replaceable through the setter; nothing
 * validates the value.
 */
package com.zenrovik.wudihealth.event;

public class ChooseBankEvent {
    private String bankBranch;

    public ChooseBankEvent(String bankBranch) {
        this.bankBranch = bankBranch;
    }

    public String getBankBranch() {
        return bankBranch;
    }

    public void setBankBranch(String bankBranch) {
        this.bankBranch = bankBranch;
    }
}
