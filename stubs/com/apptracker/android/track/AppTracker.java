// Stand-in for the AppTracker SDK's entry class (com.apptracker.android.track.AppTracker): type only, as the ad-monitoring SDK's descriptor uses it as the SDK's
// presence probe.
package com.apptracker.android.track;

public class AppTracker {
}
