// Stand-in for the AdColony SDK class com.adcolony.sdk.AdColonyUserMetadata (plain, type only).
package com.adcolony.sdk;

public class AdColonyUserMetadata {
}
