// Stand-in for the HyprMX SDK's learn-more button controller (com.hyprmx.android.sdk.graphics.HyprMXLearnMoreController): type only, which
// the ad-monitoring SDK's bridge names.
package com.hyprmx.android.sdk.graphics;

public class HyprMXLearnMoreController {
}
