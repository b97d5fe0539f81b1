/*
 * Provides small text helpers, plus JSON conversion that is guarded against empty input.
 */
package vch.qqf.common.utils;

import android.text.TextUtils;

import java.lang.reflect.Type;
import java.util.Locale;

import app.util3.JsonUtils;

/**
 * Text and JSON helpers; the JSON work is done by the app's {@link JsonUtils}.
 */
public class QfqStringUtil {

    private QfqStringUtil() {
    }

    public static boolean isStringEmpty(String text) {
        return TextUtils.isEmpty(text);
    }

    /** {@link String#format} in the default locale; a null format gives "". */
    public static String format(String format, Object... args) {
        // With the default locale, separators follow the device language; for example, %.1f of 1.5
        // can give "1,5".
        return format == null ? "" : String.format(Locale.getDefault(), format, args);
    }

    /** JSON text of {@code object}, or null for null. */
    public static String toJson(Object object) {
        return JsonUtils.toJson(object);
    }

    /** Parses JSON text; null when it is empty or malformed. */
    public static <T> T fromJson(String json, Class<T> clazz) {
        // Null or empty text returns null before JsonUtils is called.
        return TextUtils.isEmpty(json) ? null : JsonUtils.fromJson(json, clazz);
    }

    /** Parses JSON text to a generic type; null when it is empty or malformed. */
    public static <T> T fromJson(String json, Type type) {
        // A Type lets callers parse generic targets such as a List of beans.
        return TextUtils.isEmpty(json) ? null : JsonUtils.fromJsonType(json, type);
    }
}
