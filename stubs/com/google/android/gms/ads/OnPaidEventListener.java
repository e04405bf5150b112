// Stand-in for Google Mobile Ads' OnPaidEventListener (play-services-ads 19.x).
package com.google.android.gms.ads;

public interface OnPaidEventListener {
    void onPaidEvent(AdValue adValue);
}
