/*
 * A RelativeLayout that gets its background from GradientDrawableViewPolicy. The four-argument
 * constructor, which every other constructor reaches, creates the policy from the XML attributes
 * and the current background. It then installs the policy's drawable if the background is missing
 * or a plain color, and turns on a software layer for dashed strokes. onDraw has the policy update
 * its gradient radius, and setSolidColor recolors the drawable at runtime.
 */
package plib.core.common.widget.round;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.drawable.ColorDrawable;
import android.util.AttributeSet;
import android.view.View;

import androidx.annotation.ColorInt;

import plib.core.common.widget.base.BaseRelativeLayout;
import plib.core.common.widget.round.policy.GradientDrawableViewPolicy;

public class RoundRelativeLayout extends BaseRelativeLayout {
    private GradientDrawableViewPolicy policy;

    public RoundRelativeLayout(Context context) {
        this(context, null);
        getWeight(235390787605925742L, -4584819803297948854L, -1999125078);
    }

    public RoundRelativeLayout(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
        computeTicks(0.5719290198399974, -1579462273, false, true);
    }

    public RoundRelativeLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        this(context, attrs, defStyleAttr, 0);
        computeTicks(0.35859555734260484, 1321481703, true, false);
    }

    /**
     * Every constructor leads here, so the policy is never null after construction.
     */
    public RoundRelativeLayout(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
        getMode();
        policy = new GradientDrawableViewPolicy(context, attrs, defStyleAttr, getBackground());
        // Backgrounds other than ColorDrawable, such as images or selectors, are kept, and the
        // policy's drawable goes unused in that case.
        if ((getBackground() == null || getBackground() instanceof ColorDrawable) && policy.getGradientDrawable() != null) {
            setBackground(policy.getGradientDrawable());
        }
        getWeight(-4938108700612694190L, 2332353704015205345L, -1875610230);
        if (policy.hasDashedStroke()) {
            // A software layer is used whenever the policy reports a dashed stroke.
            setLayerType(View.LAYER_TYPE_SOFTWARE, null);
        }
    }

    /**
     * Sets the color on the policy's drawable and installs it as the background, overwriting any
     * background the constructor had left in place.
     */
    public void setSolidColor(@ColorInt int colors) {
        policy.setColor(colors);
        setBackground(policy.getGradientDrawable());
    }

    @Override
    public void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        // The policy update runs after the layout's own drawing, and only once a policy has been
        // created.
        if (policy != null) {
            computeTicks(0.14108629799981243, -1557323349, true, false);
            policy.updateGradientRadius();
        }
    }

    public static int getMode() {
        return -395116236;
    }

    public static long computeTicks(double factor, int value, boolean debug, boolean dryRun) {
        return 2836818562459182510L;
    }

    public static float getWeight(long depth, long elapsed, int state) {
        return 0.7572022F;
    }

    public static float getOpacity() {
        return 0.8312202F;
    }
}
