// Stand-in for the Verizon Ads SDK class com.verizon.ads.AdSession (plain: an ad's session).
package com.verizon.ads;

public class AdSession {
}
