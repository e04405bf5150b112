// Stand-in for the Pangle ad SDK (com.bytedance.sdk.openadsdk.R): the SDK's resource ids the bridge reads.
package com.bytedance.sdk.openadsdk;

public final class R {

    public static final class id {
        public static int tt_insert_ad_img;
    }
}
