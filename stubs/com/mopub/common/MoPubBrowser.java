// Stand-in for the MoPub SDK class com.mopub.common.MoPubBrowser (type only: the ad-monitoring SDK names it by its class).
package com.mopub.common;

public class MoPubBrowser {
}
