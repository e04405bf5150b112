// Stand-in for the Verizon Ads SDK class com.verizon.ads.vastcontroller.VASTController and its listener (plain: holds the listener).
package com.verizon.ads.vastcontroller;

public class VASTController {

    public interface VASTControllerListener {
        void close();

        void onAdLeftApplication();

        void onClicked();

        void onVideoComplete();
    }

    private VASTControllerListener listener;

    public void setListener(VASTControllerListener listener) {
        this.listener = listener;
    }
}
