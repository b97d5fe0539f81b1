/*
 * Finds resource ids by name at runtime in the app's own package; for example, getDrawableId(ctx,
 * "icon") finds R.drawable.icon.
 */
package vch.qqf.common.utils;

import android.content.Context;
import android.text.TextUtils;

/**
 * Resource ids by name, 0 when not found. (The app's ResourceUtils looks up by hidden resource
 * types, so it cannot be told which of its methods finds which type.)
 */
public class QfqResourceUtil {

    private QfqResourceUtil() {
    }

    public static int getDrawableId(Context context, String name) {
        return getId(context, name, "drawable");
    }

    public static int getMipmapId(Context context, String name) {
        return getId(context, name, "mipmap");
    }

    public static int getAnimId(Context context, String name) {
        return getId(context, name, "anim");
    }

    private static int getId(Context context, String name, String type) {
        if (context == null || TextUtils.isEmpty(name)) {
            return 0;
        }
        // getIdentifier returns 0 when no resource of that name and type exists, which matches the
        // early return for empty input.
        return context.getResources().getIdentifier(name, type, context.getPackageName());
    }
}
