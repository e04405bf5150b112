// Stand-in for the Fyber Marketplace SDK's view-id resources (com.fyber.inneractive.sdk.R$id), under the binary name the ad-monitoring SDK's bridge
// imports: the id of the MRAID web view it reads.
package com.fyber.inneractive.sdk;

public final class R$id {
    public static int inneractive_webview_mraid;
}
