// Stand-in for com.alibaba.sdk.android.push.noonesdk.PushServiceFactory (Aliyun push): hands out
// one push service whose device id is made once per process.
package com.alibaba.sdk.android.push.noonesdk;

import com.alibaba.sdk.android.push.CloudPushService;

import java.util.UUID;

public class PushServiceFactory {

    private static final String DEVICE_ID = UUID.randomUUID().toString().replace("-", "");

    private static final CloudPushService SERVICE = new CloudPushService() {
        @Override
        public String getDeviceId() {
            return DEVICE_ID;
        }
    };

    public static CloudPushService getCloudPushService() {
        return SERVICE;
    }
}
