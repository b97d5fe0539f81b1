/*
 * String utilities in two layers. The host forms take a text.TextSupport, read its resources and
 * call the host-free join, format, stringOf and localized, which support.ActivityStringHelper also
 * calls directly. Null or empty input generally becomes the empty string rather than an exception.
 * The exception is a non-zero resource id unknown to the resources, which still makes getString
 * throw.
 */
package text;

import android.content.res.Resources;
import android.text.TextUtils;

import com.blankj.utilcode.util.Utils;

import java.util.Locale;

/**
 * String helpers behind {@link TextSupport}: joined tags, formats and string resources of the host. The
 * host-free forms also serve the Activity host's {@code support.ActivityStringHelper}.
 */
public final class StringHelper {

    private StringHelper() {
    }

    public static String formatTag(TextSupport host, boolean separated, String first, String second) {
        return join(separated, first, second);
    }

    public static String formatString(TextSupport host, String pattern, Object... args) {
        return format(pattern, args);
    }

    public static String getStringById(TextSupport host, int resId) {
        return stringOf(host.getResourcesRef(), resId);
    }

    public static String getLocalized(TextSupport host, String key) {
        return localized(host.getResourcesRef(), key);
    }

    /** Joins two parts, with a '/' between them when {@code separated}. */
    public static String join(boolean separated, String first, String second) {
        String head = first == null ? "" : first;
        String tail = second == null ? "" : second;
        // The slash is added only when both parts are non-empty and neither already has one at the
        // seam. a and b give a/b; a/ and b give a/b; an empty part and b give b; a/ and /b give
        // a//b.
        if (separated && !head.isEmpty() && !tail.isEmpty() && !head.endsWith("/") && !tail.startsWith("/")) {
            return head + "/" + tail;
        }
        return head + tail;
    }

    /** {@code String.format} of the pattern. */
    public static String format(String pattern, Object... args) {
        if (pattern == null) {
            return "";
        }
        // Without arguments the pattern is returned as is, so a literal % stays intact. With
        // arguments the default locale shapes numbers, so %.1f of 1.5 gives 1,5 under a German
        // locale.
        return args == null || args.length == 0 ? pattern : String.format(Locale.getDefault(), pattern, args);
    }

    public static String stringOf(Resources res, int resId) {
        // Id 0 or null resources give the empty string. Any other id that res does not know throws
        // Resources.NotFoundException.
        return resId == 0 || res == null ? "" : res.getString(resId);
    }

    /** The string resource named {@code key}, or the key itself when there is none. */
    public static String localized(Resources res, String key) {
        if (TextUtils.isEmpty(key)) {
            return "";
        }
        // getIdentifier searches the package of Utils.getApp, not whatever package res belongs to;
        // 0 means not found.
        int id = res == null ? 0 : res.getIdentifier(key, "string", Utils.getApp().getPackageName());
        // Because id is 0 whenever res is null, getString only ever runs on a non-null res.
        return id == 0 ? key : res.getString(id);
    }
}
