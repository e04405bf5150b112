// Stand-in for the HyprMX SDK's properties (com.hyprmx.android.sdk.utility.HyprMXProperties): type only, which the ad-monitoring SDK's
// bridge names.
package com.hyprmx.android.sdk.utility;

public class HyprMXProperties {
}
