/*
 * Adapts RequestSender's ad result callback to a JsBridge: the success flag and code go unchanged
 * to onMixVideoAdResult of the bridge given at construction.
 */
package app.webview.bridge;

import app.coin.RequestSender;

/**
 * Hands the result of a mixed video ad that a page opened ({@code openMixVideoAd}) back to its bridge.
 */
public final class ResponseHandler implements RequestSender.AdResultCallback {

    private final JsBridge<?> bridge;

    public ResponseHandler(JsBridge<?> bridge) {
        this.bridge = bridge;
    }

    @Override
    public void onResult(boolean success, String code) {
        bridge.onMixVideoAdResult(success, code);
    }
}
