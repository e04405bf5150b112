// Stand-in for the Unity Ads SDK's entry class (com.unity3d.ads.UnityAds): type only, as the ad-monitoring SDK's descriptor uses it as the SDK's
// presence probe.
package com.unity3d.ads;

public class UnityAds {
}
