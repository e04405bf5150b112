// Stand-in for the Verizon Ads SDK class com.verizon.ads.edition.BuildConfig (plain: the bridge reads its version field by reflection).
package com.verizon.ads.edition;

public class BuildConfig {
}
