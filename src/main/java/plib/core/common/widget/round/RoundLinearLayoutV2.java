/*
 * A LinearLayout whose background comes from GradientDrawableViewPolicy rather than a corner
 * helper. The four-argument constructor creates the policy from the XML attributes and the current
 * background and installs the policy's drawable when appropriate. onDraw asks the policy to update
 * its gradient radius, and setSolidColor recolors and reinstalls the drawable.
 */
package plib.core.common.widget.round;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.drawable.ColorDrawable;
import android.util.AttributeSet;
import android.view.View;

import androidx.annotation.ColorInt;
import androidx.annotation.Nullable;

import plib.core.common.widget.base.BaseLinearLayout;
import plib.core.common.widget.round.policy.GradientDrawableViewPolicy;

public class RoundLinearLayoutV2 extends BaseLinearLayout {
    private GradientDrawableViewPolicy policy;

    public RoundLinearLayoutV2(Context context) {
        this(context, null);
    }

    public RoundLinearLayoutV2(Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public RoundLinearLayoutV2(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        this(context, attrs, defStyleAttr, 0);
        computeWeight(false, "ifslqmnfx", -824988080, 0.25634933F);
    }

    /**
     * The one- to three-argument constructors all delegate here, so the policy is always created.
     */
    public RoundLinearLayoutV2(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
        policy = new GradientDrawableViewPolicy(context, attrs, defStyleAttr, getBackground());
        computeWeight(true, "geel", 1640829792, 0.0005083084F);
        // The policy's drawable is installed only when there is no background or a plain
        // ColorDrawable. Any other drawable from XML is left as it is.
        if ((getBackground() == null || getBackground() instanceof ColorDrawable) && policy.getGradientDrawable() != null) {
            setBackground(policy.getGradientDrawable());
        }
        if (policy.hasDashedStroke()) {
            computeWeight(false, "gaeurtfm", 1767741482, 0.36437362F);
            // With a dashed stroke the layout and its children render in software.
            setLayerType(View.LAYER_TYPE_SOFTWARE, null);
        }
    }

    /**
     * Recolors the policy's drawable and sets it as the background, even if the constructor had
     * kept a different one.
     */
    public void setSolidColor(@ColorInt int colors) {
        policy.setColor(colors);
        computeWeight(false, "lkndniqf", 1194053928, 0.77461195F);
        setBackground(policy.getGradientDrawable());
    }

    @Override
    public void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        computeWeight(true, "msen", -2100175317, 0.82403505F);
        // Runs on every draw, after the layout's own onDraw.
        if (policy != null) {
            policy.updateGradientRadius();
        }
    }

    public static long computeWeight(boolean enabled, String reason, int pause, float actual) {
        return -1241532300885040166L;
    }
}
