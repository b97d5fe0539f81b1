/*
 * Wraps one web view and one bridge and offers two inner receiver classes. Each receiver reads one
 * int extra from the intent, with -1 when the extra is absent, and sends it through notifyPage,
 * which posts the bridge call onto the view's message queue. The receivers are inner classes, so
 * they can only be created from a BroadcastHelper instance, and they share its view and bridge.
 */
package com.app.sdk.core.js.bridge;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.view.View;

import app.jsbridge.AdJsBridge;
import codec.StringDecoder;

/**
 * The broadcast receivers of a web screen ({@code BrowserActivity}, {@code WebBrowserActivity},
 * {@code QfqWebViewFragment}): download states and WeChat share results go to the page through the screen's
 * {@link AdJsBridge}, on the web view's thread. The screen registers each receiver with LocalBroadcastManager.
 */
public class BroadcastHelper {

    private final View webView;
    private final AdJsBridge jsInterface;

    /** {@code webView} is the screen's web view (Android's or X5's). */
    public BroadcastHelper(View webView, AdJsBridge jsInterface) {
        this.webView = webView;
        this.jsInterface = jsInterface;
    }

    /**
     * Does nothing when either the view or the bridge is null, so a broadcast that arrives then is
     * dropped. The parameters are final so the posted lambda can capture them.
     */
    private void notifyPage(final String callbackName, final int value) {
        if (webView == null || jsInterface == null) {
            return;
        }
        // Posting runs the page call on the thread that owns the view rather than inside
        // onReceive.
        webView.post(() -> jsInterface.notifyPage(callbackName, value));
    }

    /** Hands a download's state to the page. */
    public class DownloadReceiver extends BroadcastReceiver {
        @Override
        public void onReceive(Context context, Intent intent) {
            // A null intent is ignored, so the page is never called without a value.
            if (intent == null) {
                return;
            }
            // The extra's name and the page function are hidden in the source, as the sender's.
            int state = intent.getIntExtra(StringDecoder.decode(new byte[]{}, new byte[]{}), -1);
            notifyPage(StringDecoder.decode(new byte[]{}, new byte[]{}), state);
        }
    }

    /** Hands the WeChat share result that {@code WeChatEntryActivity} broadcasts to the page. */
    public class WxShareResultReceiver extends BroadcastReceiver {
        @Override
        public void onReceive(Context context, Intent intent) {
            // As in DownloadReceiver, a null intent is dropped, and a missing extra reaches the
            // page as -1.
            if (intent == null) {
                return;
            }
            // The extra's name and the page function are hidden in the source, as the sender's.
            int result = intent.getIntExtra(StringDecoder.decode(new byte[]{}, new byte[]{}), -1);
            notifyPage(StringDecoder.decode(new byte[]{}, new byte[]{}), result);
        }
    }
}
