// Stand-in for the Pangle ad SDK (com.bytedance.sdk.openadsdk.TTAdManager).
package com.bytedance.sdk.openadsdk;

public interface TTAdManager {
    String getSDKVersion();
}
