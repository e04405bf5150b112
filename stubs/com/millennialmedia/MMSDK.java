// Stand-in for the Millennial Media SDK's entry class (com.millennialmedia.MMSDK): type only, as the ad-monitoring SDK's descriptor uses it as the SDK's
// presence probe.
package com.millennialmedia;

public class MMSDK {
}
