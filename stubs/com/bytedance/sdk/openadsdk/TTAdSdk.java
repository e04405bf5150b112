// Stand-in for the Pangle ad SDK (com.bytedance.sdk.openadsdk.TTAdSdk): no ads; its ad manager reports an empty version.
package com.bytedance.sdk.openadsdk;

public final class TTAdSdk {

    private static final TTAdManager AD_MANAGER = new TTAdManager() {
        @Override
        public String getSDKVersion() {
            return "";
        }
    };

    public static TTAdManager getAdManager() {
        return AD_MANAGER;
    }
}
