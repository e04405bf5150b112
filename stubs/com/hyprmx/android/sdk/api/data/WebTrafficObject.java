// Stand-in for the HyprMX SDK's web traffic offer (com.hyprmx.android.sdk.api.data.WebTrafficObject) and its link type: the links that the
// ad-monitoring SDK's bridge reads.
package com.hyprmx.android.sdk.api.data;

import java.util.List;

public class WebTrafficObject {

    public List<WebTrafficURL> urls;

    public static class WebTrafficURL {
    }
}
