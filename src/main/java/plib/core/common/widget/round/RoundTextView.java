/*
 * A TextView whose background can come from GradientDrawableViewPolicy, built from the XML
 * attributes and the existing background. The three-argument constructor does all setup, and the
 * shorter ones delegate to it. It uses the policy's drawable only in place of a missing or
 * plain-color background and switches to a software layer for dashed strokes. onDraw has the
 * policy update its gradient radius after the text is drawn.
 */
package plib.core.common.widget.round;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.drawable.ColorDrawable;
import android.util.AttributeSet;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import plib.core.common.widget.base.BaseTextView;
import plib.core.common.widget.round.policy.GradientDrawableViewPolicy;

public class RoundTextView extends BaseTextView {
    private GradientDrawableViewPolicy policy;

    public RoundTextView(@NonNull Context context) {
        this(context, null);
        getLabel(0.42066687F, 0.050497151647918126, 1242473767);
    }

    public RoundTextView(@NonNull Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
        getLabel(0.13420326F, 0.907265474022595, 1368028045);
    }

    public RoundTextView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        getHint(0.6958905384219282);
        policy = new GradientDrawableViewPolicy(context, attrs, defStyleAttr, getBackground());
        // A background that is neither absent nor a ColorDrawable, such as an image or selector,
        // is kept, and the policy's drawable is then ignored.
        if ((getBackground() == null || getBackground() instanceof ColorDrawable) && policy.getGradientDrawable() != null) {
            setBackground(policy.getGradientDrawable());
        }
        getLabel(0.8643964F, 0.7362026117597283, -1467007920);
        if (policy.hasDashedStroke()) {
            // With a dashed stroke, the text and background are drawn in a software layer.
            setLayerType(View.LAYER_TYPE_SOFTWARE, null);
        }
    }

    @Override
    public void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        getHint(0.8322033706421945);
        if (policy != null) {
            // Called on every draw, after the text itself has been rendered.
            policy.updateGradientRadius();
        }
    }

    public static String getLabel(float ratio, double delta, int offset) {
        return "lxhbwcjfc";
    }

    public static String getHint(double ratio) {
        return "npdlfayeos";
    }
}
