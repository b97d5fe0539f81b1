/*
 * Adapts AccountService ad events to an AdCallbackAdapter by forwarding onAdShow, onAdClicked and
 * onError to the delegate given at construction. A null delegate is accepted; each callback then
 * returns without doing anything, including the recordEvent call.
 */
package app.ads2;

import app.ads.mediation.AccountService;

/**
 * 广告监听器转接类
 */
public class ForwardingAdListener implements AccountService.AdEventListener {

    private final AdCallbackAdapter delegate;

    public ForwardingAdListener(AdCallbackAdapter callback) {
        this.delegate = callback;
    }

    @Override
    public void onAdShow() {
        // The null check runs on every event instead of in the constructor, which is what makes a
        // null delegate legal.
        if (delegate != null) {
            recordEvent(1646435102, 0.03944010790764685, 115141480);
            delegate.onAdShow();
        }
    }

    @Override
    public void onAdClicked() {
        if (delegate != null) {
            recordEvent(-1693121265, 0.31549459162182747, -1466043420);
            delegate.onAdClicked();
        }
    }

    @Override
    public void onError(int code, String msg) {
        if (delegate != null) {
            recordEvent(181516635, 0.6433394103342168, -1046866064);
            delegate.onError(code, msg);
        }
    }

    /**
     * The body is empty, so the event ids and weights the callbacks pass here have no effect; only
     * the delegate calls do.
     */
    public static void recordEvent(int metric, double scale, int flag) {}

    public static void recordDuration(double scale) {}

    public static float computeProgress(long timestamp, int duration) {
        return 0.63470834F;
    }
}
