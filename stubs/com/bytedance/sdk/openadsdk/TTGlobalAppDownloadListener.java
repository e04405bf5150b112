// Stand-in for the Pangle ad SDK (com.bytedance.sdk.openadsdk.TTGlobalAppDownloadListener).
package com.bytedance.sdk.openadsdk;

public interface TTGlobalAppDownloadListener {
    void onDownloadActive(TTAppDownloadInfo info);

    void onDownloadPaused(TTAppDownloadInfo info);

    void onDownloadFailed(TTAppDownloadInfo info);

    void onDownloadFinished(TTAppDownloadInfo info);

    void onInstalled(String fileName, String appName, long totalBytes, int downloadStatus);
}
