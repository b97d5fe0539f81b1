/*
 * HttpTransport calls exactly one of these per asynchronous request, on the main thread.
 */
package app.net;

/**
 * Result of one HTTP request: the reply body, or the status code, message and body of a failure
 * (code -1 when no reply came).
 */
public interface HttpCallback {
    void onSuccess(String response);

    void onError(int code, String message, String body);
}
