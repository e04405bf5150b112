// Stand-in for the Fyber SDK's offer (com.fyber.ads.internal.Offer): type only, which the ad-monitoring SDK's bridge names.
package com.fyber.ads.internal;

public class Offer {
}
