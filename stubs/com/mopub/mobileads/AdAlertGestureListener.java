// Stand-in for the MoPub SDK interface com.mopub.mobileads.AdAlertGestureListener (type only: the ad-monitoring SDK names it by its class).
package com.mopub.mobileads;

public interface AdAlertGestureListener {
}
