package com.zenrovik.wudihealth.bean;

/**
 * Whether the user has signed in today.
 */
public class SignIsBean extends BaseResponseBean {

    private boolean data;

    public boolean isData() {
        return data;
    }
}
