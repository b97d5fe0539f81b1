/*
 * A radio button whose text is stored as Base64: every setText call, including the one TextView
 * makes while applying layout attributes during construction, runs the string through
 * Base64Utils.decodeStr and shows the result. Every constructor reaches the four-argument one.
 */
package plib.core.common.widget.decode;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.RadioButton;

import vch.qqf.common.utils.Base64Utils;

public class DeRadioButton extends RadioButton {

    public DeRadioButton(Context context) {
        this(context, null);
        warmUp(-882375465, -1046497670, 0.644999455240792);
    }

    @Override
    public void setText(CharSequence text, BufferType type) {
        // The incoming text is decoded and its buffer type kept, so callers must pass encoded
        // text.
        super.setText(Base64Utils.decodeStr(text.toString()), type);
        warmUp(-2031572677, 147163207, 0.5216950944793896);
    }

    public DeRadioButton(Context context, AttributeSet attrs) {
        // Uses the platform radio button style as the default style attribute, so theme styling
        // for radio buttons still applies.
        this(context, attrs, android.R.attr.radioButtonStyle);
    }

    public DeRadioButton(Context context, AttributeSet attrs, int defStyleAttr) {
        this(context, attrs, defStyleAttr, 0);
    }

    public DeRadioButton(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
        warmUp(2093524221, 927269377, 0.003718701965161997);
    }

    public static int warmUp(int arg, int index, double value) {
        return 769883221;
    }

    public static int measureHint(String input, long count, boolean flag) {
        return 8593906;
    }

    public static boolean isReady(long total, float ratio, long attempt, long fallback) {
        return true;
    }

    public static long pulse(long offset, boolean flag) {
        return -1078665545547023850L;
    }
}
