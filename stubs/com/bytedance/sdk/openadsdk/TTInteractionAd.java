// Stand-in for the Pangle ad SDK (com.bytedance.sdk.openadsdk.TTInteractionAd).
package com.bytedance.sdk.openadsdk;

public interface TTInteractionAd {

    interface AdInteractionListener {
        void onAdClicked();

        void onAdShow();

        void onAdDismiss();
    }
}
