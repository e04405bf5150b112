// Stand-in for the AppLovin SDK class com.applovin.impl.mediation.MediationServiceImpl (type only: the ad-monitoring SDK names it by its class).
package com.applovin.impl.mediation;

public class MediationServiceImpl {
}
