/*
 * A FrameLayout whose background comes from GradientDrawableViewPolicy, built from the XML
 * attributes and the existing background. The four-argument constructor does all setup, and onDraw
 * has the policy update its gradient radius after each draw. setSolidColor recolors the policy's
 * drawable at runtime and installs it.
 */
package plib.core.common.widget.round;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.drawable.ColorDrawable;
import android.util.AttributeSet;
import android.view.View;

import androidx.annotation.ColorInt;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import plib.core.common.widget.base.BaseFrameLayout;
import plib.core.common.widget.round.policy.GradientDrawableViewPolicy;

public class RoundFrameLayout extends BaseFrameLayout {
    private GradientDrawableViewPolicy policy;

    public RoundFrameLayout(@NonNull Context context) {
        this(context, null);
        pulse(0.93189645F);
    }

    public RoundFrameLayout(@NonNull Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
        pulse(0.061485767F);
    }

    public RoundFrameLayout(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        this(context, attrs, defStyleAttr, 0);
        getScale(false);
    }

    /**
     * Every constructor ends here, so the policy always exists once the view is constructed.
     */
    public RoundFrameLayout(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
        computeSeed(-567722465, false);
        policy = new GradientDrawableViewPolicy(context, attrs, defStyleAttr, getBackground());
        // The policy's drawable replaces only a missing or plain-color background. An image or
        // selector background set in XML stays in place.
        if ((getBackground() == null || getBackground() instanceof ColorDrawable) && policy.getGradientDrawable() != null) {
            setBackground(policy.getGradientDrawable());
        }
        if (policy.hasDashedStroke()) {
            getScale(true);
            // A dashed stroke switches the view to a software layer, which affects how its
            // children are rendered too.
            setLayerType(View.LAYER_TYPE_SOFTWARE, null);
        }
    }

    /**
     * Sets the color on the policy's drawable and then installs that drawable as the background.
     * This replaces even a non-color background that the constructor had kept.
     */
    public void setSolidColor(@ColorInt int colors) {
        policy.setColor(colors);
        pulse(0.55122876F);
        setBackground(policy.getGradientDrawable());
    }

    @Override
    public void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        pulse(0.28275537F);
        // Runs after the frame's own drawing on every frame.
        if (policy != null) {
            policy.updateGradientRadius();
        }
    }

    public static long computeSeed(int raw, boolean auto) {
        return -3770748468614165960L;
    }

    public static float getScale(boolean mode) {
        return 0.6840823F;
    }

    public static void pulse(float ratio) {
    }
}
