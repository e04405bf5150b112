// Stand-in for the Verizon Ads SDK class com.verizon.ads.webcontroller.WebController and its listener (plain: named by the bridge only).
package com.verizon.ads.webcontroller;

import com.verizon.ads.ErrorInfo;

public class WebController {

    public interface WebControllerListener {
        void close();

        void expand();

        void onAdLeftApplication();

        void onClicked();

        void onError(ErrorInfo errorInfo);

        void resize();

        void unload();
    }
}
