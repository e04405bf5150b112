// Stand-in for the InMobi SDK's request status class com.inmobi.ads.InMobiAdRequestStatus (type only).
package com.inmobi.ads;

public class InMobiAdRequestStatus {
}
