// Stand-in for the Tapjoy SDK's web view (com.tapjoy.TJWebView): type only, which the ad-monitoring SDK's bridge names.
package com.tapjoy;

public class TJWebView {
}
