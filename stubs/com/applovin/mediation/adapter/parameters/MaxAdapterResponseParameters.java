// Stand-in for the AppLovin SDK interface com.applovin.mediation.adapter.parameters.MaxAdapterResponseParameters (type only: the ad-monitoring SDK names it by its class).
package com.applovin.mediation.adapter.parameters;

public interface MaxAdapterResponseParameters {
}
