// Stand-in for the Fyber Marketplace SDK's in-app browser activity (com.fyber.inneractive.sdk.activities.InneractiveInternalBrowserActivity)
// and its listener interface, which the ad-monitoring SDK's bridge wraps.
package com.fyber.inneractive.sdk.activities;

public class InneractiveInternalBrowserActivity {

    public interface InternalBrowserListener {
        void onApplicationInBackground();

        void onInternalBrowserDismissed();
    }
}
