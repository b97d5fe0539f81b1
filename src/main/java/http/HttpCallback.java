/*
 * Result of HttpClient.post: the body on a 2xx status; otherwise status, message and body, or -1
 * and a null body when no response came.
 */
package http;

/**
 * Answer of a risk-check request of {@link HttpClient}: the reply body, or the HTTP status, a message and the
 * body (when there was one).
 */
public interface HttpCallback {
    void onSuccess(String responseBody);

    void onError(int statusCode, String errorMessage, String rawBody);
}
