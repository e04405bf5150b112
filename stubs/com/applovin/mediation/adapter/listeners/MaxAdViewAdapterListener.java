// Stand-in for the AppLovin SDK interface com.applovin.mediation.adapter.listeners.MaxAdViewAdapterListener (type only: the ad-monitoring SDK names it by its class).
package com.applovin.mediation.adapter.listeners;

public interface MaxAdViewAdapterListener {
}
