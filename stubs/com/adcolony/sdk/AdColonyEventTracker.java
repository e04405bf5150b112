// Stand-in for the AdColony SDK class com.adcolony.sdk.AdColonyEventTracker (plain, type only).
package com.adcolony.sdk;

public class AdColonyEventTracker {
}
