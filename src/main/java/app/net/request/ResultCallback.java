/*
 * Receives a success flag and, separately, text messages.
 */
package app.net.request;

public interface ResultCallback {
    void onResult(boolean success);

    void onMessage(String message);
}
