// Stand-in for the Vungle ad SDK (com.vungle.warren.ui.view.WebViewAPI).
package com.vungle.warren.ui.view;

import com.google.gson.JsonObject;

public class WebViewAPI {

    public interface MRAIDDelegate {
        boolean processCommand(String command, JsonObject arguments);
    }
}
