// Stand-in for the Pangle ad SDK (com.bytedance.sdk.openadsdk.TTAdConfig).
package com.bytedance.sdk.openadsdk;

public class TTAdConfig {

    private String appId;
    private String data;

    public String getAppId() {
        return appId;
    }

    public String getData() {
        return data;
    }
}
