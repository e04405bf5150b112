// Stand-in for the AdColony SDK activity com.adcolony.sdk.AdColonyInterstitialActivity (plain, type only).
package com.adcolony.sdk;

import android.app.Activity;

public class AdColonyInterstitialActivity extends Activity {
}
