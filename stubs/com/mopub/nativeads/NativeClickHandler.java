// Stand-in for the MoPub SDK class com.mopub.nativeads.NativeClickHandler (type only: the ad-monitoring SDK names it by its class).
package com.mopub.nativeads;

public class NativeClickHandler {
}
