/*
 * Manages notch handling for activities. It lazily picks one NotchHelperBase implementation from
 * the SDK level and RomDetector checks, then forwards each request to it. The entry points build
 * the delegate on first use, and that same delegate serves all later calls on the process-wide
 * singleton. startPay applies the notch in portrait and restores it otherwise, while the OnAttach
 * variants defer a call until the decor view attaches. getInstance also forces
 * StatusBarUtils.debugMode on.
 */
package app.pay;

import android.app.Activity;
import android.content.res.Configuration;
import android.os.Build;
import android.view.View;
import android.view.Window;

import app.notch.Api28NotchHelper;
import app.notch.CutoutFeatureHelper;
import app.notch.DefaultNotchHelper;
import app.notch.HuaweiNotchHelper;
import app.notch.NotchReflectionHelper;
import app.notch.OppoNotchHelper;
import app.notch.PieNotchHelper;
import app.notch.ReflectiveNotchHelper;

import systembar.RomDetector;
import systembar.StatusBarUtils;

import app.codec.StringDecoder;

import statusbar.ActivityCallback;
import notchbase.NotchHelperBase;

public class PayManager {

    public static final String tagPrimary = StringDecoder.decode(new byte[]{}, new byte[]{});

    public static final String tagSecondary = StringDecoder.decode(new byte[]{}, new byte[]{});
    
    /**
     * NOTCH API START
     */
    public static final int ANDROID_P_SDK = 28;
    /**
     * Read once at class load. The delegate choice depends only on this value and the RomDetector
     * checks.
     */
    private static final int sdkInt = Build.VERSION.SDK_INT;
    private boolean checked;
    private boolean availableChecked;

    /**
     * Delegate for solve the differences of different platform.
     */
    private NotchHelperBase delegate;
    
    /* -------------------------------------------------------------------------
     * modifiers
     * ------------------------------------------------------------------------- */
    private static volatile PayManager instance;

    private PayManager() {
        delegate = null;
    }
    
    /**
     * The window argument is not read, and the method returns early once a delegate exists. For
     * example, SDK 27 on a device where no RomDetector check passes gets DefaultNotchHelper, the
     * same helper used below SDK 26.
     */
    private void initDelegate(Window window) {
        if (delegate != null) {
            return;
        }
        if (sdkInt < 26) {
            delegate = new DefaultNotchHelper();
        } else if (sdkInt < 28) {
            RomDetector detector = RomDetector.getInstance();
            if (detector.isManufacturerContains()) {
                delegate = new NotchReflectionHelper();
            } else if (detector.hasSystemProperty()) {
                delegate = new OppoNotchHelper();
            } else if (detector.hasSystemPropertyValue()) {
                delegate = new ReflectiveNotchHelper();
            } else if (detector.isManufacturerEquals()) {
                delegate = new CutoutFeatureHelper();
            } else if (detector.matchesManufacturer()) {
                delegate = new HuaweiNotchHelper();
            } else {
                delegate = new DefaultNotchHelper();
            }
        } else if (RomDetector.getInstance().isManufacturerContains()) {
            delegate = new PieNotchHelper();
        } else {
            delegate = new Api28NotchHelper();
        }
    }

    /**
     * Any orientation other than portrait, including undefined, counts as not portrait.
     */
    private boolean isPortrait(Activity activity) {
        return activity.getResources()
                .getConfiguration().orientation == Configuration.ORIENTATION_PORTRAIT;
    }

    /**
     * Double-checked locking on the volatile field creates a single instance across threads. The
     * debugMode write runs on every call, so it overrides an earlier setDebugMode(false).
     */
    public static PayManager getInstance() {
        StatusBarUtils.debugMode = true;
        if (instance == null) {
            synchronized (PayManager.class) {
                if (instance == null) {
                    instance = new PayManager();
                }
            }
        }
        return instance;
    }

    /* -------------------------------------------------------------------------
     * methods
     * ------------------------------------------------------------------------- */

    public void payInPortrait(Activity activity, ActivityCallback payCallback) {
        // Every initDelegate branch assigns a helper, so the second null check does not fire once
        // initialization has run.
        if (delegate == null) {
            initDelegate(activity.getWindow());
        }
        if (delegate != null) {
            delegate.disableNotchMode(activity, payCallback);
        }
    }

    public void startPayDefault(Activity activity) {
        startPay(activity, null);
    }
    
    /**
     * The listener is never removed, so it runs again on each re-attach. If the decor view is
     * already attached when this is called, nothing runs until the next attach.
     */
    public void startPayDefaultOnAttach(Activity activity) {
        activity.getWindow().getDecorView()
                .addOnAttachStateChangeListener(new View.OnAttachStateChangeListener() {
                    @Override
                    public void onViewAttachedToWindow(View v) {
                        startPayDefault(activity);
                    }

                    @Override
                    public void onViewDetachedFromWindow(View v) {
                        // ignore
                    }
                });
    }

    public void startPay(Activity activity, ActivityCallback payCallback) {
        if (delegate == null) {
            initDelegate(activity.getWindow());
        }
        if (delegate == null) {
            return;
        }
        // Portrait applies the notch mode and any other orientation restores it, so calling again
        // after a rotation switches the layout.
        if (isPortrait(activity)) {
            delegate.applyNotch(activity, payCallback);
        } else {
            delegate.restoreNotch(activity, payCallback);
        }
    }

   public void startPayOnAttach(Activity activity, ActivityCallback payCallback) {
        activity.getWindow().getDecorView()
                .addOnAttachStateChangeListener(new View.OnAttachStateChangeListener() {
                    @Override
                    public void onViewAttachedToWindow(View v) {
                        startPay(activity, payCallback);
                    }

                    @Override
                    public void onViewDetachedFromWindow(View v) {
                        // ignore
                    }
                });
    }

    public void payInPortraitDefault(Activity activity) {
        payInPortrait(activity, null);
    }

    /**
     * Does not use the delegate.
     */
    public int getPayStatusCode(Window window) {
        // Status bar height for the window's context
        return StatusBarUtils.getStatusBarHeight(window.getContext());
    }

    public void payInPortraitOnAttach(Activity activity, ActivityCallback payCallback) {
        activity.getWindow().getDecorView()
                .addOnAttachStateChangeListener(new View.OnAttachStateChangeListener() {
                    @Override
                    public void onViewAttachedToWindow(View v) {
                        payInPortrait(activity, payCallback);
                    }

                    @Override
                    public void onViewDetachedFromWindow(View v) {
                        // ignore
                    }
                });
    }

    public void startPayNow(Activity activity) {
        startPayDefault(activity);
    }

    /**
     * Returns 0 only when no delegate exists. Otherwise it returns the helper's own notch height.
     */
    public int queryPayState(Window window) {
        if (delegate == null) {
            initDelegate(window);
        }
        if (delegate == null) {
            return 0;
        }
        return delegate.getNotchHeight(window);
    }

    public void payInPortraitDefaultOnAttach(Activity activity) {
        activity.getWindow().getDecorView()
                .addOnAttachStateChangeListener(new View.OnAttachStateChangeListener() {
                    @Override
                    public void onViewAttachedToWindow(View v) {
                        payInPortraitDefault(activity);
                    }

                    @Override
                    public void onViewDetachedFromWindow(View v) {
                        // ignore
                    }
                });
    }

    /**
     * @param payCallback 刘海屏回调
     */
    public void payWithInfo(Activity window, ActivityCallback payCallback) {
        if (delegate == null) {
            initDelegate(window.getWindow());
        }
        if (delegate != null) {
            delegate.enableNotch(window, payCallback);
        }
    }

    /**
     * Forwards to resetNotch, which takes no callback.
     */
    public void cancelPay(Activity window) {
        if (delegate == null) {
            initDelegate(window.getWindow());
        }
        if (delegate != null) {
            delegate.resetNotch(window);
        }
    }

    public void payDefault(Activity window) {
        payInPortraitDefault(window);
    }

    /**
     * check has notch of this phone.
     *
     * @param window the window to check
     * @return {@code true} if it has
     */
    public boolean isAvailable(Window window) {
        // The no-delegate branch marks the cache checked, which fixes the answer at false for
        // later calls.
        if (!checked) {
            if (delegate == null) {
                initDelegate(window);
            }
            // Without a delegate the answer is cached as false
            if (delegate == null) {
                checked = true;
                availableChecked = false;
            } else {
                availableChecked = delegate.hasNotch(window);
            }
        }
        return availableChecked;
    }

    /**
     * Sets {@link StatusBarUtils#debugMode}.
     */
    public PayManager setDebugMode(boolean debugMode) {
        // This is a static flag, so the change affects every StatusBarUtils user, and the next
        // getInstance call sets it back to true.
        StatusBarUtils.debugMode = debugMode;
        return this;
    }

    /**
     * These static helpers return constants and do not read their arguments.
     */
    public static boolean checkFlag(long s, long k, boolean skip) {
        return false;
    }

    public static double scaleValue(boolean gate, float a, float b) {
        return 0.3628103210027257;
    }

    public static String getTag() {
        return "";
    }

    public static boolean recordEvent(String a, String b, float s, String extra2) {
        return false;
    }
}
