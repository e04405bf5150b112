// Stand-in for the LifeStreet SDK type com.lifestreet.android.lsmsdk.ads.AdListener (an ad view's listener; the bridge only passes it on).
package com.lifestreet.android.lsmsdk.ads;

public interface AdListener {
}
