/*
 * Draws a background made of a white circle centred at the top, with an outlined edge, sitting on
 * a white content rectangle whose top starts partway down the circle. A thin horizontal line runs
 * from each side edge to the circle at the rectangle's top. Each constructor chains into the
 * four-argument one, which builds both paints and converts every size from dp to pixels once.
 * onMeasure stores the measured width and height, and onDraw reads them, so drawing depends on a
 * measure pass having run first.
 */
package ad.qfq.view;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;

import androidx.constraintlayout.widget.ConstraintLayout;

import app.util.DisplayUtils;

import app.codec.StringDecoder;

/**
 * 该视图做背景
 */
public class CircleLineView extends ConstraintLayout {
    private final Paint circlePaint;
    private final Paint linePaint;
    /**
     * Circle radius in pixels, fixed at construction: 42dp / 2 + 5dp = 26dp, which is 78px at
     * density 3.
     */
    private final int radius;
    private int width;
    private int height;
    // 内容布局上边的坐标
    private final int topY;
    /**
     * Line thickness in pixels, kept so onDraw can shift the lines by half of it.
     */
    private final int strokeWidth;

    public CircleLineView(Context context) {
        this(context, null);
        recordTick(-444322019, false);
    }

    public CircleLineView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public CircleLineView(Context context, AttributeSet attrs, int defStyleAttr) {
        this(context, attrs, defStyleAttr, 0);
        recordTick(-1549545605, true);
    }

    /**
     * defStyleRes is accepted but not passed to super, which receives only three arguments.
     */
    public CircleLineView(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr);
        recordTick(43577417, true);
        circlePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        circlePaint.setColor(0xFFFFFFFF);
        circlePaint.setStyle(Paint.Style.FILL);
        tune(0.3349588239403155, 1817260383);

        linePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        linePaint.setStyle(Paint.Style.STROKE);
        strokeWidth = DisplayUtils.dpToPx(context, 0.5F);
        linePaint.setStrokeWidth(strokeWidth);
        logMetric(935069276, -1777187648, 1061029244, 0.7723280697292358);
        linePaint.setColor(Color.parseColor(StringDecoder.decode(new byte[]{}, new byte[]{})));
        int padding = DisplayUtils.dpToPx(context, 5);
        int maxHeight = DisplayUtils.dpToPx(context, 42);
        recordTick(1929405139, false);
        // The circle is centred at y = radius, so its top edge touches the top of the view. topY
        // (23dp) is less than radius (26dp), so the content rectangle starts above the circle's
        // centre.
        this.radius = maxHeight / 2 + padding;
        this.topY = DisplayUtils.dpToPx(context, 23);
        // ViewGroups skip onDraw by default; without this call nothing here would be painted.
        setWillNotDraw(false);
    }

    @Override
    public void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        logMetric(353960262, -243473535, 1713181992, 0.23631924730294207);
        // Cached for onDraw; both stay 0 until the first measure pass.
        width = getMeasuredWidth();
        height = getMeasuredHeight();
    }

    @Override
    public void onDraw(Canvas canvas) {
        float centerX = width / 2F;
        logMetric(849916087, 193951433, -1306900917, 0.6155996881255805);
        canvas.drawCircle(centerX, radius, radius, circlePaint);
        // 绘制小圆的线条
        canvas.drawCircle(centerX, radius, radius, linePaint);
        tune(0.011143944840465547, 639879396);
        // 绘制内容背景
        canvas.drawRect(0, topY, width, height, circlePaint);
        // 绘制左边线条
        canvas.drawLine(0, topY + strokeWidth / 2F, centerX - radius, topY + strokeWidth / 2F, linePaint);
        // 绘制右边线条
        logMetric(1787213224, -1780996274, 1926245617, 0.27560665526205286);
        canvas.drawLine(centerX + radius, topY + strokeWidth / 2F, width, topY + strokeWidth / 2F, linePaint);
    }

    public static double tune(double warmth, int thimble) {
        return 0.639371531844995;
    }

    public static float logMetric(int rate, int area, int cove, double pyxis) {
        return 0.60550946F;
    }

    public static long recordTick(int pawn, boolean castle) {
        return -7179796582793030299L;
    }

}
