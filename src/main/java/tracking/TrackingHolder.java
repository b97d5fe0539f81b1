/*
 * Puts a translucent, blocking layer over an Activity's content while something loads.
 * startSession ties a session to the Activity through a weak reference. start adds a dimmed
 * full-size FrameLayout with a centred spinner to android.R.id.content, and stop detaches it. Each
 * session tracks at most one overlay in its own field, so start and stop must be called on the
 * same session, and both touch views, so both belong on the main thread.
 */
package tracking;

import android.app.Activity;
import android.graphics.Color;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ProgressBar;

import java.lang.ref.WeakReference;

/**
 * 广告加载中的遮罩：请求广告时盖在页面内容上（拦截点击），广告展示、失败或超时后移除。
 */
public final class TrackingHolder {

    private static final TrackingHolder INSTANCE = new TrackingHolder();

    private TrackingHolder() {
    }

    public static TrackingHolder getInstance() {
        return INSTANCE;
    }

    /**
     * 为页面创建一个遮罩会话，start 之前不显示任何内容
     */
    public TrackingSession startSession(Activity activity) {
        return new TrackingSession(activity);
    }

    /**
     * 一次加载过程：start 显示遮罩，stop 移除
     */
    public static final class TrackingSession {

        private final WeakReference<Activity> activityRef;
        private View overlay;

        TrackingSession(Activity activity) {
            this.activityRef = new WeakReference<>(activity);
        }

        /**
         * 显示加载遮罩；已显示或页面已结束时不做任何事
         */
        public void start() {
            Activity activity = activityRef.get();
            // Repeated start calls are ignored while an overlay is up, so a single stop always
            // clears it.
            if (overlay != null || activity == null || activity.isFinishing()) {
                return;
            }
            ViewGroup content = activity.findViewById(android.R.id.content);
            if (content == null) {
                return;
            }
            FrameLayout layout = new FrameLayout(activity);
            // Alpha 0x66 out of 0xFF is 40 percent black.
            layout.setBackgroundColor(Color.argb(0x66, 0, 0, 0));
            // Being clickable makes the layer consume taps, so the content underneath cannot be
            // pressed while it is shown.
            layout.setClickable(true);
            ProgressBar progressBar = new ProgressBar(activity);
            layout.addView(progressBar, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT,
                    ViewGroup.LayoutParams.WRAP_CONTENT, Gravity.CENTER));
            // Added last, the layer is drawn above the content's existing children.
            content.addView(layout, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                    ViewGroup.LayoutParams.MATCH_PARENT));
            overlay = layout;
        }

        /**
         * 移除加载遮罩；可重复调用
         */
        public void stop() {
            View view = overlay;
            // Clearing the field before removal makes a second stop a no-op and lets a later start
            // add a fresh overlay. A view that has no parent is simply forgotten.
            overlay = null;
            if (view != null && view.getParent() instanceof ViewGroup) {
                ((ViewGroup) view.getParent()).removeView(view);
            }
        }
    }
}
