// Stand-in for the AppLovin SDK class com.applovin.adview.AppLovinAdViewDisplayErrorCode (type only: a display error passed to the ad view listener).
package com.applovin.adview;

public class AppLovinAdViewDisplayErrorCode {
}
