/*
 * One static getter that returns an empty string on every call.
 */
package app.ads.mediation;

public final class EmptyUtils {

    public static String getEmptyValue() {
        return "";
    }
}
