// Stand-in for the AppLovin SDK class com.applovin.mediation.adapters.MediationAdapterBase (type only: the ad-monitoring SDK names it by its class).
package com.applovin.mediation.adapters;

public class MediationAdapterBase {
}
