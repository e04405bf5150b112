// Stand-in for the Pangle ad SDK (com.bytedance.sdk.openadsdk.DownloadStatusController).
package com.bytedance.sdk.openadsdk;

public interface DownloadStatusController {
    void changeDownloadStatus();

    void cancelDownload();
}
