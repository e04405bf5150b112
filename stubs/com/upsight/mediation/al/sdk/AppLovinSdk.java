// Stand-in for the Upsight mediation SDK class com.upsight.mediation.al.sdk.AppLovinSdk (type only: the ad-monitoring SDK uses it as the SDK's presence probe).
package com.upsight.mediation.al.sdk;

public class AppLovinSdk {
}
