// Stand-in for the AdColony SDK class com.adcolony.sdk.AdColonyAdOptions (plain, type only).
package com.adcolony.sdk;

public class AdColonyAdOptions {
}
