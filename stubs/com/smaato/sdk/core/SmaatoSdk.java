// Stand-in for the Smaato SDK's entry class (com.smaato.sdk.core.SmaatoSdk): type only, as the ad-monitoring SDK's descriptor uses it as the SDK's
// presence probe.
package com.smaato.sdk.core;

public class SmaatoSdk {
}
