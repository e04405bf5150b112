// Stand-in for the Smaato (SOMA) SDK's constants class (com.smaato.soma.bannerutilities.constant.Values): type only, as the ad-monitoring SDK's descriptor uses it as the SDK's
// presence probe.
package com.smaato.soma.bannerutilities.constant;

public class Values {
}
