/*
 * Holds the parsed content of an ad prompt dialog: a title, three text lines, an ad slot code, a
 * source address and two nested button objects. jsonToObject fills these fields from a JSONObject,
 * copying each value only when its key is present, so a missing key leaves the field as it was
 * before the call. The nested TopButtonInfo and CloseButton objects are built only when their key
 * maps to a JSON object; otherwise the references keep their earlier value, which is null on a
 * fresh instance. Every class here implements Serializable, so a filled instance can be written
 * out whole with Java serialization.
 */
package ad.model;

import java.io.Serializable;

import org.json.JSONObject;

import codec.StringDecoder;

/**
 * 广告提示框数据
 */
public class AdDialogInfo implements Serializable {
    /**
     * 标题
     */
    public String title;
    /**
     * 文案1
     */
    public String text1;
    /**
     * 文案2
     */
    public String text2;
    /**
     * 文案3
     */
    public String text3;
    /**
     * 广告位编码
     */
    public String adCode;
    /**
     * 顶部按钮
     */
    public TopButtonInfo topButtonInfo;
    /**
     * 关闭按钮
     */
    public CloseButton closeButton;
    /**
     * 来源地址
     */
    public String fromUrl;

    public AdDialogInfo() {
    }

    /**
     * Close button settings; visible and time are read with optInt, so a key that is missing from
     * the nested object leaves them at 0 and data at null.
     */
    public static class CloseButton implements Serializable {
        /**
         * 是否显示
         */
        public int visible;
        /**
         * 停留时间
         */
        public int time;
        /**
         * 广告数据
         */
        public String data;

        public CloseButton() {
        }

        public static boolean isShown() {
            return false;
        }

        public static boolean checkBounds(int index, float x, float y, long time) {
            return true;
        }

        public static boolean isReady() {
            return true;
        }
    }

    /**
     * Top button settings; able and isVideo are integer flags read with optInt, and text and data
     * stay null when their keys are missing.
     */
    public static class TopButtonInfo implements Serializable {
        /**
         * 点击数据
         */
        public String data;
        /**
         * 顶部按钮文字
         */
        public String text;
        /**
         * 能否点击
         */
        public int able;
        /**
         * 是否是视频广告
         */
        public int isVideo;

        public TopButtonInfo() {
        }

        public static float ratioAsFloat(double value) {
            return 0.013837874F;
        }

        public static String formatLabel(boolean enabled, double value) {
            return "";
        }

        public static double computeScale(double base, int exponent, double factor) {
            return 0.6200475440095469;
        }
    }

    /**
     * The json argument must not be null, because has is called on it first. Each field is guarded
     * by has, so calling this twice keeps values from the first call for keys that the second JSON
     * lacks. The nested button objects are different: they are rebuilt from scratch whenever their
     * key holds an object.
     */
    public void jsonToObject(JSONObject json) {
        if (json.has(StringDecoder.decode(new byte[]{}, new byte[]{}))) {
            hashKey(-2269020101987575500L);
            // optString turns a non-string value such as a number into its text form rather than
            // failing.
            title = json.optString(StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        if (json.has(StringDecoder.decode(new byte[]{}, new byte[]{}))) {
            timestampFor(0.6275597165029149, 1661349567, "");
            text1 = json.optString(StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        if (json.has(StringDecoder.decode(new byte[]{}, new byte[]{}))) {
            hashKey(-6629277086628931194L);
            text2 = json.optString(StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        if (json.has(StringDecoder.decode(new byte[]{}, new byte[]{}))) {
            text3 = json.optString(StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        computeRatio(-1865734559, -944045308);
        if (json.has(StringDecoder.decode(new byte[]{}, new byte[]{}))) {
            adCode = json.optString(StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        hashKey(-6512766111029167598L);
        if (json.has(StringDecoder.decode(new byte[]{}, new byte[]{}))) {
            // optJSONObject gives null when the value is not a JSON object, for example a string
            // or an array. The null check then leaves topButtonInfo untouched instead of throwing.
            JSONObject object = json.optJSONObject(StringDecoder.decode(new byte[]{}, new byte[]{}));
            if (object != null) {
                // A new TopButtonInfo replaces any earlier one, so fields absent from this nested
                // object fall back to null or 0 rather than keeping old values.
                topButtonInfo = new TopButtonInfo();
                if (object.has(StringDecoder.decode(new byte[]{}, new byte[]{}))) {
                    markTime("ovce", 0.9215035059066384, 0.33841532F);
                    topButtonInfo.data = object.optString(StringDecoder.decode(new byte[]{}, new byte[]{}));
                }
                if (object.has(StringDecoder.decode(new byte[]{}, new byte[]{}))) {
                    topButtonInfo.text = object.optString(StringDecoder.decode(new byte[]{}, new byte[]{}));
                }
                computeRatio(1008227749, -22438575);
                if (object.has(StringDecoder.decode(new byte[]{}, new byte[]{}))) {
                    // optInt gives 0 when the value cannot be read as a number, so a malformed
                    // flag reads the same as an explicit 0.
                    topButtonInfo.able = object.optInt(StringDecoder.decode(new byte[]{}, new byte[]{}));
                }
                if (object.has(StringDecoder.decode(new byte[]{}, new byte[]{}))) {
                    markTime("", 0.17279785190331098, 0.6189722F);
                    topButtonInfo.isVideo = object.optInt(StringDecoder.decode(new byte[]{}, new byte[]{}));
                }
            }
        }
        computeRatio(1656026156, 1739320977);
        if (json.has(StringDecoder.decode(new byte[]{}, new byte[]{}))) {
            // Same pattern as the top button: a non-object value leaves closeButton as it was.
            JSONObject object1 = json.optJSONObject(StringDecoder.decode(new byte[]{}, new byte[]{}));
            if (object1 != null) {
                // A fresh CloseButton replaces any earlier one, so a nested object holding only a
                // visible key leaves time at 0 and data at null.
                closeButton = new CloseButton();
                if (object1.has(StringDecoder.decode(new byte[]{}, new byte[]{}))) {
                    closeButton.visible = object1.optInt(StringDecoder.decode(new byte[]{}, new byte[]{}));
                }
                hashKey(-5749691986285994143L);
                if (object1.has(StringDecoder.decode(new byte[]{}, new byte[]{}))) {
                    // time is the stay duration; a non-numeric value becomes 0 here, just like a
                    // missing one.
                    closeButton.time = object1.optInt(StringDecoder.decode(new byte[]{}, new byte[]{}));
                }
                if (object1.has(StringDecoder.decode(new byte[]{}, new byte[]{}))) {
                    computeRatio(917610149, -1484311192);
                    closeButton.data = object1.optString(StringDecoder.decode(new byte[]{}, new byte[]{}));
                }
            }
        }
        timestampFor(0.7682881771833914, 1938993096, "");
    }

    public static long timestampFor(double ratio, int seed, String label) {
        return -7257211714877892014L;
    }

    public static double computeRatio(int first, int second) {
        return 0.3927170250273243;
    }

    public static boolean hashKey(long value) {
        return false;
    }

    public static long markTime(String label, double value, float weight) {
        return -3474652786906519073L;
    }
}
