// Stand-in for the HyprMX SDK's web view with a closable navigation bar (com.hyprmx.android.sdk.graphics.HyprMXWebViewWithClosableNavBar):
// type only, which the ad-monitoring SDK's bridge names.
package com.hyprmx.android.sdk.graphics;

public class HyprMXWebViewWithClosableNavBar {
}
