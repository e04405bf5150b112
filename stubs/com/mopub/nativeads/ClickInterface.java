// Stand-in for the MoPub SDK interface com.mopub.nativeads.ClickInterface (type only: the ad-monitoring SDK names it by its class).
package com.mopub.nativeads;

public interface ClickInterface {
}
