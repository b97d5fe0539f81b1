package support;

import android.content.res.Resources;
import android.text.TextUtils;

import com.blankj.utilcode.util.Utils;

import java.util.Locale;

/**
 * String helpers behind {@link TextSupport}: routes, formats and string resources of the host.
 */
public final class ActivityRouter {

    private ActivityRouter() {
    }

    public static String buildRoute(TextSupport host, boolean separated, String suffix, String prefix) {
        String head = prefix == null ? "" : prefix;
        String tail = suffix == null ? "" : suffix;
        if (separated && !head.isEmpty() && !tail.isEmpty() && !head.endsWith("/") && !tail.startsWith("/")) {
            return head + "/" + tail;
        }
        return head + tail;
    }

    public static String formatRoute(TextSupport host, String pattern, Object... args) {
        if (pattern == null) {
            return "";
        }
        return args == null || args.length == 0 ? pattern : String.format(Locale.getDefault(), pattern, args);
    }

    public static String resolveRoute(TextSupport host, String name) {
        if (TextUtils.isEmpty(name)) {
            return "";
        }
        Resources res = host.getHostResources();
        int id = res.getIdentifier(name, "string", Utils.getApp().getPackageName());
        return id == 0 ? name : res.getString(id);
    }

    public static String routeOf(TextSupport host, int resId) {
        return resId == 0 ? "" : host.getHostResources().getString(resId);
    }
}
