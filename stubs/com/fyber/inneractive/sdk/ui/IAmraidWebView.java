// Stand-in for the Fyber Marketplace SDK's MRAID web view (com.fyber.inneractive.sdk.ui.IAmraidWebView): type only, which the ad-monitoring
// SDK's bridge names.
package com.fyber.inneractive.sdk.ui;

public class IAmraidWebView {
}
