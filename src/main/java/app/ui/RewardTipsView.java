/*
 * Draws a fixed 246 by 67 dp rounded panel holding four rows of the ten inject_view images, an
 * optional ic_prohibit image on the left, and wrapped tip text. The constructor loads the bitmaps
 * once and builds the rows in a set order. onDraw then places those rows using the tallest
 * bitmap's height. The text comes from the ad config's reward video tips, read from AdSdkManager
 * on each draw, with a decoded default when it is empty.
 */
package app.ui;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Rect;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.text.StaticLayout;
import android.text.TextPaint;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.View;

import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import ad.config.AdConfigResponse;
import app.sdk.core.R;

import app.ads.AdSdkManager;

import codec.StringDecoder;

import app.util5.ScreenUtil;
import app.util5.AdRouter;

public class RewardTipsView extends View {
    /**
     * The largest width and height among the loaded images; onDraw uses the height to space the
     * rows.
     */
    private int maxBitmapWidth = 0;  // 记录最大的宽度
    private int maxBitmapHeight = 0;
    /**
     * Rows are drawn in list order, and indexes 0 to 3 each follow a different vertical and
     * horizontal rule in onDraw.
     */
    private final List<List<Bitmap>> bitmapRows = new ArrayList<>();
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private Bitmap overlayBitmap; // 用于显示的叠层图片
    private final Rect destRect = new Rect();
    private final int cornerRadius; // 圆角半径
    private final Rect contentRect = new Rect();
    private final TextPaint textPaint = new TextPaint();

    public RewardTipsView(Context context) {
        this(context, null);
    }

    public RewardTipsView(Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public RewardTipsView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        this(context, attrs, defStyleAttr, 0);
    }

    public RewardTipsView(Context context, @Nullable AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);

        int defaultTextSize = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, 17, getResources().getDisplayMetrics());

        // 假设你有一个 drawable 里的 Bitmap
        Drawable ky = ContextCompat.getDrawable(context, R.mipmap.ic_prohibit);
        // 加载其他层（示例为多个 Bitmap），通过 Context 获取 drawable
        Drawable[] drawables = new Drawable[]{
                ContextCompat.getDrawable(context, R.mipmap.inject_view_0),
                ContextCompat.getDrawable(context, R.mipmap.inject_view_1),
                ContextCompat.getDrawable(context, R.mipmap.inject_view_2),
                ContextCompat.getDrawable(context, R.mipmap.inject_view_3),
                ContextCompat.getDrawable(context, R.mipmap.inject_view_4),
                ContextCompat.getDrawable(context, R.mipmap.inject_view_5),
                ContextCompat.getDrawable(context, R.mipmap.inject_view_6),
                ContextCompat.getDrawable(context, R.mipmap.inject_view_7),
                ContextCompat.getDrawable(context, R.mipmap.inject_view_8),
                ContextCompat.getDrawable(context, R.mipmap.inject_view_9)
        };
        this.cornerRadius = ScreenUtil.dpToPx(context, 50); // 设置圆角半径

        // Drawables that are not a BitmapDrawable are skipped here and in the loops below, so
        // overlayBitmap can stay null.
        if (ky instanceof BitmapDrawable) {
            overlayBitmap = ((BitmapDrawable) ky).getBitmap();
        }
        paint.setStyle(Paint.Style.FILL);
        // 遍历 drawables 数组，提取 Bitmap 并添加到 bitmapRows
        List<Bitmap> l0 = new ArrayList<>();  //取所有图片
        for (Drawable drawable : drawables) {
            if (drawable instanceof BitmapDrawable) {
                Bitmap bitmap = ((BitmapDrawable) drawable).getBitmap();

                // 更新最大宽度和高度
                maxBitmapWidth = Math.max(maxBitmapWidth, bitmap.getWidth());
                maxBitmapHeight = Math.max(maxBitmapHeight, bitmap.getHeight());

                l0.add(bitmap);
            }
        }
        //第一行
        l0.addAll(l0);
        // addAll copies its argument before appending, so each of these two calls doubles the
        // list: ten loaded images become 20, then 40, before the shuffle.
        l0.addAll(l0);
        Collections.shuffle(l0);  // 随机打乱列表中的元素
        bitmapRows.add(l0);

        // Row 1 is a copy of row 0 in another random order, so both rows hold the same images.
        List<Bitmap> l1 = new ArrayList<>(l0);
        Collections.shuffle(l1);  // 随机打乱列表中的元素
        bitmapRows.add(l1);

        //  第三行：根据输入字符串拆分图片
        String inputStr = AdRouter.getCurrentModelId();
        // Row 2 spells out the current model id, with each decimal digit picking the image at that
        // index, so "305" gives images 3, 0 and 5. Characters that fail to parse are skipped. An
        // empty or null id reuses the row 1 list itself, not a copy.
        List<Bitmap> l2 = l1;
        if (!TextUtils.isEmpty(inputStr)) {
            l2 = new ArrayList<>();
            for (int i = 0; i < inputStr.length(); i++) {
                char c = inputStr.charAt(i);
                int index;
                try {
                    index = Integer.parseInt(String.valueOf(c));
                    Drawable drawable = drawables[index];
                    if (drawable instanceof BitmapDrawable) {
                        Bitmap bitmap = ((BitmapDrawable) drawable).getBitmap();
                        l2.add(bitmap);
                    }
                } catch (Exception e) {
                    continue;
                }
            }
        }
        bitmapRows.add(l2);

        // Row 3 shuffles a copy, so row 2 keeps its digit order.
        List<Bitmap> l3 = new ArrayList<>(l2);
        Collections.shuffle(l3);  // 随机打乱列表中的元素
        bitmapRows.add(l3);

        textPaint.setColor(Color.WHITE);
        textPaint.setTextSize(defaultTextSize);
    }

    @Override
    public void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        // The specs from the parent are ignored, and the size is set to 246 by 67 dp.
        int width = ScreenUtil.dpToPx(getContext(), 246);
        int height = ScreenUtil.dpToPx(getContext(), 67);

        setMeasuredDimension(width, height);
    }

    @Override
    public void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        //背景
        paint.setColor(Color.parseColor(StringDecoder.decode(new byte[]{}, new byte[]{})));
        // The 50 dp corner radius is more than half the 67 dp height, so the short ends come out
        // fully rounded.
        canvas.drawRoundRect(0, 0, getWidth(), getHeight(), cornerRadius, cornerRadius, paint);

        // 设置背景矩形的颜色
        paint.setColor(Color.parseColor(StringDecoder.decode(new byte[]{}, new byte[]{})));

        // 遍历绘制多层
        int xOffset = 0;
        int yOffset = 0;
        int margin = ScreenUtil.dpToPx(getContext(), 25);

        for (int i = 0; i < bitmapRows.size(); i++) {
            List<Bitmap> row = bitmapRows.get(i);
            int startX = 0;
            int rowMargin = margin;
            // Rows 1 and 2 each move down by half the spare height plus one image height and
            // restart at the left, and row 1 uses a 10 px margin. For a height of 201 px and a
            // tallest image of 45 px, the step is (201 - 135) / 2 + 45 = 78, so rows sit at y 0,
            // 78 and 156. Row 3 keeps row 2's y.
            if (i == 1 || i == 2) {
                yOffset += ((getHeight() - maxBitmapHeight * 3) / 2) + maxBitmapHeight;
                if (i == 1) rowMargin = 10;
                xOffset = 0;
            }
            startX += rowMargin + xOffset;

            for (Bitmap bitmap : row) {
                // The test comes before drawing, so the last image drawn may start just inside
                // width minus twice the margin and run past it, and the rest of the row is
                // dropped.
                if (startX > getWidth() - 2 * rowMargin) break; //超出宽度就break
                destRect.set(startX, yOffset, startX + bitmap.getWidth(), yOffset + bitmap.getHeight());
                canvas.drawBitmap(bitmap, null, destRect, null);
                startX += bitmap.getWidth();
            }
            // Carries the row's end position forward; rows 1 and 2 reset it, so only row 3 starts
            // after where row 2 stopped.
            xOffset += startX;
        }

        int startX = (getWidth() - contentRect.width()) / 2;
        int xLimit = getWidth();
        // When the overlay exists, it is drawn 30 px from the left and centred vertically. The
        // text then starts 50 px past the overlay's width, and the wrap width shrinks by that
        // width plus 100 px.
        if (overlayBitmap != null) {
            canvas.drawBitmap(overlayBitmap,  30, (getHeight() - overlayBitmap.getHeight()) / 2f, null);
            startX = overlayBitmap.getWidth() + 50;
            xLimit = xLimit - overlayBitmap.getWidth() - 100;
        }
        // save and restore keep the translate below from shifting later drawing on this canvas.
        canvas.save();

        AdConfigResponse.AdConfigModel adConfig = AdSdkManager.getInstance().getAdConfig();
        // The tips are read on every draw, so a changed config shows at the next redraw.
        String tips = adConfig == null?null:adConfig.getTemplate().getRewardVideoTips();
        String text = TextUtils.isEmpty(tips)? StringDecoder.decode(new byte[]{}, new byte[]{}) :tips;

        // 使用 StaticLayout 绘制自动换行文本
        StaticLayout staticLayout = StaticLayout.Builder.obtain(text, 0, text.length(), textPaint, xLimit)
                .build();
        // The layout wraps the text to xLimit pixels, and its total height is used here to centre
        // the block vertically.
        canvas.translate(startX, (getHeight() - staticLayout.getHeight()) / 2f);
        staticLayout.draw(canvas);

        canvas.restore();
    }
}
