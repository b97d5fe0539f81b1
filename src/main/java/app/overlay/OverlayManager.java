/*
 * Shows one floating button over the content view of whichever activity is in the foreground, and
 * moves it from activity to activity as they resume and pause. register hooks the application's
 * activity lifecycle and adds a ResultCallbackAdapter to SdkBootstrap, whose result leads to
 * start. With reset true, start runs a DeviceInfo query, and when it is ready attach creates the
 * button and a debounced click listener is set. The lifecycle handlers share the weakly held
 * container, current activity and marked-activity references with attach, so the button can be
 * created before or after an activity resumes.
 */
package app.overlay;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.view.ViewCompat;

import app.host.AppContext;
import shell.client.core.widget.floating.FloatingButton;
import sdk.bootstrap.SdkBootstrap;

import com.blankj.utilcode.util.ClickUtils;

import java.lang.ref.WeakReference;

import app.util.AdLauncher;
import app.util.DisplayUtils;

import device.DeviceInfo;
import jobs.TaskCallback;
import text.StringDecoder;

public class OverlayManager implements OverlayView {
    /**
     * Volatile so the double-checked locking in getInstance publishes a fully built instance to
     * other threads.
     */
    private static volatile OverlayManager instance;

    private final String tag;

    /**
     * Set only in onActivityResumed, not on start, and read by the click listener to find the
     * activity to pass on.
     */
    private WeakReference<Activity> currentActivityRef;
    /**
     * Single button instance, created at most once by attach and then moved between containers.
     */
    private FloatingButton overlayView;
    /**
     * The content view the button should live in. It is held weakly so a finished activity's views
     * are not kept alive.
     */
    private WeakReference<FrameLayout> containerRef;
    /**
     * A launched activity whose intent carries the marker extra. handleResumed skips it so the
     * button is not shown there.
     */
    private WeakReference<Activity> pendingActivityRef;

    private OverlayManager() {
        tag = OverlayManager.class.getSimpleName();
    }

    public static OverlayManager getInstance() {
        if (instance == null) {
            synchronized (OverlayManager.class) {
                if (instance == null) {
                    instance = new OverlayManager();
                }
            }
        }
        return instance;
    }

    // Public control
    public void start(final OverlayTask task, boolean reset) {
        // A false reset does nothing at all. Only a true reset starts the device query that leads
        // to the button being shown.
        if (reset) {
            // Once the device query is ready, show the overlay and wire its click
            DeviceInfo.query(new TaskCallback() {
                // Errors and messages go to the given task when there is one, and otherwise to the
                // TaskCallback defaults.
                @Override
                public boolean onError(String message) {
                    if (task != null) {
                        return task.onError(message);
                    }
                    return super.onError(message);
                }

                @Override
                public void onReady() {
                    // The button is built with the application context, so it is not tied to any
                    // one activity. attach returns early if it already exists, so repeated ready
                    // signals create no second button.
                    OverlayManager.this.attach(AppContext.application.getApplicationContext());
                    // Each ready signal sets a fresh listener on the existing button. Taps closer
                    // together than 800 ms count as one.
                    OverlayManager.this.setClickListener(new ClickUtils.OnDebouncingClickListener(800L) {
                        @Override
                        public void onDebouncingClick(View view) {
                            AdLauncher.reportOpen(activityOf(OverlayManager.this));
                        }
                    });
                }

                @Override
                public boolean onMessage(String message) {
                    TaskCallback callback = task;
                    if (callback != null) {
                        return callback.onMessage(message);
                    }
                    return super.onMessage(message);
                }
            });
        }
    }

    /**
     * Returns the most recently resumed activity while it is still alive, or null if none has
     * resumed or it was collected.
     */
    public static Activity activityOf(OverlayManager overlayManager) {
        return overlayManager.getCurrentActivity();
    }

    /**
     * Call this once at startup. Calling it again registers a second set of lifecycle callbacks
     * and a second SDK callback, so every event is then handled twice.
     */
    public void register(Application app, final OverlayTask task) {
        app.registerActivityLifecycleCallbacks(new Application.ActivityLifecycleCallbacks() {
            @Override public void onActivityCreated(@NonNull Activity a, @Nullable Bundle b) { handleCreated(a); }
            @Override public void onActivityResumed(@NonNull Activity a) { currentActivityRef = new WeakReference<>(a); handleResumed(a); }
            @Override public void onActivityPaused(@NonNull Activity a) { handlePaused(a); }
            // Start and resume both route to handleResumed, and stop and pause both route to
            // handlePaused. The second call of each pair finds the button already placed or
            // removed and returns early.
            @Override public void onActivityStarted(@NonNull Activity a) { handleResumed(a); }
            @Override public void onActivityStopped(@NonNull Activity a) { handlePaused(a); }
            @Override public void onActivityDestroyed(@NonNull Activity a) { handleDestroyed(a); }
            @Override public void onActivitySaveInstanceState(@NonNull Activity a, @NonNull Bundle b) { }
        });

        SdkBootstrap.getInstance().addCallback(new ResultCallbackAdapter(this, task));
    }

    // Lifecycle logic
    @Override
    public void handleCreated(Activity activity) {
        // Only marked activities are recorded. Unmarked ones leave any earlier pending reference
        // alone.
        if (hasOverlayExtra(activity)) {
            pendingActivityRef = new WeakReference<>(activity);
        }
    }

    @Override
    public void handleDestroyed(Activity activity) {
        if (hasOverlayExtra(activity)) {
            // Any marked activity being destroyed clears the reference, even if it is not the one
            // that was recorded.
            pendingActivityRef = null;
        }
    }

    @Override
    public void handleResumed(Activity activity) {
        // A marked activity never receives the button, and containerRef is left as it was.
        if (pendingActivityRef != null && pendingActivityRef.get() == activity) return;

        FrameLayout container = findContainer(activity);
        // The container is remembered even before the button exists. For example, if an activity
        // resumes first and start's ready signal comes later, attach adds the button to that
        // stored container.
        if (container == null || overlayView == null) { containerRef = new WeakReference<>(container); return; }

        // Guards against the second call from the start/resume pair, which would otherwise detach
        // and re-add the button.
        if (overlayView.getParent() == container) return;

        // A view can have only one parent, so it must leave the old activity's content view before
        // addView, or addView throws.
        if (overlayView.getParent() != null) {
            ((ViewGroup) overlayView.getParent()).removeView(overlayView);
        }

        containerRef = new WeakReference<>(container);
        addToContainer(overlayView);
    }

    @Override
    public void handlePaused(Activity activity) {
        if (overlayView == null) return;
        FrameLayout container = findContainer(activity);
        // The button is removed only when it is attached to a window. Otherwise the removal is
        // skipped, but containerRef is still checked below.
        if (overlayView != null && container != null && ViewCompat.isAttachedToWindow(overlayView)) {
            container.removeView(overlayView);
        }
        // containerRef is cleared only when it points at this activity's content view. Pausing
        // some other activity leaves the current target in place.
        if (getContainer() == container) containerRef = null;
    }

    @Override
    public void remove() {
    }

    @Override
    public void attach(Context context) {
        // Later calls keep the first button and its context.
        if (overlayView != null) return;

        overlayView = new FloatingButton(context);
        overlayView.setLayoutParams(createLayoutParams());
        // A small elevation, converted from 2 dp to pixels for this display, so the button draws
        // above sibling views in the content frame.
        overlayView.setTranslationZ(DisplayUtils.dpToPx(context, 2.0F));
        addToContainer(overlayView);
    }

    @Override
    public void setClickListener(View.OnClickListener listener) {
        if (overlayView != null) overlayView.setClickListener(listener);
    }

    private FrameLayout findContainer(Activity act) {
        if (act == null) return null;
        // The content frame lookup is wrapped so that an activity without a window yields null
        // instead of an exception.
        try { return act.getWindow().getDecorView().findViewById(android.R.id.content); }
        catch (Exception e) { e.printStackTrace(); return null; }
    }

    private FrameLayout getContainer() { return containerRef == null ? null : containerRef.get(); }

    private FrameLayout.LayoutParams createLayoutParams() {
        FrameLayout.LayoutParams params = new FrameLayout.LayoutParams(
                FrameLayout.LayoutParams.WRAP_CONTENT, FrameLayout.LayoutParams.WRAP_CONTENT);
        // Pins the button to the trailing edge, centred vertically, at its own wrapped size.
        params.gravity = Gravity.END | Gravity.CENTER_VERTICAL;
        return params;
    }

    private void addToContainer(View view) {
        // With no live container, the button is left detached until the next handleResumed places
        // it.
        if (getContainer() == null) return;
        getContainer().addView(view);
    }

    // Activities launched with the marker extra are skipped when the overlay is attached
    private boolean hasOverlayExtra(Activity act) {
        if (act == null) return false;
        Intent intent = act.getIntent();
        if (intent == null) return false;
        // The extra's key and the required suffix are both decoded on every call. An absent or
        // empty extra counts as unmarked.
        String name = intent.getStringExtra(StringDecoder.decode(new byte[]{}, new byte[]{}));
        return !TextUtils.isEmpty(name) && name.endsWith(StringDecoder.decode(new byte[]{}, new byte[]{}));
    }

    private Activity getCurrentActivity() {
        if (currentActivityRef == null) return null;
        return currentActivityRef.get();
    }
}
