// Stand-in for the Fyber Marketplace SDK's empty video listener (com.fyber.inneractive.sdk.external.VideoContentListenerAdapter): type only,
// which the ad-monitoring SDK's bridge names.
package com.fyber.inneractive.sdk.external;

public class VideoContentListenerAdapter implements VideoContentListener {

    @Override
    public void onProgress(int position, int duration) {
    }

    @Override
    public void onCompleted() {
    }

    @Override
    public void onPlayerError() {
    }
}
