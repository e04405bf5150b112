// Stand-in for the Pangle ad SDK's download library (com.ss.android.downloadlib.AdWebViewDownloadManagerImpl): type only, as the ad-monitoring SDK's Pangle bridge names it among the SDK's classes.
package com.ss.android.downloadlib;

public class AdWebViewDownloadManagerImpl {
}
