// Stand-in for the Unity Ads SDK's ad activity (com.unity3d.ads.adunit.AdUnitActivity): type only, as the ad-monitoring SDK's descriptor uses it as the SDK's
// presence probe.
package com.unity3d.ads.adunit;

import android.app.Activity;

public class AdUnitActivity extends Activity {
}
