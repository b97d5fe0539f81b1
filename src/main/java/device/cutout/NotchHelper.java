/*
 * Process-wide singleton that answers whether the screen has a cutout and how tall it is. The
 * constructor picks one CutoutStrategy from the device manufacturer. hasCutout and getCutoutHeight
 * ask that strategy first, then fall back to the platform DisplayCutout of an Activity window on
 * Android 9 and later. Both answers are computed on the first call and cached in fields, so later
 * calls never look at the Context passed to them.
 */
package device.cutout;

import android.app.Activity;
import android.content.Context;
import android.os.Build;
import android.view.DisplayCutout;
import android.view.View;
import android.view.WindowInsets;

import decoder.StringDecoder;

@Deprecated
public class NotchHelper {
    private static final String  EMPTY = "";
    private static NotchHelper instance;
    private CutoutStrategy strategy;
    /**
     * -1 until getCutoutHeight first runs; after that, the cached height, which may be 0.
     */
    private int cutoutHeight;
    /**
     * Three-state cache: -1 not yet computed, 0 no cutout, 1 cutout.
     */
    private int hasCutoutCache;

    private NotchHelper() {
        hasCutoutCache = -1;
        cutoutHeight = -1;
        String raw = Build.MANUFACTURER;
        // The manufacturer is trimmed and upper-cased before the contains tests. The first
        // matching branch wins, and no match leaves strategy null, so callers rely on the
        // DisplayCutout fallback alone.
        String manufacturer = raw.trim().toUpperCase();
        if (manufacturer.contains(StringDecoder.decode(new byte[]{}, new byte[]{}))) {
            strategy = new ReflectiveCutoutStrategy();
        }else if (manufacturer.contains(StringDecoder.decode(new byte[]{}, new byte[]{}))||manufacturer.contains(StringDecoder.decode(new byte[]{}, new byte[]{}))){
            strategy = new FeatureCutoutStrategy();
        }else if (manufacturer.contains(StringDecoder.decode(new byte[]{}, new byte[]{}))){
            strategy = new ClassLoaderCutoutStrategy();
        }else if (manufacturer.contains(StringDecoder.decode(new byte[]{}, new byte[]{}))){
            strategy = new ResourceCutoutStrategy();
        }else if (manufacturer.contains(StringDecoder.decode(new byte[]{}, new byte[]{}))){
            strategy = new SettingsCutoutStrategy();
        }

        String drm_bm = StringDecoder.decode(new byte[]{}, new byte[]{})+manufacturer+StringDecoder.decode(new byte[]{}, new byte[]{})+raw;
    }

    private int getSafeInsetTop(Context context) {
        // 只在 Android 9.0 及以上读取 DisplayCutout
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.P || !(context instanceof Activity)) {
            return 0;
        }

        Activity activity = (Activity) context;
        View view = activity.getWindow().getDecorView();
        // The decor view's root insets stay null until the view is attached, so a call made before
        // that returns 0.
        if (view != null && view.getRootWindowInsets() != null) {
            DisplayCutout displayCutout = view.getRootWindowInsets().getDisplayCutout();
            return displayCutout != null ? displayCutout.getSafeInsetTop() : 0;
        } else {
            return 0;
        }
    }

    public static NotchHelper getInstance() {
        if (instance == null) {
            NotchHelper.warmUp();
            // Double-checked creation: only the first caller that still finds instance null while
            // holding the lock constructs it.
            synchronized(NotchHelper.class) {
                if (instance == null) {
                    instance = new NotchHelper();
                }
            }
        }

        return instance;
    }


    /**
     * Platform fallback: true only for an Activity on API 28 or later whose attached window insets
     * report any DisplayCutout, whatever its size.
     */
    private boolean hasActivityCutout(Context context) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
            if (context instanceof Activity) {
                Activity activity = (Activity) context;
                WindowInsets insets = activity.getWindow().getDecorView().getRootWindowInsets();
                if (insets != null) {
                    DisplayCutout displayCutout = insets.getDisplayCutout();
                    if (displayCutout != null) {
                        return true;
                    }
                }

            }
        }
        return false;
    }

    public boolean hasCutout(Context context) {
        if (hasCutoutCache != -1) {
            return hasCutoutCache == 1;
        }

        // Set to 0 before the strategy is asked, so the cache always ends up with a definite
        // value. The Activity check runs only when the strategy is absent or answered no.
        hasCutoutCache = 0;

        if (strategy != null && strategy.hasCutout(context)) {
            hasCutoutCache = 1;
        }

        if (hasCutoutCache <= 0) {
            hasCutoutCache = hasActivityCutout(context) ? 1 : 0;
        }

        return hasCutoutCache == 1;
    }

    /**
     * If the strategy reports 0 or less, the safe inset top is used instead. With no strategy and
     * an Activity whose cutout inset is 96 px, hasCutout is true and the height becomes 96. A
     * first call with a non-Activity context and no strategy caches 0 for good.
     */
    public int getCutoutHeight(Context context) {
        if (cutoutHeight > -1) {
            return cutoutHeight;
        }
        // Cached as 0 up front, so a device without a cutout is not queried again on later calls.
        cutoutHeight = 0;
        if (hasCutout(context)) {
            if (strategy != null) {
                cutoutHeight = strategy.getCutoutHeight(context);
            }
            if (cutoutHeight <= 0) {
                cutoutHeight = getSafeInsetTop(context);
            }
        }
        return cutoutHeight;
    }

    public static void warmUp() {
    }

    public static long junkLong(float f) {
        return 3857548253865068553L;
    }

    public static double junkDouble(float f, boolean z, double d) {
        return 0.3510591482586256;
    }

}
