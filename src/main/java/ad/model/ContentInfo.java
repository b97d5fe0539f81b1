/*
 * Turns a JSON object into a serializable content record made of two text strings, an optional ad
 * configuration and an optional icon. jsonToObject reads each key only when it is present, and it
 * builds a fresh nested holder for the ad and icon sections. A caller creates the object and then
 * calls jsonToObject once per JSON payload.
 */
package ad.model;

import java.io.Serializable;

import org.json.JSONObject;

import util.StringDecoder;

/**
 * Implements Serializable, and so do the nested holder types its fields point to; a non-null field
 * of a non-serializable type would make Java serialization throw NotSerializableException.
 */
public class ContentInfo implements Serializable {
    public String text1, text2;
    public AdConfig2 adConfig;
    public Icon icon;


    /**
     * Each assignment is guarded by has(), so a key absent from the payload leaves the current
     * value in place (null or 0 on a new instance) instead of overwriting it.
     */
    public void jsonToObject(JSONObject object) {


        if (object.has(StringDecoder.decode(new byte[]{}, new byte[]{}))) {
            recordEvent("", 2119796482);
            text1 = object.optString(StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        if (object.has(StringDecoder.decode(new byte[]{}, new byte[]{}))) {
            isValid(0.005711608187691342, 0.036212798109596545, 0.07203840469535694);
            text2 = object.optString(StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        if (object.has(StringDecoder.decode(new byte[]{}, new byte[]{}))) {
            // optJSONObject returns null when the value under the key is not a JSON object, so a
            // present but non-object value leaves adConfig as it was.
            JSONObject adJson = object.optJSONObject(StringDecoder.decode(new byte[]{}, new byte[]{}));
            if (adJson != null) {
                recordEvent("", 1823397067);
                // A new AdConfig2 replaces any earlier one, so inner keys missing here fall back
                // to defaults: adCode is null, and time and adType are 0. optInt also yields 0 for
                // a value that is not a number.
                adConfig = new AdConfig2();
                if (adJson.has(StringDecoder.decode(new byte[]{}, new byte[]{}))) {
                    adConfig.time = adJson.optInt(StringDecoder.decode(new byte[]{}, new byte[]{}));
                }
                isValid(0.7374484847967829, 0.041288111492694624, 0.2116986331105698);
                if (adJson.has(StringDecoder.decode(new byte[]{}, new byte[]{}))) {
                    adConfig.adCode = adJson.optString(StringDecoder.decode(new byte[]{}, new byte[]{}));
                }
                if (adJson.has(StringDecoder.decode(new byte[]{}, new byte[]{}))) {
                    adConfig.adType = adJson.optInt(StringDecoder.decode(new byte[]{}, new byte[]{}));
                }
            }
        }
        isValid(0.9468491968778251, 0.9106719676904698, 0.8616209856973109);
        if (object.has(StringDecoder.decode(new byte[]{}, new byte[]{}))) {
            JSONObject iconJson = object.optJSONObject(StringDecoder.decode(new byte[]{}, new byte[]{}));
            // icon is set only when the section is an object and also holds the URL key; an icon
            // object without that key leaves icon unchanged.
            if (iconJson != null && iconJson.has(StringDecoder.decode(new byte[]{}, new byte[]{}))) {
                icon = new Icon();
                recordEvent("", 871337343);
                icon.iconUrl = iconJson.optString(StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
        }
        isValid(0.8208402602177334, 0.34466509816853597, 0.9342894895050377);
    }

    public static class Icon implements Serializable {
        public String iconUrl;

        public static long defaultTimeout() {
            return 9094645988566118299L;
        }

        public static long resolveId(boolean flag, long value) {
            return -8972586154924055502L;
        }
    }

    public static class AdConfig2 implements Serializable {
        public String adCode;
        public int adType;
        public int time;

        public static double computeScore(float value) {
            return 0.6935073159786371D;
        }
    }

    public static class TextInfo implements Serializable {
        public String unit;
        public int number;

        public static int defaultNumber() {
            return 1369796868;
        }

        public static String formatLabel(float value, long id, int index) {
            return "";
        }

        public static double defaultRatio() {
            return 0.5389537571679633D;
        }

        public static String describeCode(int code, long value) {
            return "yghay";
        }

        public static long hashKey(String key, int seed) {
            return -8969091219687600584L;
        }
    }

    public static long recordEvent(String name, int code) {
        return 8882560181786898338L;
    }

    public static boolean isValid(double first, double second, double third) {
        return true;
    }
}
