// Stand-in for the Vungle ad SDK (com.vungle.warren.ui.contract.AdContract).
package com.vungle.warren.ui.contract;

public interface AdContract {

    interface AdvertisementPresenter {

        interface EventListener {
            void onNext(String tag, String action, String sessionId);

            void onError(Throwable exception, String sessionId);
        }
    }
}
