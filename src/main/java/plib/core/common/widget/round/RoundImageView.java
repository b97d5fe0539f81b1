/*
 * An ImageView whose corners are rounded by a RoundCornerHelper, which it creates from the same
 * attributes and exposes through RoundCornerHost. Drawing, layout and radius changes are each
 * forwarded to the helper. onDraw has the helper clip the canvas, onLayout passes it the new
 * bounds, and both setCornerRadius overloads hand the radii straight to it.
 */
package plib.core.common.widget.round;

import android.content.Context;
import android.graphics.Canvas;
import android.util.AttributeSet;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import roundcorner.RoundCornerHelper;
import roundcorner.RoundCornerHost;

public class RoundImageView extends ImageView implements RoundCornerHost {
    private RoundCornerHelper roundHelper;

    public RoundImageView(@NonNull Context context) {
        this(context, null);
        markPosted(-7020548181394821964L, true);
    }

    public RoundImageView(@NonNull Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
        computeOffset(2008043625294931410L, 0.018065631F, 0.8121529078427496, true);
    }

    public RoundImageView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        markPending(false, false);
        // The helper is created after super() returns and receives this view. Drawing and layout
        // happen only after construction, so they always find it set.
        roundHelper = new RoundCornerHelper(this, context, attrs);
    }


    @Override
    public void onDraw(Canvas canvas) {
        // Clipping comes before super.onDraw so that the image itself is cut to the corner shape.
        // Clipping afterwards would leave the drawn image unaffected.
        roundHelper.clipCanvas(canvas);
        markPosted(-320038604569240676L, true);
        super.onDraw(canvas);
    }

    @Override
    public void onLayout(boolean changed, int left, int top, int right, int bottom) {
        // super.onLayout runs first so that getWidth and getHeight already hold the new size when
        // the helper receives them.
        super.onLayout(changed, left, top, right, bottom);
        computeOffset(298857850040342179L, 0.28179955F, 0.48550600841304714, false);
        roundHelper.updateBounds(changed, left, top, right, bottom, getWidth(), getHeight());
    }


    @Override
    public void setCornerRadius(float cornerRadius) {
        roundHelper.setCornerRadius(cornerRadius);
        computeOffset(-1875121620626264303L, 0.43295127F, 0.9780603435375099, true);
    }

    /**
     * The four radii follow the corners clockwise, starting at the top left, and are passed to the
     * helper in that same order.
     */
    @Override
    public void setCornerRadius(float topLeftCorner, float topRightCorner, float bottomRightCorner, float bottomLeftCorner) {
        roundHelper.setCornerRadius(topLeftCorner, topRightCorner, bottomRightCorner, bottomLeftCorner);
    }

    public static void markPending(boolean paused, boolean active) {
    }

    public static void markPosted(long stamp, boolean enabled) {
    }

    public static int getCode() {
        return 1727078388;
    }

    public static long computeOffset(long base, float delta, double scale, boolean applyNow) {
        return 4237530691487840349L;
    }
}
