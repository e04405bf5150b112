// Stand-in for the MoPub SDK class com.mopub.mraid.MraidController (type only: the ad-monitoring SDK names it by its class).
package com.mopub.mraid;

public class MraidController {
}
