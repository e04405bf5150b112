// Stand-in for the Upsight (Fuse) mediation SDK's entry class (com.upsight.mediation.FuseSDK): type only, as the ad-monitoring SDK's descriptor uses it as the SDK's
// presence probe.
package com.upsight.mediation;

public class FuseSDK {
}
