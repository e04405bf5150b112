// Stand-in for the Verizon Ads SDK class com.verizon.ads.webview.VASAdsMRAIDWebView (plain: named by the bridge only).
package com.verizon.ads.webview;

public class VASAdsMRAIDWebView {
}
