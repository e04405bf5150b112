// Stand-in for the Mintegral ad SDK (com.mintegral.msdk.appwall.view.WallViewPager): type only, as the ad-monitoring SDK's Mintegral bridge names it among the SDK's classes.
package com.mintegral.msdk.appwall.view;

public class WallViewPager {
}
