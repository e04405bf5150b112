// Stand-in for the Verizon Ads SDK class com.verizon.ads.webview.MRAIDExpandedActivity (plain: named by the bridge only).
package com.verizon.ads.webview;

public class MRAIDExpandedActivity {
}
