/*
 * The contract an Activity host fulfils for text handling. ActivityStringHelper and TextViewUtils
 * read only getHostResources and findView from a host, so those two methods decide how lookups
 * behave. The route and bind methods are named to match the helpers' static methods.
 */
package support;

import android.content.res.Resources;
import android.view.View;
import android.widget.TextView;

/**
 * Text and view helpers of an Activity host ({@code plib.core.common.ui.base_abstract.BaseActivity}); the work is
 * done by {@link ActivityStringHelper} (strings) and {@link TextViewUtils} (text views).
 */
public interface TextSupport {

    /**
     * A null result is tolerated: string lookups then give the empty string, or return the name
     * unchanged.
     */
    Resources getHostResources();

    <T extends View> T findView(int id);

    /** Joins prefix and suffix into one route, with a '/' between them when {@code separated}. */
    String buildRoute(boolean separated, String suffix, String prefix);

    /** {@code String.format} of the pattern. */
    String formatRoute(String pattern, Object... args);

    /** The string resource named {@code name}, or the name itself when there is none. */
    String resolveRoute(String name);

    /** The string resource {@code resId}. */
    String routeOf(int resId);

    TextView setTextView(int viewId, CharSequence text);

    TextView bindText(int viewId, String text);

    TextView bindResource(int viewId, int resId);

    TextView bindMask(int viewId, String format, Object... args);
}
