// Stand-in for the Fyber Marketplace SDK's MRAID web-view controller (com.fyber.inneractive.sdk.ui.IAmraidWebViewController): type only,
// which the ad-monitoring SDK's bridge names.
package com.fyber.inneractive.sdk.ui;

public class IAmraidWebViewController {
}
