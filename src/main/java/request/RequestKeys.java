/*
 * Holds the single-letter event type codes for a ReportRequest; the class cannot be instantiated.
 */
package request;

/**
 * Event type codes of a {@link ReportRequest}.
 */
public final class RequestKeys {

    public static final String KEY_C = "c";
    public static final String KEY_U = "u";
    public static final String KEY_O = "o";
    public static final String KEY_D = "d";
    public static final String KEY_Z = "z";

    private RequestKeys() {
    }
}
