// Stand-in for the LifeStreet SDK type com.lifestreet.android.lsmsdk.mraid.MRAIDViewListener (an MRAID view's listener).
package com.lifestreet.android.lsmsdk.mraid;

public interface MRAIDViewListener {

    void onClick(MRAIDView view);

    void onClose(MRAIDView view);

    void onExpand(MRAIDView view);

    void onFailedToReceiveAd(MRAIDView view);

    void onLeaveApplication(MRAIDView view);

    void onReceiveAd(MRAIDView view);
}
