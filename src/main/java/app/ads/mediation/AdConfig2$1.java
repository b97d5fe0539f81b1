/*
 * Holds one static helper that returns an empty string for any arguments.
 */
package app.ads.mediation;

public class AdConfig2$1 {
    public static String makeLabel(String seed, boolean metadata, String code) {
        return "";
    }
}
