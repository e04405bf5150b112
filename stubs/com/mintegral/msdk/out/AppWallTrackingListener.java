// Stand-in for the Mintegral ad SDK (com.mintegral.msdk.out.AppWallTrackingListener).
package com.mintegral.msdk.out;

public interface AppWallTrackingListener {
    void gotoGooglePlay();
}
