/*
 * isEmpty delegates to TextUtils.isEmpty, so both null and zero-length text count as empty.
 */
package app.text;

import android.text.TextUtils;

/**
 * Text checks.
 */
public final class StringUtils2 {

    private StringUtils2() {
    }

    public static boolean isEmpty(CharSequence text) {
        return TextUtils.isEmpty(text);
    }
}
