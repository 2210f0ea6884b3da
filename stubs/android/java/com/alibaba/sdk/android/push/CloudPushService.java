// Stand-in for com.alibaba.sdk.android.push.CloudPushService (Aliyun push): only the device id.
package com.alibaba.sdk.android.push;

public interface CloudPushService {

    /** The id the push service knows this device by. */
    String getDeviceId();
}
