// Stand-in for the Fyber Marketplace SDK's base web view (com.fyber.inneractive.sdk.ui.IAbaseWebView): type only, which the ad-monitoring
// SDK's bridge names.
package com.fyber.inneractive.sdk.ui;

public class IAbaseWebView {
}
