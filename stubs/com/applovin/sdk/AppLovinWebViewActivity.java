// Stand-in for the AppLovin SDK class com.applovin.sdk.AppLovinWebViewActivity (type only, with its event listener interface).
package com.applovin.sdk;

public class AppLovinWebViewActivity {

    public interface EventListener {
        void onReceivedEvent(String event);
    }
}
