/*
 * Animates a numeric label from zero up to a target over a set duration, slowing toward the end.
 * The target is parsed as a BigDecimal so its decimal places are kept exactly. Each frame
 * multiplies it by the 0-to-1 progress and truncates to that scale. Prefix and postfix are read on
 * every frame, and detaching the view stops the animation.
 */
package app.ui;

import android.animation.ValueAnimator;
import android.content.Context;
import android.util.AttributeSet;
import android.view.animation.DecelerateInterpolator;

import androidx.appcompat.widget.AppCompatTextView;

import java.math.BigDecimal;
import java.math.RoundingMode;

/**
 * A text view that counts a number up from zero: prefix + number + postfix, the number keeping the decimal
 * places it was given with. {@link #setNumberString} starts the count.
 */
public class CountTextView extends AppCompatTextView {

    private long duration = 1000L;
    private String prefix = "";
    private String postfix = "";
    private ValueAnimator animator;

    public CountTextView(Context context) {
        super(context);
    }

    public CountTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public CountTextView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    /** How long the count runs, in milliseconds. */
    public void setDuration(long duration) {
        this.duration = duration;
    }

    /** Text shown before the number. */
    public void setPrefixString(String prefix) {
        this.prefix = prefix == null ? "" : prefix;
    }

    /** Text shown after the number. */
    public void setPostfixString(String postfix) {
        this.postfix = postfix == null ? "" : postfix;
    }

    /** Counts up to {@code number}; text that is no number is shown as it is. */
    public void setNumberString(String number) {
        // A new count replaces any running one; otherwise two listeners would keep writing
        // competing values into the same text.
        if (animator != null) {
            animator.cancel();
        }
        final BigDecimal target;
        try {
            // A null string throws NullPointerException at trim, which is also a RuntimeException.
            // So null takes the fallback and shows the text "null" between prefix and postfix.
            target = new BigDecimal(number.trim());
        } catch (RuntimeException e) {
            setText(prefix + number + postfix);
            return;
        }
        // A negative scale, as from "1E+3" (scale -3), is clamped to 0. The count then steps
        // through whole numbers instead of rounding every frame to thousands.
        final int scale = Math.max(target.scale(), 0);
        animator = ValueAnimator.ofFloat(0f, 1f);
        animator.setDuration(duration);
        animator.setInterpolator(new DecelerateInterpolator());
        animator.addUpdateListener(animation -> {
            // With target 12.50 (scale 2) at progress 0.5 the product 6.25 is kept. At about 0.333
            // it gives 4.1625, cut down to 4.16. RoundingMode.DOWN never shows more than was
            // reached, and progress 1 shows the exact target.
            BigDecimal value = target.multiply(BigDecimal.valueOf((float) animation.getAnimatedValue()))
                    .setScale(scale, RoundingMode.DOWN);
            setText(prefix + value.toPlainString() + postfix);
        });
        // The zero at the target's scale, e.g. "0.00" for 12.50, is shown at once so the old text
        // does not linger until the first frame.
        setText(prefix + BigDecimal.ZERO.setScale(scale).toPlainString() + postfix);
        animator.start();
    }

    @Override
    protected void onDetachedFromWindow() {
        // Cancelling here stops the animator from calling setText on a view that has left the
        // window and from keeping the view alive through its listener.
        if (animator != null) {
            animator.cancel();
        }
        super.onDetachedFromWindow();
    }
}
