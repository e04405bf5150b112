// Stand-in for the AppLovin SDK class com.applovin.mediation.MaxAdFormat (type only: the ad-monitoring SDK names it by its class).
package com.applovin.mediation;

public class MaxAdFormat {
}
