/*
 * Only the three-argument constructor exists, so XML inflation, which calls the two-argument one,
 * needs a subclass that declares it.
 */
package plib.core.common.widget.base;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.EditText;

/**
 * Base EditText of the pub widgets; the round and toolbar views build on it.
 */
public class BaseEditText extends EditText {

    public BaseEditText(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }
}
