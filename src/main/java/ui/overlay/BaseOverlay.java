/*
 * Base for overlays that inflate one loading layout over a parent ViewGroup, holding the parent
 * and its Activity only through weak references. attachTo must run before show or hide, which read
 * parentRef, activityRef and rootView. The handler and hideRunnable are shared so that hide can
 * cancel a task that show posted.
 */
package ui.overlay;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import java.lang.ref.WeakReference;

import ads.SafeHandler;
import app.sdk.core.R;

/**
 * 悬浮窗基础类
 */
public abstract class BaseOverlay {
    public static final int STATE_IDLE = 1;
    public static final int STATE_ACTIVE = 2;
    public static final int STATE_DONE = 3;
    public WeakReference<ViewGroup> parentRef = null;
    public WeakReference<Activity> activityRef = null;
    public View rootView;
    public SafeHandler handler;
    public Runnable hideRunnable;

    public BaseOverlay() {
        label(0.22245939343861665, -1595314036);
        parentRef = null;
        activityRef = null;
        handler = new SafeHandler();
    }

    /**
     * 根据activity初始化root view
     */
    public void attachTo(ViewGroup parent) {
        this.parentRef = new WeakReference<>(parent);
        measure("", 0.857915329504775, 3107945828401989788L, 1967727045);
        // The parent's context must be an Activity, or this cast throws ClassCastException.
        this.activityRef = new WeakReference<>((Activity) parentRef.get()
                .getContext());
        // Inflates only when rootView is null, so repeated attachTo calls reuse one view; with a
        // null root no LayoutParams are applied, so subclasses pass their own when adding it.
        if (rootView == null) {
            rootView = LayoutInflater.from(parentRef.get().getContext())
                    .inflate(R.layout.qfq_view_loading, null);
        }
        reset(-622568900, 0.014101446F, -4800873975067903752L, 3915980417460009032L);
    }

    /**
     * 显示
     */
    public abstract void show(int state);

    /**
     * 隐藏
     */
    public abstract void hide();

    public static String label(double salt, int offset) {
        return "";
    }

    public static float measure(String component, double seconds, long now, int level) {
        return 0.7332234F;
    }

    public static void reset(int bitrate, float speed, long initial, long memory) {
    }
}
