// Stand-in for the Fyber SDK's reporter class com.fyber.reporters.AdvertiserReporter: type only, which the ad-monitoring SDK's bridge names.
package com.fyber.reporters;

public class AdvertiserReporter {
}
