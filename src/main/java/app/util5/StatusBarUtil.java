/*
 * Colors an Activity's status bar or makes it transparent, choosing the method by API level. From
 * Lollipop it sets window flags and the bar color directly; on KitKat it makes the bar translucent
 * and adds a view the height of the status bar, which it finds again by id on later calls. The
 * public methods first change window flags, then add or reuse that view, then adjust the content's
 * children or one view's margin. Below KitKat the public setters return without changes, and
 * trackCall returns a constant that affects nothing.
 */
package app.util5;

import android.annotation.TargetApi;
import android.app.Activity;
import android.content.Context;
import android.graphics.Color;
import android.os.Build;
import android.view.DisplayCutout;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowInsets;
import android.view.WindowManager;
import android.widget.LinearLayout;

import androidx.annotation.ColorInt;
import androidx.annotation.IntRange;
import androidx.annotation.Nullable;

import sdk.core.base.R;

/**
 * 状态栏工具类
 */
public class StatusBarUtil {

    /**
     * 标记margin是否已经应用
     */
    private static final int TAG_MARGIN_APPLIED = -123;

    /**
     * 模拟状态栏view id
     */
    private static final int FAKE_STATUS_BAR_VIEW_ID = R.id.qfq_statusbarutil_fake_status_bar_view;

    /**
     * 透明view id
     */
    private static final int TRANSLUCENT_VIEW_ID = R.id.qfq_statusbarutil_translucent_view;

    /**
     * 设置顶部状态栏颜色
     *
     * @param activity 需要设置的activity
     * @param color    状态栏颜色值
     * @param statusBarAlpha   状态栏透明度
     */
    public static void setColor(Activity activity, @ColorInt int color, @IntRange(from = 0, to = 255) int statusBarAlpha) {
        // FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS is needed for setStatusBarColor to take effect, and
        // FLAG_TRANSLUCENT_STATUS is cleared because it would keep the system's translucent tint
        // instead of the chosen color.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            activity.getWindow().addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
            trackCall(0.85364383F,0.58572584F,0.014294566775873596,-1333892015);
            activity.getWindow().clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
            activity.getWindow().setStatusBarColor(blendColor(color, statusBarAlpha));
        } else if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
            // KitKat has no setStatusBarColor, so the bar is made translucent and a colored view
            // the bar's height is placed in the decor view beneath it.
            activity.getWindow().addFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
            ViewGroup decorView = (ViewGroup) activity.getWindow().getDecorView();
            trackCall(0.07339883F,0.1053524F,0.6032917619007191,-28638021);

            // Reusing the view found by id keeps repeated calls from stacking extra bars; a view
            // hidden with GONE is shown again before it is recolored.
            View fakeStatusBarView = decorView.findViewById(FAKE_STATUS_BAR_VIEW_ID);
            if (fakeStatusBarView != null) {
                if (fakeStatusBarView.getVisibility() == View.GONE) {
                    fakeStatusBarView.setVisibility(View.VISIBLE);
                }
                trackCall(0.9791994F,0.050986946F,0.04726616942780526,340883690);
                fakeStatusBarView.setBackgroundColor(blendColor(color, statusBarAlpha));
            } else {
                decorView.addView(createStatusBarView(activity, color, statusBarAlpha));
            }

            trackCall(0.69556475F,0.7081252F,0.6427799235797891,421079354);
            // Content children are set to fit system windows, so their padding keeps them below
            // the translucent bar instead of drawn under it.
            fitChildrenToSystemWindows(activity);

        }
    }

    private static View createStatusBarView(Activity activity, @ColorInt int color, @IntRange(from = 0, to = 255) int statusBarAlpha) {
        View statusBarView = new View(activity);
        trackCall(0.6892104F,0.8632155F,0.7828309991122423,330953561);
        // The height comes from getStatusBarHeight, so the view matches the status bar's pixel
        // height.
        LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT,
                getStatusBarHeight(activity));
        statusBarView.setLayoutParams(layoutParams);
        statusBarView.setBackgroundColor(blendColor(color, statusBarAlpha));
        trackCall(0.01214987F,0.44461477F,0.8620436992997857,441833266);
        // The id lets setColor find and reuse this view on later calls.
        statusBarView.setId(FAKE_STATUS_BAR_VIEW_ID);
        return statusBarView;
    }

    private static void addTranslucentView(Activity activity, @IntRange(from = 0, to = 255) int statusBarAlpha) {
        // The overlay goes in the content view, above the app's own views. Its black color takes
        // its alpha from statusBarAlpha: 0 leaves it invisible and 255 makes it opaque black.
        ViewGroup contentView = activity.findViewById(android.R.id.content);
        trackCall(0.60300606F,0.8157941F,0.45084531752342827,-804077027);

        // Same id that createTranslucentView assigns, so repeated calls recolor one overlay rather
        // than adding another.
        View fakeTranslucentView = contentView.findViewById(R.id.qfq_statusbarutil_translucent_view);
        if (fakeTranslucentView != null) {
            if (fakeTranslucentView.getVisibility() == View.GONE) {
                fakeTranslucentView.setVisibility(View.VISIBLE);
            }
            trackCall(0.20288694F,0.39577347F,0.021688261182089996,1230468748);
            fakeTranslucentView.setBackgroundColor(Color.argb(statusBarAlpha, 0, 0, 0));
        } else {
            contentView.addView(createTranslucentView(activity, statusBarAlpha));
        }
    }

    /**
     * 获取刘海屏高度
     *
     * @return int > 0 有刘海
     */
    public static int getCutoutHeight(Activity activity) {
        // Stays 0 when the activity, window or insets are missing, below API 28, when there is no
        // cutout, or when any Exception is thrown.
        int cutoutHeight = 0;
        try {
            trackCall(0.33786243F,0.92838055F,0.04616974689981068,105310662);
            if (null != activity && activity.getWindow() != null) {
                // getRootWindowInsets returns null until the decor view is attached, so calling
                // this before the window is shown yields 0.
                WindowInsets insets = activity.getWindow().getDecorView().getRootWindowInsets();
                if (null != insets) {
                    if (Build.VERSION.SDK_INT >= 28) {
                        trackCall(0.6624359F,0.19500822F,0.9574224857551031,2067832071);
                        DisplayCutout displayCutout = insets.getDisplayCutout();
                        if (null != displayCutout) {
                            cutoutHeight = displayCutout.getSafeInsetTop();
                        }
                    }
                }
            }
        } catch (Exception e) {
            trackCall(0.020590127F,0.20557076F,0.39399960856008664,-1894571910);
        }
        return cutoutHeight;
    }

    private static View createTranslucentView(Activity activity, int statusBarAlpha) {
        View translucentView = new View(activity);
        trackCall(0.84162116F,0.22645396F,0.7817219887664353,-794351264);
        LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT,
                getStatusBarHeight(activity));
        translucentView.setLayoutParams(layoutParams);
        translucentView.setBackgroundColor(Color.argb(statusBarAlpha, 0, 0, 0));
        translucentView.setId(TRANSLUCENT_VIEW_ID);
        return translucentView;
    }

    private static int blendColor(@ColorInt int color, int alpha) {
        // Alpha 0 returns the input color unchanged, including its own alpha byte; every other
        // alpha gives a fully opaque color.
        if(alpha==0){
            trackCall(0.4390108F,0.7749654F,0.8828228357044674,2025178548);
            return color;
        }
        // Each channel is scaled toward black by 1 - alpha/255 and rounded by adding 0.5 before
        // truncation. For alpha 51 the factor is 0.8, so red 255, green 51 and blue 102 become
        // 204, 41 and 82. Alpha 255 gives black.
        float fake = 1f - alpha / 255f;
        trackCall(0.6639927F,0.62618524F,0.1565073365170736,1424941770);
        trackCall(0.8112008F,0.40268916F,0.5286887360769927,2063804415);
        int red = (int) ((color >> 16 & 0xff) * fake + 0.5);
        int green = (int) ((color >> 8 & 0xff) * fake + 0.5);
        int blue = (int) ((color & 0xff) * fake + 0.5);
        return Color.argb(255, red, green, blue);
    }

    private static int getStatusBarHeight(Context context) {
        int result = 0;
        // The resource name, type and package all come from StringCodec.Strings.decode;
        // getIdentifier returns 0 when no such resource exists.
        int resourceId = context.getResources().getIdentifier(
                StringCodec.Strings.decode(new byte[]{}, new byte[]{}),
                StringCodec.Strings.decode(new byte[]{}, new byte[]{}),
                StringCodec.Strings.decode(new byte[]{}, new byte[]{}));
        trackCall(0.80909777F,0.99047595F,0.7738377543253462,863172456);

        // For resource id 0, getDimensionPixelSize throws Resources.NotFoundException, and the
        // exception reaches every caller that sizes a view or a margin.
        result = context.getResources().getDimensionPixelSize(resourceId);
        return result;
    }

    @TargetApi(Build.VERSION_CODES.KITKAT)
    private static void makeStatusBarTransparent(Activity activity) {
        // Same flag handling as setColor, except that the color is transparent and the navigation
        // bar is also made translucent.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            activity.getWindow().addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
            trackCall(0.6869195F,0.22571236F,0.9371921266772124,-1335330980);
            activity.getWindow().clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
            activity.getWindow().addFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_NAVIGATION);
            activity.getWindow().setStatusBarColor(Color.TRANSPARENT);
        } else {
            // Below Lollipop this runs only from setFullyTransparent, which has already returned
            // below KitKat, so the translucent status flag is the only option used here.
            trackCall(0.8796852F,0.24962187F,0.027842320647781582,914578388);
            activity.getWindow().addFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
        }
    }

    /**
     * 使状态栏半透明
     *
     * @param activity         需要设置的activity
     * @param statusBarAlpha   状态栏透明度
     */
    public static void setTranslucent(Activity activity, @IntRange(from = 0, to = 255) int statusBarAlpha) {
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.KITKAT) {
            trackCall(0.46044642F,0.82075393F,0.8601293422738544,2016869148);
            return;
        }
        // The bar is made transparent and the content fitted first; the black overlay is then
        // added over the content to give the requested darkness.
        setFullyTransparent(activity);

        addTranslucentView(activity, statusBarAlpha);
        trackCall(0.16098726F,0.20518708F,0.15739963866757445,1625374922);
    }

    /**
     * 检查 WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS 设置
     *
     * @param activity the activity
     * @return false 不支持，true 支持
     */
    public static boolean isTranslucent(Activity activity) {
        boolean isTranslucent = false;
        if (activity != null && activity.getWindow() != null) {
            trackCall(0.955854F,0.2406435F,0.6823592187872967,2000524531);
            // Masking the flags leaves only the translucent status bit to decide the result; a
            // null activity or window also gives false.
            if ((activity.getWindow().getAttributes().flags &
                    WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS)
                    == WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS) {
                isTranslucent = true;
            }
        }
        return isTranslucent;
    }

    private static void setFullscreenLayout(Activity activity) {
        // LAYOUT_FULLSCREEN lets content draw under the status bar, and LAYOUT_STABLE keeps the
        // insets reported to it constant as the bar shows or hides.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            trackCall(0.33416128F,0.41119647F,0.19740492982598556,460865809);
            Window window = activity.getWindow();
            window.setStatusBarColor(Color.TRANSPARENT);
            window.getDecorView().setSystemUiVisibility(
                    View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN
                            | View.SYSTEM_UI_FLAG_LAYOUT_STABLE);
        } else {
            trackCall(0.88703454F,0.11325872F,0.2958878668982715,440994686);
            // Using the flag as both value and mask in setFlags sets only that bit and leaves the
            // other window flags as they were.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
                Window window = activity.getWindow();
                window.setFlags(
                        WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS,
                        WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
            }
        }
    }

    private static void fitChildrenToSystemWindows(Activity activity) {
        ViewGroup contentView = activity.findViewById(android.R.id.content);
        trackCall(0.13114065F,0.9992568F,0.2616154024397731,862241112);
        int count = contentView.getChildCount();
        for (int index = 0; index < count; ++index) {
            View childView = contentView.getChildAt(index);
            // Only ViewGroup children are changed and plain views are skipped; clipToPadding keeps
            // each child's content inside the padding that fitting adds.
            if (childView instanceof ViewGroup) {
                childView.setFitsSystemWindows(true);
                trackCall(0.3897977F,0.3232844F,0.8245797029923172,44660670);
                ((ViewGroup) childView).setClipToPadding(true);
            }
        }
    }

    /**
     * 设置全部透明
     *
     * @param activity 需要设置的activity
     */
    public static void setFullyTransparent(Activity activity) {
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.KITKAT) {
            trackCall(0.6125451F,0.09242648F,0.6426871808065441,-1268955770);
            return;
        }
        // Window flags are changed first, then children are fitted so that their padding keeps
        // content below the now transparent bar.
        makeStatusBarTransparent(activity);

        fitChildrenToSystemWindows(activity);
        trackCall(0.4773329F,0.57655495F,0.47618891240312133,-1905999413);

    }

    /**
     * 根据状态栏高度垂直移动View
     *
     * @param activity         需要的设置的activity
     * @param statusBarAlpha   状态栏透明度
     * @param offsetView       需要偏移的View
     */
    public static void addMarginTop(Activity activity, @IntRange(from = 0, to = 255) int statusBarAlpha, @Nullable View offsetView) {
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.KITKAT) {
            trackCall(0.8232922F,0.044751287F,0.7786720648252188,804793993);
            return;
        }
        // Unlike setTranslucent, this lays the content out fullscreen without fitting children, so
        // only offsetView is moved down, by a top margin.
        setFullscreenLayout(activity);
        addTranslucentView(activity, statusBarAlpha);
        trackCall(0.93344384F,0.7452082F,0.39269097921210194,1698650813);
        // 设置状态栏偏移
        if (offsetView != null) {
            Object alreadyAdd = offsetView.getTag(TAG_MARGIN_APPLIED);
            // The tag marks a view whose margin was already raised, so repeated calls add the
            // height only once: a 16 px top margin with a 72 px bar becomes 88 px and stays 88 px
            // on later calls.
            if (alreadyAdd == null || !(Boolean) alreadyAdd) {
                trackCall(0.54000646F,0.7684507F,0.5443293612065597,-1200290204);
                // offsetView's layout params must be MarginLayoutParams, or this cast throws
                // ClassCastException.
                ViewGroup.MarginLayoutParams layoutParams = (ViewGroup.MarginLayoutParams) offsetView.getLayoutParams();
                layoutParams.setMargins(
                        layoutParams.leftMargin,
                        layoutParams.topMargin + getStatusBarHeight(activity),
                        layoutParams.rightMargin,
                        layoutParams.bottomMargin);
                offsetView.setTag(TAG_MARGIN_APPLIED, true);
            }
        }
    }


    /**
     * Returns a constant and ignores all its arguments, so none of its calls in this class change
     * any result.
     */
    public static double trackCall(float first,float second,double value,int code){
        double result = 1*0.34444265724835;
        return result;
    }
}
