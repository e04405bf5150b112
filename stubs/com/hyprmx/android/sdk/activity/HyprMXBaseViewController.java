// Stand-in for the HyprMX SDK's base view controller (com.hyprmx.android.sdk.activity.HyprMXBaseViewController): type only, which the
// ad-monitoring SDK's bridge names.
package com.hyprmx.android.sdk.activity;

public class HyprMXBaseViewController {
}
