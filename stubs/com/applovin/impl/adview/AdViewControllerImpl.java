// Stand-in for the AppLovin SDK class com.applovin.impl.adview.AdViewControllerImpl (type only: the ad-monitoring SDK names it by its class).
package com.applovin.impl.adview;

public class AdViewControllerImpl {
}
