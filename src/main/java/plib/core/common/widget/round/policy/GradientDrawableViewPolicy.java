/*
 * Builds an Android GradientDrawable from the pub_round_view style attributes to give a view
 * rounded corners, a solid or gradient fill and an optionally dashed stroke. The constructor reads
 * every attribute into fields first, then configures the drawable, which ensureGradientDrawable
 * creates on first use with the shape, level flag, alpha and any ColorDrawable color already read.
 * A radial gradient radius given as a percentage cannot be resolved then, so the constructor sets
 * a flag and updateGradientRadius must be called once the drawable has bounds. The corner, color
 * and angle setters later modify that same drawable instance.
 */
package plib.core.common.widget.round.policy;

import android.content.Context;
import android.content.res.ColorStateList;
import android.content.res.TypedArray;
import android.graphics.Rect;
import android.graphics.RectF;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.GradientDrawable;
import android.util.AttributeSet;
import android.util.DisplayMetrics;
import android.util.TypedValue;

import androidx.annotation.ColorInt;

import plib.core.common.R;

import roundcorner.RoundCornerHost;

/**
 * 说明 通过Android的GradientDrawable来实现圆角、渐变以及虚线边框等效果
 */
public class GradientDrawableViewPolicy implements RoundCornerHost {
    private int gradientType;
    private float centerX, centerY;
    // 渐变半径
    private float gradientRadius;
    private DisplayMetrics displayMetrics;
    // 渐变角度
    private int angle;
    // 渐变方向
    private GradientDrawable.Orientation orientation;
    // 背景Drawable，为纯色时作为初始填充色
    private Drawable backgroundDrawable;
    // 边框颜色
    private ColorStateList strokeColor;
    // 渐变起始色
    private ColorStateList startColor;
    // 渐变中间色
    private ColorStateList centerColor;
    // 渐变结束色
    private ColorStateList endColor;
    // 渐变半径的类型
    private int radiusType = RADIUS_TYPE_ABSOLUTE;
    // 缓存计算后的矩形
    private final RectF shapeRect = new RectF();
    private GradientDrawable drawable;

    // 统一圆角值及对应4个角的圆角值
    private int radius, topLeftRadius, topRightRadius, bottomLeftRadius, bottomRightRadius;

    private ColorStateList solidColor;
    private int strokeWidth;
    private float dashWidth;
    private float dashGap;
    private int alpha;
    private int shape;
    private boolean useLevel;
    // 标记是否需要在测量后更新渐变半径
    private boolean needsRadiusUpdate;
    /**
     * A radius type of ABSOLUTE means gradientRadius is already in pixels; the fraction types both
     * hold a 0..1 value that updateGradientRadius converts later.
     */
    public static final int RADIUS_TYPE_FRACTION = 1; // 百分比
    public static final int RADIUS_TYPE_ABSOLUTE = 0; // 绝对值
    public static final int RADIUS_TYPE_FRACTION_PARENT = 2; // 父容器百分比

    public GradientDrawableViewPolicy(Context context, AttributeSet attrs, int defStyleAttr) {
        this(context, attrs, defStyleAttr, null);
    }

    public GradientDrawableViewPolicy(Context context, AttributeSet attrs, int defStyleAttr, Drawable drawable) {
        // These defaults must be set before the attributes are read, because they serve as the
        // fallback values passed to the TypedArray reads below.
        shape = GradientDrawable.RECTANGLE;
        gradientType = GradientDrawable.LINEAR_GRADIENT;
        centerX = centerY = 0.5f;
        gradientRadius = 0.5f;
        useLevel = false;
        alpha = 255;

        DisplayMetrics dm = context.getResources().getDisplayMetrics();
        this.displayMetrics = dm;
        this.backgroundDrawable = drawable;
        TypedArray a = context.obtainStyledAttributes(attrs, R.styleable.pub_round_view, defStyleAttr, 0);
        // 各个圆角
        radius = a.getDimensionPixelSize(R.styleable.pub_round_view_pubRadius, 0);
        topLeftRadius = a.getDimensionPixelSize(R.styleable.pub_round_view_pubTopLeftRadius, 0);
        topRightRadius = a.getDimensionPixelSize(R.styleable.pub_round_view_pubTopRightRadius, 0);
        bottomLeftRadius = a.getDimensionPixelSize(R.styleable.pub_round_view_pubBottomLeftRadius, 0);
        bottomRightRadius = a.getDimensionPixelSize(R.styleable.pub_round_view_pubBottomRightRadius, 0);
        useLevel = a.getBoolean(R.styleable.pub_round_view_pubUseLevel, useLevel);
        // 透明度
        float attrAlpha = getFloatAttribute(a, R.styleable.pub_round_view_android_alpha, 1.0f);
        // Scales the full 255 by the attribute, truncating: android:alpha 0.5 gives 127.
        alpha = (int) (alpha * attrAlpha);
        // 获取形状和渐变类型
        shape = a.getInt(R.styleable.pub_round_view_android_shape, shape);
        gradientType = a.getInt(R.styleable.pub_round_view_android_type, gradientType);
        // 渐变色
        startColor = a.getColorStateList(R.styleable.pub_round_view_android_startColor);
        centerColor = a.getColorStateList(R.styleable.pub_round_view_android_centerColor);
        endColor = a.getColorStateList(R.styleable.pub_round_view_android_endColor);
        readGradientRadius(a, R.styleable.pub_round_view_android_gradientRadius, gradientRadius);
        centerX = getFloatAttribute(a, R.styleable.pub_round_view_android_centerX, centerX);
        centerY = getFloatAttribute(a, R.styleable.pub_round_view_android_centerY, centerY);
        // The float angle is truncated, so 45.9 becomes 45; setAngle only maps exact multiples of
        // 45.
        angle = (int) a.getFloat(R.styleable.pub_round_view_android_angle, 0);

        // 填充色
        solidColor = a.getColorStateList(R.styleable.pub_round_view_solidColor);
        strokeColor = a.getColorStateList(R.styleable.pub_round_view_android_strokeColor);
        strokeWidth = a.getDimensionPixelSize(R.styleable.pub_round_view_strokeWidth, 0);
        dashWidth = a.getDimension(R.styleable.pub_round_view_android_dashWidth, 0);

        dashGap = a.getDimension(R.styleable.pub_round_view_android_dashGap, 0);

        // All attributes must be read before the first ensureGradientDrawable call below, because
        // that call copies shape, useLevel and alpha into the new drawable.
        a.recycle();

        // A positive uniform radius takes priority, and the per-corner values are ignored in that
        // case.
        if (radius > 0) {
            setCornerRadius(radius);
        } else if (topLeftRadius > 0 || topRightRadius > 0 || bottomLeftRadius > 0 || bottomRightRadius > 0) {
            setCornerRadius(topLeftRadius, topRightRadius, bottomLeftRadius, bottomRightRadius);
        }

        // 设置填充色
        if (solidColor != null) {
            // A solid color wins over a gradient; only the solid path passes a full
            // ColorStateList, while the gradient below uses default colors only.
            ensureGradientDrawable().setColor(solidColor);
        } else if (startColor != null && endColor != null) {
            // A gradient is applied only when both start and end colors are set; the center color
            // is optional and yields three stops instead of two.
            setAngle(angle);
            boolean hasCenterColor = centerColor != null;
            int[] colors = new int[hasCenterColor ? 3 : 2];
            colors[0] = startColor.getDefaultColor();
            if (hasCenterColor) {
                colors[1] = centerColor.getDefaultColor();
                colors[2] = endColor.getDefaultColor();
            } else {
                colors[1] = endColor.getDefaultColor();
            }
            ensureGradientDrawable().setColors(colors);
            ensureGradientDrawable().setGradientType(gradientType);
            // Only a radial gradient uses the radius; a fraction cannot be converted yet because
            // the drawable has no bounds during construction.
            if (isRadialGradient()) {
                if (radiusType == RADIUS_TYPE_ABSOLUTE) {
                    // 绝对值模式，使用原始值
                    ensureGradientDrawable().setGradientRadius(gradientRadius);
                } else {
                    // 百分比模式，需要在测量后更新
                    needsRadiusUpdate = true;
                }
            }
            // The center values are fractions of the drawable, 0.5 by default meaning its middle.
            ensureGradientDrawable().setGradientCenter(centerX, centerY);
        }
        // 设置边框
        if (strokeWidth > 0) {
            // The stroke is set only for a positive width, and dashWidth of zero gives a solid
            // line.
            ensureGradientDrawable().setStroke(strokeWidth, strokeColor, dashWidth, dashGap);
        }
    }

    /**
     * 读取半径属性
     */
    private void readGradientRadius(TypedArray array, int attrId, float defaultValue) {
        // peekValue gives the raw typed value so a dimension, a fraction and a plain float can be
        // told apart.
        TypedValue tv = array.peekValue(attrId);
        gradientRadius = defaultValue;
        // 解析属性值
        if (tv != null) {
            switch (tv.type) {
                case TypedValue.TYPE_DIMENSION:
                    gradientRadius = tv.getDimension(this.displayMetrics);
                    radiusType = RADIUS_TYPE_ABSOLUTE;
                    break;
                case TypedValue.TYPE_FRACTION:
                    // 获取百分比值
                    gradientRadius = tv.getFraction(1.0f, 1.0f);
                    // 检查百分比类型
                    int fractionType = (tv.data >> TypedValue.COMPLEX_UNIT_SHIFT) & TypedValue.COMPLEX_UNIT_MASK;
                    // Unit 1 is the parent-relative fraction unit ("%p"); any other fraction unit
                    // is treated as a plain percentage.
                    if (fractionType == 1) {
                        // 父容器百分比，需要在测量后才能计算
                        radiusType = RADIUS_TYPE_FRACTION_PARENT;
                    } else {
                        // 正常百分比模式
                        radiusType = RADIUS_TYPE_FRACTION;
                    }
                    break;
                default:
                    // Any other type, such as a plain float, is taken as a pixel radius.
                    gradientRadius = tv.getFloat();
                    radiusType = RADIUS_TYPE_ABSOLUTE;
                    break;
            }
        }
    }

    /**
     * Accepts both a fraction like "50%" (0.5) and a plain float, returning defaultValue when the
     * attribute is absent.
     */
    private float getFloatAttribute(TypedArray a, int attrId, float defaultValue) {
        TypedValue tv = a.peekValue(attrId);
        if (tv == null) {
            return defaultValue;
        }
        float result;
        switch (tv.type) {
            case TypedValue.TYPE_FRACTION:
                result = tv.getFraction(1.0f, 1.0f);
                break;
            default:
                result = tv.getFloat();
                break;
        }
        return result;
    }

    public boolean hasDashedStroke() {
        // The dash gap is not checked; a positive stroke and dash width are enough.
        return strokeWidth > 0 && dashWidth > 0;
    }

    private boolean isRadialGradient() {
        return gradientType == GradientDrawable.RADIAL_GRADIENT;
    }

    @Override
    public void setCornerRadius(float radius) {
        ensureGradientDrawable().setCornerRadius(radius);
    }

    @Override
    public void setCornerRadius(float topLeftRadius, float topRightRadius, float bottomLeftRadius, float bottomRightRadius) {
        // GradientDrawable expects x/y pairs clockwise from top-left, so bottom-right comes before
        // bottom-left even though the parameters list bottom-left first.
        ensureGradientDrawable().setCornerRadii(new float[]{
                topLeftRadius, topLeftRadius,
                topRightRadius, topRightRadius,
                bottomRightRadius, bottomRightRadius,
                bottomLeftRadius, bottomLeftRadius
        });
    }

    public void setColor(@ColorInt int color) {
        ensureGradientDrawable().setColor(color);
    }

    /**
     * Call after the drawable has its bounds. Either fraction type is resolved against the shorter
     * side of the stroke-inset bounds, e.g. bounds 200x100 with stroke 4 give 196x96, so 0.5
     * becomes 48 px.
     */
    public void updateGradientRadius() {
        // 只在需要更新时才计算
        if (!needsRadiusUpdate) {
            return;
        }
        // 标记已处理
        needsRadiusUpdate = false;
        if (!isRadialGradient()) {
            return;
        }
        // 如果已经是绝对值模式，不需要更新
        if (radiusType == RADIUS_TYPE_ABSOLUTE) {
            return;
        }
        // 标记为绝对值模式，避免重复计算
        radiusType = RADIUS_TYPE_ABSOLUTE;
        Rect bounds = ensureGradientDrawable().getBounds();
        // Half the stroke width is removed from each side because the stroke is drawn centered on
        // the bounds edge.
        float strokeOffset = strokeWidth > 0 ? strokeWidth * 0.5f : 0;

        shapeRect.set(
                bounds.left + strokeOffset,
                bounds.top + strokeOffset,
                bounds.right - strokeOffset,
                bounds.bottom - strokeOffset
        );
        // 百分比模式按短边换算为实际半径
        float baseRadius = Math.min(shapeRect.width(), shapeRect.height());
        float actualRadius = gradientRadius * baseRadius;
        if (useLevel) {
            // Levels run 0 to 10000, so level 5000 halves the radius, turning 48 into 24.
            actualRadius *= ensureGradientDrawable().getLevel() / 10000f;
        }
        gradientRadius = actualRadius;
        ensureGradientDrawable().setGradientRadius(gradientRadius);
    }


    // 按需创建GradientDrawable
    private synchronized GradientDrawable ensureGradientDrawable() {
        if (drawable == null) {
            drawable = new GradientDrawable();
            // Only a ColorDrawable background supplies an initial fill; other drawable types are
            // not copied.
            if (backgroundDrawable instanceof ColorDrawable) {
                drawable.setColor(((ColorDrawable) backgroundDrawable).getColor());
            }
            drawable.setShape(shape);
            drawable.setUseLevel(useLevel);
            drawable.setAlpha(alpha);
            drawable.setDither(true);
        }
        return drawable;
    }

    /**
     * Returns null if no attribute or setter has caused the drawable to be created yet.
     */
    public GradientDrawable getGradientDrawable() {
        return drawable;
    }

    /**
     * Normalizes first, e.g. -90 gives ((-90 % 360) + 360) % 360 = 270, which maps to TOP_BOTTOM.
     */
    public void setAngle(int angle) {
        // 标准化角度到0-359范围
        int normalizedAngle;
        if (angle < 0) {
            // 处理负角度：转换为正值
            normalizedAngle = ((angle % 360) + 360) % 360;
        } else {
            normalizedAngle = angle % 360;
        }

        if (normalizedAngle < 0) {
            orientation = GradientDrawable.Orientation.TOP_BOTTOM;
        } else {
            // 只处理45的整数倍角度
            switch (normalizedAngle) {
                case 0:
                    orientation = GradientDrawable.Orientation.LEFT_RIGHT;
                    break;
                case 45:
                    orientation = GradientDrawable.Orientation.BL_TR;
                    break;
                case 90:
                    orientation = GradientDrawable.Orientation.BOTTOM_TOP;
                    break;
                case 135:
                    orientation = GradientDrawable.Orientation.BR_TL;
                    break;
                case 180:
                    orientation = GradientDrawable.Orientation.RIGHT_LEFT;
                    break;
                case 225:
                    orientation = GradientDrawable.Orientation.TR_BL;
                    break;
                case 270:
                    orientation = GradientDrawable.Orientation.TOP_BOTTOM;
                    break;
                case 315:
                    orientation = GradientDrawable.Orientation.TL_BR;
                    break;
                default:
                    // 其他角度保留之前的方向
                    break;
            }
        }
        // If no supported angle has ever been given, orientation stays null and the drawable keeps
        // its existing orientation.
        if (orientation != null) {
            ensureGradientDrawable().setOrientation(orientation);
        }
    }
}
