/*
 * Callback contract for a load result with an error message, a show carrying a flag string, a
 * click and a skip.
 */
package app.ads2;

public interface AdListener2 {
    void onResponse(boolean isSuccess, String errMsg);
    void onAdShow(String flag);
    void onAdClicked();
    void onSkip();
}
