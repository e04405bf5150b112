// Stand-in for the HyprMX SDK's build constants, whose version field the bridge looks up by reflection (com.hyprmx.android.BuildConfig):
// type only, which the ad-monitoring SDK's bridge names.
package com.hyprmx.android;

public class BuildConfig {
}
