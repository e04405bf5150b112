// Stand-in for the Fyber SDK's entry class (com.fyber.Fyber): the ad-monitoring SDK's descriptor uses it as the SDK's presence
// probe, and its bridge reports the release version.
package com.fyber;

public class Fyber {
    public static final String RELEASE_VERSION_STRING = null;
}
