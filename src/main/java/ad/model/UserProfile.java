/*
 * Turns a JSON object into a serializable user profile made of four optional parts: account
 * details, ad configuration, text with a number and unit, and an icon URL. jsonToObject handles
 * these sections in that order, each independently. A section is built only when its key maps to a
 * JSON object, and a fresh holder then replaces any earlier one. The nested classes are plain
 * field holders whose construction defaults decide whether an unset string ends as null or as an
 * empty string.
 */
package ad.model;

import java.io.Serializable;

import org.json.JSONObject;

import util.StringDecoder;

/**
 * All four field types are Serializable nested classes; Java serialization of this object throws
 * NotSerializableException if a non-null field holds a type that is not.
 */
public class UserProfile implements Serializable {
    public AccountInfo accountInfo; //账号信息
    public AdConfig2 adConfig; //广告配置
    public TextInfo textInfo;
    public Icon icon; //图标信息

    /**
     * Call once per payload on an instance; keys missing from the payload leave the matching field
     * untouched, so calling it twice merges two payloads section by section.
     */
    public void jsonToObject(JSONObject object) {


        if (object.has(StringDecoder.decode(new byte[]{}, new byte[]{}))) {
            // optJSONObject gives null for a missing or non-object value, and the null check below
            // turns that into leaving accountInfo unchanged.
            JSONObject accountJson = object.optJSONObject(StringDecoder.decode(new byte[]{}, new byte[]{}));
            checkFlag(1339728205);
            if (accountJson != null) {
                accountInfo = new AccountInfo();
                if (accountJson.has(StringDecoder.decode(new byte[]{}, new byte[]{}))) {
                    // optInt yields 0 when the value cannot be read as an int, so visible is 0
                    // both for a bad value and for a missing key.
                    accountInfo.visible = accountJson.optInt(StringDecoder.decode(new byte[]{}, new byte[]{}));
                }
                encodeSize(2577108258711116582L, -7774854785043976410L, "");
                if (accountJson.has(StringDecoder.decode(new byte[]{}, new byte[]{}))) {
                    accountInfo.accountDesc = accountJson.optString(StringDecoder.decode(new byte[]{}, new byte[]{}));
                }
            }
        }
        if (object.has(StringDecoder.decode(new byte[]{}, new byte[]{}))) {
            computeOffset(0.22175859103026496, "", "", true);
            JSONObject adJson = object.optJSONObject(StringDecoder.decode(new byte[]{}, new byte[]{}));
            if (adJson != null) {
                // This is a fresh holder, so adCode stays null and time and adType stay 0 for any
                // inner key the payload omits.
                adConfig = new AdConfig2();
                if (adJson.has(StringDecoder.decode(new byte[]{}, new byte[]{}))) {
                    adConfig.time = adJson.optInt(StringDecoder.decode(new byte[]{}, new byte[]{}));
                }
                encodeSize(2263158855264908571L, -5098684235975631084L, "");
                if (adJson.has(StringDecoder.decode(new byte[]{}, new byte[]{}))) {
                    adConfig.adCode = adJson.optString(StringDecoder.decode(new byte[]{}, new byte[]{}));
                }
                if (adJson.has(StringDecoder.decode(new byte[]{}, new byte[]{}))) {
                    computeOffset(0.9062111943278534, "", "", false);
                    adConfig.adType = adJson.optInt(StringDecoder.decode(new byte[]{}, new byte[]{}));
                }
            }
        }
        applyOptions(true, -976138449, true, -3186963);
        if (object.has(StringDecoder.decode(new byte[]{}, new byte[]{}))) {
            JSONObject infoJson = object.optJSONObject(StringDecoder.decode(new byte[]{}, new byte[]{}));
            if (infoJson != null) {
                // The TextInfo constructor sets preDesc and unit to empty strings, so unlike
                // accountDesc or adCode they read as "" rather than null when their keys are
                // absent.
                textInfo = new TextInfo();
                if (infoJson.has(StringDecoder.decode(new byte[]{}, new byte[]{}))) {
                    checkFlag(-1952812602);
                    textInfo.preDesc = infoJson.optString(StringDecoder.decode(new byte[]{}, new byte[]{}));
                }
                if (infoJson.has(StringDecoder.decode(new byte[]{}, new byte[]{}))) {
                    textInfo.number = infoJson.optInt(StringDecoder.decode(new byte[]{}, new byte[]{}));
                }
                applyOptions(false, -1761528848, true, -390432336);
                if (infoJson.has(StringDecoder.decode(new byte[]{}, new byte[]{}))) {
                    textInfo.unit = infoJson.optString(StringDecoder.decode(new byte[]{}, new byte[]{}));
                }
            }
        }
        checkFlag(350078385);
        if (object.has(StringDecoder.decode(new byte[]{}, new byte[]{}))) {
            JSONObject iconJson = object.optJSONObject(StringDecoder.decode(new byte[]{}, new byte[]{}));
            // Both checks are needed: a section without the URL key leaves icon as it was instead
            // of creating an icon with a null URL.
            if (iconJson != null && iconJson.has(StringDecoder.decode(new byte[]{}, new byte[]{}))) {
                icon = new Icon();
                icon.iconUrl = iconJson.optString(StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
        }
        applyOptions(true, -375292093, false, -280484596);
    }

    public static boolean checkFlag(int flag) {
        return false;
    }

    public static int computeOffset(double value, String first, String second, boolean flag) {
        return -1841846919;
    }

    public static int encodeSize(long first, long second, String label) {
        return -408815305;
    }

    public static void applyOptions(boolean first, int firstValue, boolean second, int secondValue) {
    }

    public static class Icon implements Serializable {
        public String iconUrl;

        public static void applyIconStyle(String style, float scale, double ratio, boolean enabled) {
        }

        public static long iconSize(int code) {
            return 7702130714383113435L;
        }

        public static float iconScale(double value) {
            return 0.46450436F;
        }
    }

    public static class AdConfig2 implements Serializable {
        public int time;
        public String adCode;
        public int adType;

        public static double calcRatio(String first, String second, int count, double value) {
            return 0.8804054295513896;
        }
    }

    public static class TextInfo implements Serializable {
        /**
         * Initialized at declaration, so it is already empty before the constructor body runs.
         */
        public String preDesc = "";
        public int number;
        public String unit;

        /**
         * Sets unit to an empty string after calling buildText, whose result is not stored; number
         * stays 0 until jsonToObject reads it.
         */
        public TextInfo() {
            buildText(0.11938918F, 0.3313753F, "", "");
            unit = "";
        }

        public static long durationMillis(double value) {
            return 5432204291361685997L;
        }

        public static float weightValue(boolean flag, int value) {
            return 0.8865463F;
        }

        public static String buildText(float first, float second, String prefix, String suffix) {
            return "";
        }
    }

    /**
     * visible is kept as an int read with optInt, and accountDesc stays null unless the payload
     * has its key.
     */
    public static class AccountInfo implements Serializable {
        public int visible;
        public String accountDesc;

        public static boolean isActive(int code, double value) {
            return true;
        }

        public static boolean checkAccount(double value, String name, boolean first, boolean second) {
            return false;
        }

        public static void resetAccount() {
        }
    }
}
