/* Stand-in for the X5 web engine's DownloadListener (not served): only the member this project implements. */
package com.tencent.smtt.sdk;

/**
 * Told when the page starts a download.
 */
public interface DownloadListener {
    void onDownloadStart(String url, String userAgent, String contentDisposition, String mimetype,
                         long contentLength);
}
