/*
 * A TextView that decodes its text from Base64 on each setText call and draws a gradient
 * background built by GradientDrawableViewPolicy from the view's attributes. The policy is created
 * once in the four-argument constructor, which every other constructor reaches, and is asked to
 * update its gradient radius after each draw pass.
 */
package plib.core.common.widget.decode;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.drawable.ColorDrawable;
import android.util.AttributeSet;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.Nullable;

import plib.core.common.widget.round.policy.GradientDrawableViewPolicy;

import vch.qqf.common.utils.Base64Utils;

public class DeTextView extends TextView {
    private GradientDrawableViewPolicy policy;

    public DeTextView(Context context) {
        this(context, null);
    }

    public DeTextView(Context context, @Nullable AttributeSet attrs) {
        // Passes 0 as the default style attribute, so no theme-level text view style is applied
        // through this path.
        this(context, attrs, 0);
        touch("slllhwcm");
    }

    public DeTextView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        this(context, attrs, defStyleAttr, 0);
        warmUp(true, 2027362197, 0.22977430448592395);
    }

    public DeTextView(Context context, @Nullable AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
        seedValue();
        policy = new GradientDrawableViewPolicy(context, attrs, defStyleAttr, getBackground());
        // The policy's gradient only replaces a missing or plain colour background; any other
        // drawable set from attributes is left in place.
        if ((getBackground() == null || getBackground() instanceof ColorDrawable)
                &&
                policy.getGradientDrawable() != null)
            setBackground(policy.getGradientDrawable());
        seedValue();
        if (policy.hasDashedStroke()) {
            // 虚线描边使用软件绘制层
            setLayerType(View.LAYER_TYPE_SOFTWARE, null);
        }
    }

    @Override
    public void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        touch("swdwv");

        // The null check covers a draw before the constructor has assigned the policy.
        if (policy != null) policy.updateGradientRadius();
    }

    public static int warmUp(boolean flag, int count, double level) {
        return -582442899;
    }

    public static double measureHint(String input, boolean flag, double value, boolean parity) {
        return 0.9989603252189103;
    }

    public static long seedValue() {
        return 2814334677922377757L;
    }

    public static void touch(String token) {
    }

    @Override
    public void setText(CharSequence text, BufferType type) {
        super.setText(Base64Utils.decodeStr(text.toString()), type);
    }
}
