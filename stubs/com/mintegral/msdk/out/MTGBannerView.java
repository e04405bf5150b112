// Stand-in for the Mintegral ad SDK (com.mintegral.msdk.out.MTGBannerView): holds the listener it is given.
package com.mintegral.msdk.out;

public class MTGBannerView {
    private BannerAdListener bannerAdListener;

    public void setBannerAdListener(BannerAdListener listener) {
        this.bannerAdListener = listener;
    }
}
