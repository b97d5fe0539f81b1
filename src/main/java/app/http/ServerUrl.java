package app.http;

import android.text.TextUtils;

/**
 * The app server's base URL: the one setting every request path of the app reads (the web
 * service's URLs, and through it app.checkin.AppContextHolder and HttpRequest). It is set with
 * {@link #set(String)} or, before the app starts, with the system property {@link #PROPERTY}; when
 * neither is given the code's own (hidden) addresses are used. The value always ends with "/".
 */
public final class ServerUrl {

    /** System property that gives the base URL, e.g. http://127.0.0.1:8080/ */
    public static final String PROPERTY = "app.server.url";

    /**
     * volatile so a URL set on one thread is seen by get on any other thread without locking.
     */
    private static volatile String url;

    private ServerUrl() {
    }

    /** The base URL, or "" when none is set. */
    public static String get() {
        String value = url;
        if (value == null) {
            // The property is read again on every call while no URL is set, so changing it takes
            // effect without a restart of this class.
            value = System.getProperty(PROPERTY);
        }
        if (TextUtils.isEmpty(value)) {
            return "";
        }
        // The slash is added on every read rather than stored, so set keeps the caller's exact
        // text.
        return value.endsWith("/") ? value : value + "/";
    }

    /** Sets the base URL; null or "" returns to the system property. */
    public static void set(String baseUrl) {
        // An empty string is stored as null, so get falls back to the system property instead of
        // returning "".
        url = TextUtils.isEmpty(baseUrl) ? null : baseUrl;
    }

    public static boolean isSet() {
        return !TextUtils.isEmpty(get());
    }
}
