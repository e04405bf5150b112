// Stand-in for the MoPub SDK class com.mopub.mobileads.MoPubView (plain: holds its listener; with the listener interface).
package com.mopub.mobileads;

public class MoPubView {

    public interface BannerAdListener {
        void onBannerLoaded(MoPubView banner);

        void onBannerFailed(MoPubView banner, MoPubErrorCode errorCode);

        void onBannerClicked(MoPubView banner);

        void onBannerExpanded(MoPubView banner);

        void onBannerCollapsed(MoPubView banner);
    }

    private BannerAdListener bannerAdListener;

    public void setBannerAdListener(BannerAdListener listener) {
        this.bannerAdListener = listener;
    }
}
