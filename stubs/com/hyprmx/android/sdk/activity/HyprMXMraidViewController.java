// Stand-in for the HyprMX SDK's MRAID view controller (com.hyprmx.android.sdk.activity.HyprMXMraidViewController): type only, which the
// ad-monitoring SDK's bridge names.
package com.hyprmx.android.sdk.activity;

public class HyprMXMraidViewController {
}
