// Stand-in for the InMobi SDK's viewable ad class com.inmobi.ads.ViewableAd (type only).
package com.inmobi.ads;

public class ViewableAd {
}
