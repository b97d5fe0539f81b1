/*
 * Passes an ad result on to the bridge's dispatchVideoAdResultAndReset, which also resets it; on a
 * skip it hands itself to RandomUtils.register.
 */
package app.cache.host;

import app.ads2.BaseListener;

import app.ads2.RandomUtils;

public final class ResponseForwarder implements BaseListener {
    public final JsAdBridge target;

    public ResponseForwarder(JsAdBridge target) {
        this.target = target;
    }

    @Override
    public final void onResponse(boolean result, String data) {
        target.dispatchVideoAdResultAndReset(result, data);
    }

    @Override
    public void onVideoSkip() {
        RandomUtils.register(this);
    }
}
