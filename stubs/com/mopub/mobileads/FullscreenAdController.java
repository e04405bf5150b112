// Stand-in for the MoPub SDK class com.mopub.mobileads.FullscreenAdController (type only: the ad-monitoring SDK names it by its class).
package com.mopub.mobileads;

public class FullscreenAdController {
}
