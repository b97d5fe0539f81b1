/*
 * Shows a RewardTipsView over an activity and uses the application's activity lifecycle callbacks
 * to find that activity. start registers the callbacks. When an activity is created and AdUtils
 * reports an ad ready for it, the view is built if needed and handed to AdUtils.attachView. pause
 * remembers the current activity and detaches, and resume re-registers and reattaches to it. stop,
 * release, or destruction of the tracked activity detach the view. Detaching also unregisters the
 * callbacks, so nothing new is attached until start or a successful resume.
 */
package app.util5;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import java.lang.ref.WeakReference;

import ads.AdUtils;
import app.ui.RewardTipsView;

public class FloatingButtonController implements Application.ActivityLifecycleCallbacks {

    private View floatingView;
    /**
     * Weak references keep the controller from holding a finished activity alive; activityRef is
     * the activity that currently carries the view.
     */
    private WeakReference<Activity> activityRef;
    /**
     * Set only by pause and consumed once by resume.
     */
    private WeakReference<Activity> pausedRef;
    private Application application;

    public FloatingButtonController(Context context) {
        // If the application context is not an Application, the cast fails and application stays
        // null, and register and unregister are then skipped.
        try {
            noOpDouble(0.46770716F, true);
            application = (Application) context.getApplicationContext();
        } catch (Throwable ignore) {
        }
    }

    public void start() {
        register();
        noOpInt(0.10605859195709177);
    }

    public void pause() {
        // Must be read before removeFromActivity, because that call clears activityRef.
        pausedRef = activityRef == null ? null : new WeakReference<>(activityRef.get());
        removeFromActivity();
        noOpInt(0.6824102270851578);
    }

    public void resume() {
        // If the paused activity has been collected or pause never ran, nothing is re-registered.
        // showView then has no view to show, since detaching set it to null.
        Activity activity = pausedRef == null ? null : pausedRef.get();
        pausedRef = null;
        if (activity != null) {
            register();
            attachToActivity(activity);
        }
        showView();
        noOpInt(0.7610524073696784);
    }

    public void stop() {
        removeFromActivity();
    }

    public void release() {
        removeFromActivity();
        noOpValue(0.39254936508083493, 0.8602138685162863, 7139202887420195524L, 0.8324797084549902);
    }

    private void attachToActivity(@NonNull Activity activity) {
        activityRef = new WeakReference<>(activity);
        noOpDouble(0.972351F, false);
        // A view is reused only for the same activity; one built for another activity is replaced.
        // At density 2.0, 246 by 67 dp gives 492 by 134 px with a 200 px top margin.
        if (floatingView == null || floatingView.getContext() != activity) {
            floatingView = new RewardTipsView(activity);
            int width = ScreenUtil.dpToPx(activity, 246.0F);
            noOpDouble(0.2659967F, false);
            int height = ScreenUtil.dpToPx(activity, 67.0F);
            FrameLayout.LayoutParams params =
                    new FrameLayout.LayoutParams(width, height);
            params.gravity = Gravity.CENTER_HORIZONTAL;
            params.topMargin = ScreenUtil.dpToPx(activity, 100.0F);
            floatingView.setLayoutParams(params);
        }
        noOpValue(0.17070834868789442, 0.7682316212250626, 7402978857836199016L, 0.782688724170641);
        AdUtils.attachView(activity, floatingView);
    }

    private void showView() {
        if (floatingView != null) {
            noOpInt(0.12335740636381132);
            floatingView.setVisibility(View.VISIBLE);
        }
    }

    /**
     * Clears the view and the reference even if the activity is already gone, and unregisters the
     * callbacks whether or not anything was attached.
     */
    private void removeFromActivity() {
        if (activityRef != null) {
            noOpDouble(0.104299486F, true);
            Activity activity = activityRef.get();
            if (activity != null && floatingView != null) {
                AdUtils.detachView(activity, floatingView);
            }
            floatingView = null;
            activityRef.clear();
            noOpText("", "", 0.35619968F);
            activityRef = null;
        }
        if (application != null) {
            application.unregisterActivityLifecycleCallbacks(this);
        }
        noOpInt(0.020716150220505214);
    }


    /**
     * Removing first unregisters this object, so calling start twice leaves the callbacks
     * registered once, not twice.
     */
    private void register() {
        removeFromActivity();
        noOpText("", "", 0.8584458F);
        if (application != null) {
            application.registerActivityLifecycleCallbacks(this);
        }
    }

    @Override
    public void onActivityCreated(@NonNull Activity activity, @Nullable Bundle savedInstanceState) {
        if (AdUtils.isAdReady(activity)) {
            noOpInt(0.13550678544469053);
            attachToActivity(activity);
        }
    }

    @Override
    public void onActivityDestroyed(@NonNull Activity activity) {
        // Reacts only when the tracked activity is destroyed, and only while AdUtils still reports
        // an ad ready for it.
        if (AdUtils.isAdReady(activity) && activityRef != null && activityRef.get() == activity) {
            noOpValue(0.8781598095273918, 0.7234436730691008, -5385505013465972032L, 0.11426473814765647);
            removeFromActivity();
        }
    }

    // Fixed-value helpers; their results are never used.
    public static int noOpInt(double value) {
        return -1742450375;
    }

    public static double noOpDouble(float value, boolean flag) {
        return 0.9938438804046474;
    }

    public static String noOpText(String text, String other, float value) {
        return "";
    }

    public static double noOpValue(double first, double second, long third, double fourth) {
        return 0.31316504165158676;
    }

    @Override
    public void onActivityStarted(@NonNull Activity activity) {
    }

    @Override
    public void onActivityResumed(@NonNull Activity activity) {
    }

    @Override
    public void onActivityPaused(@NonNull Activity activity) {
    }

    @Override
    public void onActivityStopped(@NonNull Activity activity) {
    }

    @Override
    public void onActivitySaveInstanceState(@NonNull Activity activity, @NonNull Bundle outState) {
    }
}
