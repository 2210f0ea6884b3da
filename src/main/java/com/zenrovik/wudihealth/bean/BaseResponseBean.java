package com.zenrovik.wudihealth.bean;

/**
 * The envelope of every server answer: code 200 is success, msg the server's message. Each
 * response bean extends it with its own data.
 */
public class BaseResponseBean {

    private int code;
    private String msg;

    public int getCode() {
        return code;
    }

    public void setCode(int code) {
        this.code = code;
    }

    public String getMsg() {
        return msg;
    }

    public void setMsg(String msg) {
        this.msg = msg;
    }
}
