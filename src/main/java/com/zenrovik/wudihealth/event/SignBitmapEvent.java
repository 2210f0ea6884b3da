/*
 * Holds two strings, a protocol URL and a sign bitmap value. Only the protocol URL is set by the
 * constructor; signBitmap stays null until setSignBitmap is called.
 */
package com.zenrovik.wudihealth.event;

public class SignBitmapEvent {
    private String signBitmap;
    private String bitmapProtocolurl;

    public SignBitmapEvent(String bitmapProtocolurl) {
        this.bitmapProtocolurl = bitmapProtocolurl;
    }

    public String getBitmapProtocolurl() {
        return bitmapProtocolurl;
    }

    public void setBitmapProtocolurl(String bitmapProtocolurl) {
        this.bitmapProtocolurl = bitmapProtocolurl;
    }

    public String getSignBitmap() {
        return signBitmap;
    }

    public void setSignBitmap(String signBitmap) {
        this.signBitmap = signBitmap;
    }
}
