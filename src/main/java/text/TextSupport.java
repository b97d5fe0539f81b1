/*
 * The contract a Fragment host fulfils for text handling. StringHelper and TextViewUtils read only
 * getResourcesRef and findViewByIdAny from a host, so those two decide what the string and
 * set-text methods return when routed through the helpers.
 */
package text;

import android.content.res.Resources;
import android.view.View;
import android.widget.TextView;

/**
 * Text and view helpers of a Fragment host ({@code plib.core.common.ui.base_abstract.BaseFragment}); the work is
 * done by {@link StringHelper} (strings) and {@link TextViewUtils} (text views).
 */
public interface TextSupport {

    /**
     * A null result is tolerated: lookups then return the empty string, or the key unchanged.
     */
    Resources getResourcesRef();

    <T extends View> T findViewByIdAny(int resId);

    /** Joins two parts, with a '/' between them when {@code separated}. */
    String getMatchLogistics(boolean separated, String first, String second);

    String string(String pattern, Object... args);

    String string(int resId);

    /** The string resource named {@code key}, or the key itself when there is none. */
    String getLocalized(String key);

    TextView setTextView(int viewId, CharSequence text);

    TextView setTextViewFormatted(int viewId, String format, Object... args);

    TextView setTextViewText(int viewId, String text);

    TextView setTextViewRes(int viewId, int textId);
}
