// Stand-in for the Tapjoy SDK's split web view (com.tapjoy.TJSplitWebView): the last link that the ad-monitoring SDK's bridge reads; none
// here.
package com.tapjoy;

public class TJSplitWebView {

    public String getLastUrl() {
        return null;
    }
}
