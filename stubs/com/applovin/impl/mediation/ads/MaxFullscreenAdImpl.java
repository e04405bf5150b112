// Stand-in for the AppLovin SDK class com.applovin.impl.mediation.ads.MaxFullscreenAdImpl (type only: the ad-monitoring SDK names it by its class).
package com.applovin.impl.mediation.ads;

public class MaxFullscreenAdImpl {
}
