// Stand-in for the AppLovin SDK class com.applovin.impl.sdk.AppLovinAdServiceImpl (type only: the ad-monitoring SDK names it by its class).
package com.applovin.impl.sdk;

public class AppLovinAdServiceImpl {
}
