/*
 * A ResultCallback that hands messages to the no-op CallbackHelpers.dispatchMessage and passes
 * each success flag to SdkBootstrap.configureLogging.
 */
package app.net.request;

import sdk.bootstrap.SdkBootstrap;

public final class ForwardingCallback implements ResultCallback {
    /**
     * Shared instance; the class keeps no state.
     */
    public static final ForwardingCallback INSTANCE = new ForwardingCallback();

    @Override public void onMessage(String message) { CallbackHelpers.dispatchMessage(this, message); }
    @Override public final void onResult(boolean success) {
        SdkBootstrap.configureLogging(success);
    }
}
