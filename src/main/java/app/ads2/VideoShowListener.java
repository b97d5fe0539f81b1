/*
 * Listener extending BaseListener with one no-argument video show callback.
 */
package app.ads2;

public interface VideoShowListener extends BaseListener {
    void onVideoShow();
}
