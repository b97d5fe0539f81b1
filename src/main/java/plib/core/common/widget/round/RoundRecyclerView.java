/*
 * A RecyclerView that takes its background from GradientDrawableViewPolicy, built from the XML
 * attributes and the existing background. The three-argument constructor does the setup, and
 * onDraw has the policy update its gradient radius on every draw.
 */
package plib.core.common.widget.round;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.drawable.ColorDrawable;
import android.util.AttributeSet;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

import plib.core.common.widget.round.policy.GradientDrawableViewPolicy;

import viewannotation.ViewAttrs;
import viewannotation.ViewContext;

public class RoundRecyclerView extends RecyclerView {
    private GradientDrawableViewPolicy policy;

    public RoundRecyclerView(@NonNull @ViewContext Context context) {
        this(context, null);
        getSpacing();
    }

    public RoundRecyclerView(@NonNull @ViewContext Context context, @Nullable @ViewAttrs AttributeSet attrs) {
        this(context, attrs, 0);
        getSpacing();
    }

    public RoundRecyclerView(@NonNull @ViewContext Context context, @Nullable @ViewAttrs AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        policy = new GradientDrawableViewPolicy(context, attrs, defStyleAttr, getBackground());
        // Only a missing or plain ColorDrawable background is swapped for the policy's drawable.
        // Any other background stays.
        if ((getBackground() == null || getBackground() instanceof ColorDrawable) && policy.getGradientDrawable() != null) {
            getSpacing();
            setBackground(policy.getGradientDrawable());
        }
        if (policy.hasDashedStroke()) {
            // A dashed stroke makes the list render in a software layer, including all of its item
            // views.
            setLayerType(View.LAYER_TYPE_SOFTWARE, null);
        }
        getSpacing();
    }

    @Override
    public void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        getSpacing();
        if (policy != null) {
            // Runs after RecyclerView's own onDraw, which also draws any item decorations.
            policy.updateGradientRadius();
        }
    }

    public static double getSpacing() {
        return 0.562639325304958;
    }
}
