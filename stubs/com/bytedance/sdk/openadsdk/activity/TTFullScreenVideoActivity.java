// Stand-in for the Pangle ad SDK (com.bytedance.sdk.openadsdk.activity.TTFullScreenVideoActivity): type only, as the ad-monitoring SDK's Pangle bridge names it among the SDK's classes.
package com.bytedance.sdk.openadsdk.activity;

public class TTFullScreenVideoActivity {
}
