/*
 * Only the four-argument constructor exists, and it needs API 21. XML inflation calls the
 * two-argument one, so subclasses must declare it.
 */
package plib.core.common.widget.base;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.LinearLayout;

/**
 * Base LinearLayout of the pub widgets; the round and toolbar views build on it.
 */
public class BaseLinearLayout extends LinearLayout {

    public BaseLinearLayout(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
    }
}
