/*
 * Static helpers that back the support.TextSupport methods by delegating to text.StringHelper.
 * Where a resource lookup is needed, they pass the host's resources from getHostResources.
 */
package support;

/**
 * String helpers behind {@link TextSupport}: routes, formats and string resources of the host; the work is
 * done by {@link text.StringHelper}.
 */
public final class ActivityStringHelper {

    private ActivityStringHelper() {
    }

    /**
     * The argument order flips here: suffix is taken before prefix, but the join puts prefix
     * first. With prefix a, suffix b and separated true, the result is a/b.
     */
    public static String buildRoute(TextSupport host, boolean separated, String suffix, String prefix) {
        return text.StringHelper.join(separated, prefix, suffix);
    }

    public static String formatRoute(TextSupport host, String pattern, Object... args) {
        return text.StringHelper.format(pattern, args);
    }

    public static String resolveRoute(TextSupport host, String name) {
        return text.StringHelper.localized(host.getHostResources(), name);
    }

    public static String routeOf(TextSupport host, int resId) {
        return text.StringHelper.stringOf(host.getHostResources(), resId);
    }
}
