// Stand-in for the MediaBrix SDK's service (com.mediabrix.android.service.MediaBrixService): type only,
// as the ad-monitoring SDK's descriptor uses it as the SDK's presence probe.
package com.mediabrix.android.service;

public class MediaBrixService {
}
