// Stand-in for the Mintegral ad SDK (com.mintegral.msdk.out.OnMTGMediaViewListener).
package com.mintegral.msdk.out;

public interface OnMTGMediaViewListener {
    void onVideoStart();

    void onVideoAdClicked(Campaign campaign);

    void onStartRedirection(Campaign campaign, String url);

    void onFinishRedirection(Campaign campaign, String url);

    void onRedirectionFailed(Campaign campaign, String url);

    void onEnterFullscreen();

    void onExitFullscreen();
}
