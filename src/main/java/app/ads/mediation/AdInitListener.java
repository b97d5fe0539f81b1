/*
 * Initialization callback: onSuccess when setup ends, onFail with code and message.
 */
package app.ads.mediation;

public interface AdInitListener {
    void onSuccess();
    void onFail(int code, String msg);
}
