// Stand-in for the AppLovin SDK class com.applovin.mediation.adapters.MediationAdapterRouter (type only: the ad-monitoring SDK names it by its class).
package com.applovin.mediation.adapters;

public class MediationAdapterRouter {
}
