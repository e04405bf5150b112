// Stand-in for the HyprMX SDK's VAST view controller (com.hyprmx.android.sdk.activity.HyprMXVastViewController): type only, which the
// ad-monitoring SDK's bridge names.
package com.hyprmx.android.sdk.activity;

public class HyprMXVastViewController {
}
