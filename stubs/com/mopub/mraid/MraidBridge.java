// Stand-in for the MoPub SDK class com.mopub.mraid.MraidBridge (type only, with its web view and listener types).
package com.mopub.mraid;

public class MraidBridge {

    public static class MraidWebView {
    }

    public interface MraidBridgeListener {
    }
}
