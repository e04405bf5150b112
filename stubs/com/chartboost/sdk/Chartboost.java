// Stand-in for the Chartboost SDK's entry class (com.chartboost.sdk.Chartboost): type only, as the ad-monitoring SDK's descriptor uses it as the SDK's
// presence probe.
package com.chartboost.sdk;

public class Chartboost {
}
