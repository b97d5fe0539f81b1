package text;

import android.content.res.Resources;
import android.text.TextUtils;

import com.blankj.utilcode.util.Utils;

import java.util.Locale;

/**
 * String helpers behind {@link TextSupport}: joined tags, formats and string resources of the host.
 */
public final class ActivityRouter {

    private ActivityRouter() {
    }

    public static String formatTag(TextSupport host, boolean separated, String first, String second) {
        String head = first == null ? "" : first;
        String tail = second == null ? "" : second;
        if (separated && !head.isEmpty() && !tail.isEmpty() && !head.endsWith("/") && !tail.startsWith("/")) {
            return head + "/" + tail;
        }
        return head + tail;
    }

    public static String formatString(TextSupport host, String pattern, Object... args) {
        if (pattern == null) {
            return "";
        }
        return args == null || args.length == 0 ? pattern : String.format(Locale.getDefault(), pattern, args);
    }

    public static String getStringById(TextSupport host, int resId) {
        Resources res = host.getResourcesRef();
        return resId == 0 || res == null ? "" : res.getString(resId);
    }

    public static String getLocalized(TextSupport host, String key) {
        if (TextUtils.isEmpty(key)) {
            return "";
        }
        Resources res = host.getResourcesRef();
        int id = res == null ? 0 : res.getIdentifier(key, "string", Utils.getApp().getPackageName());
        return id == 0 ? key : res.getString(id);
    }
}
