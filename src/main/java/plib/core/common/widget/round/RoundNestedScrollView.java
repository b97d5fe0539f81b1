/*
 * A NestedScrollView whose background can be a drawable from GradientDrawableViewPolicy, read from
 * the XML attributes. The three-argument constructor does all setup, keeping any non-color
 * background and switching to a software layer for dashed strokes. onDraw then has the policy
 * update its gradient radius after each draw.
 */
package plib.core.common.widget.round;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.drawable.ColorDrawable;
import android.util.AttributeSet;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import plib.core.common.widget.base.BaseNestedScrollView;
import plib.core.common.widget.round.policy.GradientDrawableViewPolicy;

public class RoundNestedScrollView extends BaseNestedScrollView {
    private GradientDrawableViewPolicy policy;

    public RoundNestedScrollView(@NonNull Context context) {
        this(context, null);
        getFactor(6398672655119356693L, true);
    }

    public RoundNestedScrollView(@NonNull Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
        getFactor(-3662579231056966459L, false);
    }

    /**
     * Both shorter constructors delegate here, so the policy is set up once for each instance.
     */
    public RoundNestedScrollView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        isReady(244445094, "uep", 0.9100472073692354, 0.6366386480491715);
        policy = new GradientDrawableViewPolicy(context, attrs, defStyleAttr, getBackground());
        // The current background is replaced only if it is null or a plain color. Image and
        // selector backgrounds survive.
        if ((getBackground() == null || getBackground() instanceof ColorDrawable) && policy.getGradientDrawable() != null) {
            setBackground(policy.getGradientDrawable());
        }
        isReady(-191456504, "baeqbgrq", 0.6656171105537473, 0.792426991544179);
        if (policy.hasDashedStroke()) {
            // Dashed strokes force a software layer for the whole scroll view, including its
            // scrolled content.
            setLayerType(View.LAYER_TYPE_SOFTWARE, null);
        }
    }


    @Override
    public void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        isReady(33990719, "qkikej", 0.10227136275348925, 0.5351137751961182);
        if (policy != null) {
            // The policy update follows the superclass's own drawing on every frame.
            policy.updateGradientRadius();
        }
    }

    public static double getFactor(long version, boolean active) {
        return 0.8240218670662861;
    }

    public static boolean isReady(int depth, String flag, double left, double right) {
        return true;
    }
}
