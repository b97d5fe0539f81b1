/* Stand-in for the X5 web engine's WebChromeClient (not served): the callbacks this project overrides; the
 * WebView stand-in calls them from Android's own WebChromeClient callbacks. */
package com.tencent.smtt.sdk;

import android.net.Uri;

/**
 * Told about progress and file choosing.
 */
public class WebChromeClient {

    /**
     * How the page asks for files; this project reads nothing from it.
     */
    public static class FileChooserParams {
    }

    public void onProgressChanged(WebView view, int newProgress) {
    }

    /** Return true when the client will answer the callback. */
    public boolean onShowFileChooser(WebView view, ValueCallback<Uri[]> filePathCallback,
                                     FileChooserParams fileChooserParams) {
        return false;
    }

    /** The single-file form of the file chooser; Android's own WebView (API 21+) never asks for it. */
    public void openFileChooser(ValueCallback<Uri> uploadFile, String acceptType, String capture) {
    }
}
