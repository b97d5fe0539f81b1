/*
 * Passes an ad result on to the bridge's dispatchVideoAdResult, which leaves the bridge unreset;
 * on a skip it hands itself to RandomUtils.register.
 */
package app.cache.host;

import app.ads2.BaseListener;

import app.ads2.RandomUtils;

public final class AltResponseForwarder implements BaseListener {
    public final JsAdBridge target;

    public AltResponseForwarder(JsAdBridge target) {
        this.target = target;
    }

    @Override
    public final void onResponse(boolean result, String data) {
        target.dispatchVideoAdResult(result, data);
    }

    @Override
    public void onVideoSkip() {
        RandomUtils.register(this);
    }
}
