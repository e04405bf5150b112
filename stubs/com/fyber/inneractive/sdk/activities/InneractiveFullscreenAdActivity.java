// Stand-in for the Fyber Marketplace SDK's full-screen ad activity (com.fyber.inneractive.sdk.activities.InneractiveFullscreenAdActivity):
// the layout that the ad-monitoring SDK's bridge reads.
package com.fyber.inneractive.sdk.activities;

import android.view.ViewGroup;

public class InneractiveFullscreenAdActivity {

    public ViewGroup getLayout() {
        return null;
    }
}
