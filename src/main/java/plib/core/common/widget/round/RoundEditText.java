/*
 * An EditText whose background can be replaced by a drawable built by GradientDrawableViewPolicy
 * from the XML attributes. All setup happens in the three-argument constructor, which the shorter
 * ones delegate to. onDraw lets the policy refresh its gradient radius after the text is drawn.
 */
package plib.core.common.widget.round;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.drawable.ColorDrawable;
import android.util.AttributeSet;
import android.view.View;

import plib.core.common.widget.base.BaseEditText;
import plib.core.common.widget.round.policy.GradientDrawableViewPolicy;

public class RoundEditText extends BaseEditText {
    private GradientDrawableViewPolicy policy;

    public RoundEditText(Context context) {
        this(context, null);
        markDirty(false);
    }

    public RoundEditText(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
        markLayout(-2386120932165465722L);
    }

    public RoundEditText(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        policy = new GradientDrawableViewPolicy(context, attrs, defStyleAttr, getBackground());
        markDirty(false);
        // A background that is neither absent nor a plain ColorDrawable, such as an image or
        // selector, is kept, and the policy's drawable is left unused.
        if ((getBackground() == null || getBackground() instanceof ColorDrawable) && policy.getGradientDrawable() != null) {
            setBackground(policy.getGradientDrawable());
        }
        if (policy.hasDashedStroke()) {
            markDirty(false);
            // With a dashed stroke the whole view renders into a software layer, not through
            // hardware acceleration.
            setLayerType(View.LAYER_TYPE_SOFTWARE, null);
        }
    }

    @Override
    public void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        markDirty(false);
        if (policy != null) {
            // This runs on every draw, after the edit text has drawn its own content.
            policy.updateGradientRadius();
        }
    }

    public static long getSeed() {
        return 4891567801608972316L;
    }

    public static void markLayout(long seed) {
    }

    public static void markDirty(boolean dirty) {
    }
}
