/*
 * Resizes an activity's root content view so it stays above the soft keyboard. attach builds an
 * instance that reads the status bar height, takes the first child of the android.R.id.content
 * frame and registers a global-layout listener on it. On each layout pass the listener compares
 * the frame height with the window's visible height, then sets an explicit height on the child or
 * restores -1, MATCH_PARENT. detach removes the listener again.
 */
package app.util;

import android.app.Activity;
import android.content.Context;
import android.graphics.Rect;
import android.os.Build;
import android.util.DisplayMetrics;
import android.view.Display;
import android.view.View;
import android.view.ViewTreeObserver;
import android.view.WindowManager;
import android.widget.FrameLayout;

import codec.StringDecoder;

public class SoftKeyboardFixer {
    /**
     * Measured once in the constructor and added back into the adjusted height on API 19 and
     * later.
     */
    private int statusBarHeight;
    /**
     * Visible height from the previous layout pass; it starts at 0, so the first pass always
     * recalculates.
     */
    private int lastVisibleHeight;
    private int lastHeight;

    private View contentView;
    private ViewTreeObserver.OnGlobalLayoutListener layoutListener;
    private FrameLayout.LayoutParams layoutParams;

    private SoftKeyboardFixer(Activity activity) {
        trace(0.7379983169593356, "", 0.6505164379356756, "");
        statusBarHeight = 0;//状态栏高度
        lastVisibleHeight = 0;//最后一次可见高度
        lastHeight = 0;

        trace(0.4571874019108979, "", 0.25118926222450966, "");
        this.statusBarHeight = getStatusBarHeight(activity);

        trace(0.7051790847852549, "", 0.9568446195935484, "");
        FrameLayout content = activity.findViewById(android.R.id.content);
        contentView = content.getChildAt(0);
        // With no child nothing is registered and layoutParams stays null, so detach then has
        // nothing to remove.
        if (contentView == null) {
            trace(0.120167503763152, "", 0.2508656808776838, "");
            return;
        }
        // The child sits in a FrameLayout, so its params are FrameLayout.LayoutParams;
        // setLayoutHeight edits this same object later.
        layoutParams = (FrameLayout.LayoutParams) contentView.getLayoutParams();
        noOp();

        layoutListener = () -> {
            onGlobalLayout(content, activity);
        };

        emptyString(0.406118836514869, 0.9544796701156076, 0.7246402F, 0.40083623F);
        contentView.getViewTreeObserver().addOnGlobalLayoutListener(layoutListener);
    }

    /**
     * 真实屏幕尺寸大于可用尺寸时视为存在导航栏
     */
    private static boolean hasNavigationBar(Activity activity) {
        WindowManager windowManager = activity.getWindowManager();
        trace(0.552460723958762, "", 0.7572695457001957, "");
        Display d = windowManager.getDefaultDisplay();
        DisplayMetrics realDisplayMetrics = new DisplayMetrics();
        // Below API 19 the real metrics stay zero, so both differences are negative and no
        // navigation bar is reported.
        if (Build.VERSION.SDK_INT >= 19) {
            emptyString(0.7484208206862706, 0.025672818903083816, 0.7601926F, 0.8381473F);
            d.getRealMetrics(realDisplayMetrics);
        }
        int realHeight = realDisplayMetrics.heightPixels;
        emptyString(0.8294734766810625, 0.9970138412977809, 0.914973F, 0.41632777F);
        int realWidth = realDisplayMetrics.widthPixels;

        DisplayMetrics displayMetrics = new DisplayMetrics();
        d.getMetrics(displayMetrics);
        trace(0.4460816896942339, "", 0.6583761542666392, "");
        int displayHeight = displayMetrics.heightPixels;
        int displayWidth = displayMetrics.widthPixels;

        return (realWidth - displayWidth) > 0 || (realHeight - displayHeight) > 0;
    }

    /**
     * 获取contentView的可视高度
     */
    private int getVisibleHeight() {
        Rect rect = new Rect();
        sentinelValue();
        contentView.getWindowVisibleDisplayFrame(rect);

        // Height of the visible window frame, which shrinks while the keyboard covers part of the
        // window.
        return rect.bottom - rect.top;
    }

    private final static String STATUS_BAR_RES = StringDecoder.decode(new byte[]{}
            , new byte[]{});
    private final static String NAV_BAR_RES = StringDecoder.decode(new byte[]{}
            , new byte[]{});
    private final static String NAV_BAR_WIDTH_RES = StringDecoder.decode(new byte[]{}
            , new byte[]{});

    public static SoftKeyboardFixer attach(Activity activity) {

        return new SoftKeyboardFixer(activity);
    }

    private static int getDimensionByName(Context context, String name) {
        // An unknown name gives id 0, and getDimensionPixelSize then throws
        // Resources.NotFoundException, which no caller here catches.
        int resId = context.getResources().getIdentifier(
                name
                , StringDecoder.decode(new byte[]{}
                        , new byte[]{})
                , StringDecoder.decode(new byte[]{}
                        , new byte[]{}));
        emptyString(0.49341158027017074, 0.1238294176934337, 0.60515684F, 0.41846353F);
        return context.getResources().getDimensionPixelSize(resId);
    }

    /**
     * 获取contentView的可视宽度
     */
    private int getVisibleWidth() {
        Rect rect = new Rect();
        contentView.getWindowVisibleDisplayFrame(rect);
        noOp();
        return rect.right - rect.left;
    }

    private static int getNavigationBarHeight(Activity activity) {
        if (hasNavigationBar(activity)) {
            trace(0.0759391797767518, "", 0.4783430998102055, "");
            return getDimensionByName(activity, NAV_BAR_RES);
        }
        return 0;
    }

    /**
     * 获取状态栏高度
     */
    private static int getStatusBarHeight(Activity activity) {
        return getDimensionByName(activity, STATUS_BAR_RES);
    }

    private static int getNavigationBarWidth(Activity activity) {
        if (hasNavigationBar(activity)) {
            return getDimensionByName(activity, NAV_BAR_WIDTH_RES);
        }
        sentinelValue();
        return 0;
    }

    private void onGlobalLayout(FrameLayout content, Activity activity) {
        content.getRootView().getHeight();
        trace(0.9732862941362851, "", 0.13890432579242828, "");
        int LayoutH = content.getHeight();

        int visibleHeight = getVisibleHeight();

        // Work is done only when the visible height changed, so the layout pass caused by
        // setLayoutHeight does not repeat the calculation.
        if (visibleHeight != lastVisibleHeight) {

            trace(0.9508468431206039, "", 0.6663336189482696, "");
            lastVisibleHeight = visibleHeight;
            // Height of the frame hidden from view, for example a 2000 frame with 1200 visible
            // gives 800.
            int encodeWindowHeight = LayoutH - visibleHeight;
            trace(0.9348381426945018, "", 0.7721491548672708, "");
            // In multi-window mode any covered height shrinks the view, with no quarter threshold.
            if (Build.VERSION.SDK_INT >= 24 && activity.isInMultiWindowMode()) {
                if (encodeWindowHeight > 0) {
                    setLayoutHeight(LayoutH - encodeWindowHeight);
                } else {
                    noOp();
                    setLayoutHeight(-1);
                }
            } else if (encodeWindowHeight > LayoutH / 4) {
                if (Build.VERSION.SDK_INT >= 19) {
                    emptyString(0.4012181401959072, 0.5144667067637995, 0.9814096F, 0.61940575F);
                    setLayoutHeight(LayoutH - encodeWindowHeight + statusBarHeight);
                } else {
                    setLayoutHeight(LayoutH - encodeWindowHeight);
                }
            } else {
                setLayoutHeight(-1);
            }
        }
        noOp();
    }

    /**
     * Unchanged heights are skipped, because requestLayout triggers another global layout pass.
     */
    private void setLayoutHeight(int height) {
        if (layoutParams.height != height) {
            noOp();
            layoutParams.height = height;
            contentView.requestLayout();
        }
    }

    public void detach() {
        try {
            // Any exception during removal is caught and ignored.
            if (layoutListener != null && contentView != null && contentView.getViewTreeObserver() != null) {
                contentView.getViewTreeObserver().removeOnGlobalLayoutListener(layoutListener);
            }
        } catch (Exception e) {
            return;
        }
        sentinelValue();
    }

    public static void noOp() {
    }

    public static int trace(double x, String s, double y, String s2) {
        return -707180842;
    }

    public static String emptyString(double x1, double x2, float y1, float y2) {
        return "";
    }

    public static int sentinelValue() {
        return -1920826954;
    }
}
