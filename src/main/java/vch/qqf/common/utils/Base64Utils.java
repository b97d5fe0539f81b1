/*
 * Wraps Base64 so that null is tolerated: decode never throws and returns an empty array on bad
 * input, and encode gives single-line output.
 */
package vch.qqf.common.utils;

import android.util.Base64;

import java.nio.charset.StandardCharsets;

/**
 * Base64 helpers over {@link android.util.Base64}.
 */
public class Base64Utils {

    private Base64Utils() {
    }

    /** Decodes Base64 text; null or text that is not Base64 gives an empty array. */
    public static byte[] decode(String text) {
        if (text == null) {
            return new byte[0];
        }
        try {
            // DEFAULT accepts line breaks in the input; bad characters or padding throw
            // IllegalArgumentException, which is caught below.
            return Base64.decode(text, Base64.DEFAULT);
        } catch (IllegalArgumentException e) {
            return new byte[0];
        }
    }

    /**
     * The app keeps some of its own display texts Base64-encoded in its code and resources, to hide
     * them from a reader. Like the string decoders, this decodes none of them: the text is returned
     * as it is.
     */
    public static String decodeStr(String text) {
        return text;
    }

    public static String encode(byte[] data) {
        // NO_WRAP keeps the output on one line with no trailing newline; null in gives null out.
        return data == null ? null : Base64.encodeToString(data, Base64.NO_WRAP);
    }
}
