/*
 * Bridges SDK results into the overlay: onResult passes the reset flag straight to
 * OverlayManager.start with the stored task, and messages go to CallbackHelpers.dispatchMessage
 * with this adapter as the source.
 */
package app.overlay;

import app.net.request.CallbackHelpers;
import app.net.request.ResultCallback;

public final class ResultCallbackAdapter implements ResultCallback {
    public final OverlayManager owner;
    public final OverlayTask task;

    public ResultCallbackAdapter(OverlayManager owner, OverlayTask task) {
        this.owner = owner;
        this.task = task;
    }

    @Override
    public final void onResult(boolean reset) {
        owner.start(task, reset);
    }

    @Override
    public void onMessage(String message) {
        CallbackHelpers.dispatchMessage(this, message);
    }
}
