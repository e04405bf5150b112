// Stand-in for the Unity Services SDK's entry class (com.unity3d.services.UnityServices): type only, as the ad-monitoring SDK's descriptor uses it as the SDK's
// presence probe.
package com.unity3d.services;

public class UnityServices {
}
