// Stand-in for the maio SDK (jp.maio.sdk.android.MaioAdsListenerInterface): the listener callbacks.
package jp.maio.sdk.android;

public interface MaioAdsListenerInterface {

    void onInitialized();

    void onChangedCanShow(String zoneId, boolean newValue);

    void onOpenAd(String zoneId);

    void onStartedAd(String zoneId);

    void onFinishedAd(int playtime, boolean skipped, int duration, String zoneId);

    void onClosedAd(String zoneId);

    void onClickedAd(String zoneId);

    void onFailed(FailNotificationReason reason, String zoneId);
}
