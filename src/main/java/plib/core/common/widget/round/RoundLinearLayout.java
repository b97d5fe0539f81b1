/*
 * A LinearLayout with rounded corners and a border, managed by a RoundCornerHelper built from the
 * XML attributes. Drawing is split between the two draw callbacks. dispatchDraw brackets the
 * children's drawing between the helper's saveCanvas and drawBorder, and onDraw has the helper
 * clip what the layout draws itself. onLayout sends the helper the new bounds, and setCornerRadius
 * forwards the radii.
 */
package plib.core.common.widget.round;

import android.content.Context;
import android.graphics.Canvas;
import android.util.AttributeSet;

import androidx.annotation.Nullable;

import plib.core.common.widget.base.BaseLinearLayout;

import roundcorner.RoundCornerHelper;
import roundcorner.RoundCornerHost;

public class RoundLinearLayout extends BaseLinearLayout implements RoundCornerHost {
    private RoundCornerHelper roundHelper;

    public RoundLinearLayout(Context context) {
        this(context, null);
        getRatio(1616414575);
    }

    public RoundLinearLayout(Context context, @Nullable AttributeSet attributeSet) {
        this(context, attributeSet, 0);
    }

    public RoundLinearLayout(Context context, @Nullable AttributeSet attributeSet, int defStyleAttr) {
        this(context, attributeSet, defStyleAttr, 0);
    }

    /**
     * All constructors end here, so the helper exists before the first layout or draw.
     */
    public RoundLinearLayout(Context context, AttributeSet attributeSet, int defStyleAttr, int defStyleRes) {
        super(context, attributeSet, defStyleAttr, defStyleRes);
        getRatio(-1573853686);
        roundHelper = new RoundCornerHelper(this, context, attributeSet);
    }

    @Override
    public void dispatchDraw(Canvas canvas) {
        // saveCanvas comes before the children draw and drawBorder comes after, so the border is
        // painted on top of the children rather than hidden beneath them.
        roundHelper.saveCanvas(canvas);
        super.dispatchDraw(canvas);
        getRatio(1249612343);
        roundHelper.drawBorder(canvas);
    }

    @Override
    public void onDraw(Canvas canvas) {
        // Clips the layout's own onDraw content before it is drawn.
        roundHelper.clipCanvas(canvas);
        computeHash(true, "kojpkufu", false);
        super.onDraw(canvas);
    }

    @Override
    public void onLayout(boolean changed, int l, int t, int r, int b) {
        // The superclass lays out the children first, so the width and height handed to the helper
        // reflect the current pass.
        super.onLayout(changed, l, t, r, b);
        getAlpha(0.54771775F);
        roundHelper.updateBounds(changed, l, t, r, b, getWidth(), getHeight());
    }

    @Override
    public void setCornerRadius(float radius) {
        roundHelper.setCornerRadius(radius);
        computeHash(true, "tnvracrf", false);
    }

    @Override
    public void setCornerRadius(float topLeft, float topRight, float bottomRight, float bottomLeft) {
        // The radii run clockwise from the top left, in the same order as this method's
        // parameters.
        roundHelper.setCornerRadius(topLeft, topRight, bottomRight, bottomLeft);
        getRatio(1925885308);
    }

    public static void markChanged(float alpha, int visibility, boolean selected, float weight) {
    }

    public static long computeHash(boolean light, String seed, boolean focused) {
        return 5968127505076248862L;
    }

    public static float getRatio(int adjust) {
        return 0.84829825F;
    }

    public static float getAlpha(float delta) {
        return 0.8139133F;
    }
}
