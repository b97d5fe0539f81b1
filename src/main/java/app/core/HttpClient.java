/*
 * Process-wide singleton that answers which request URLs get an encoded body.
 */
package app.core;

/**
 * Which request URLs get their JSON body encoded by {@code EncodedBodyInterceptor}. The app names no such URL
 * (and installs that interceptor on no client), so every body goes as plain JSON.
 */
public final class HttpClient {

    private static final HttpClient INSTANCE = new HttpClient();

    private HttpClient() {
    }

    public static HttpClient getInstance() {
        return INSTANCE;
    }

    /** Whether the body of a request to {@code url} is to be encoded: never. */
    public boolean isAllowed(String url) {
        // Always false for every URL, null included; the argument is never read.
        return false;
    }
}
