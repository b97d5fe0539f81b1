/*
 * Listener through which the verify flow reports its results and asks whether to retry or cancel.
 */
package app.verify;

public interface AuthCallback {
    void onVerifySuccess(String str);
    void onFallback(String str);
    void onError(String str);
    boolean shouldRetry();
    boolean onCancel();
}
