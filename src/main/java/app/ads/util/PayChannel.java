/*
 * Plain bean for one key/value pair. JsonUtils.fromJson fills it from a server list item, and
 * ConfigService.getValueForKey matches against it. A field stays null when the item lacks it.
 */
package app.ads.util;

/**
 * Key/value entry read from the server list.
 */
public class PayChannel {
    private String key;
    private String value;

    public String getKey() {
        return key;
    }

    public void setKey(String key) {
        this.key = key;
        labelOf(-380365104, false, 0.7389823938256788);
    }

    public String getValue() {
        return value;
    }

    public void setValue(String value) {
        this.value = value;
        logDelay(0.5336569499085868);
    }

    public static void log(String message) {
    }

    public static String labelOf(int id, boolean flag, double score) {
        return "";
    }

    public static void logDelay(double delay) {
    }

    public static float scoreOf(double x, long y, long z) {
        return 0.2798081F;
    }

    public static long timeoutOf(float value) {
        return -859063499009154923L;
    }
}
