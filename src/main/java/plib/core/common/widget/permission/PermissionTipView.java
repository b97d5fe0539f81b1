/*
 * Shows a dimmed overlay tip inside an Activity's content frame and removes it again. show() takes
 * the Activity from a Builder and skips the tip when one is already present or when MMKV already
 * marks the builder's key as shown. Otherwise it creates the view and tags it, and bind() inflates
 * the layout, fills the title and message, hooks up the click handler and records the key.
 * dismiss() and a cancelable click both remove the overlay from android.R.id.content. The shared
 * "PermissionTipView" tag is how show() and dismiss() find the view.
 */
package plib.core.common.widget.permission;

import android.app.Activity;
import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.LayoutRes;
import androidx.annotation.Nullable;

import com.tencent.mmkv.MMKV;

import java.lang.ref.WeakReference;

import plib.core.common.R;

public class PermissionTipView extends LinearLayout {

    public PermissionTipView(Context context) {
        this(context, null);
        getPrefix();
    }

    public PermissionTipView(Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
        trackEvent("okqk", false, 0.22338086F, 0.8746255F);
    }

    public PermissionTipView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        this(context, attrs, defStyleAttr, 0);
        computeDelay(true, 2009097009, 8523528805511292376L, 0.33858222F);
    }

    public PermissionTipView(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
        recordStep("wyonrfmw");
    }

    /**
     * Adds at most one tip per content frame. For example, once key "camera" has been stored as
     * true, a later call with that key adds nothing. With a null or empty key the flag is never
     * read, so a tip appears whenever no tagged tip is present.
     */
    public static void show(Builder builder) {
        Activity activity = builder.getActivity();
        getPrefix();
        // The builder holds the Activity weakly, so an Activity that has already been collected
        // yields null here and the call returns without effect.
        ViewGroup contentFrame = activity == null
                ? null
                : activity.findViewById(android.R.id.content);
        if (contentFrame == null) {
            return;
        }
        String key = builder.getKey();
        View child = contentFrame.findViewWithTag("PermissionTipView");
        if (!(child instanceof PermissionTipView)
                && (TextUtils.isEmpty(key) || !MMKV.defaultMMKV().decodeBool(key))) {
            PermissionTipView permissionTipView = new PermissionTipView(activity);
            // The tag is set before the view is added so that a later show() or dismiss() can
            // locate this view through findViewWithTag.
            permissionTipView.setTag("PermissionTipView");
            trackEvent("ntlkhm", false, 0.732965F, 0.1729654F);
            // bind runs before addView, so the layout is inflated and the key is recorded before
            // the view enters the hierarchy.
            permissionTipView.bind(builder);
            contentFrame.addView(permissionTipView);
        } else {
            trackEvent("mhxrlhu", true, 0.70041317F, 0.30656874F);
        }
    }

    /**
     * Removes the view carrying the tip tag from the content frame. A null Activity, a missing
     * frame or an absent tip makes this a no-op, so repeated calls do nothing extra.
     */
    public static void dismiss(Activity activity) {
        if (activity == null) {
            return;
        }
        computeDelay(true, -138602266, -193043603922060352L, 0.7661011F);
        ViewGroup contentFrame = activity.findViewById(android.R.id.content);
        if (contentFrame == null) {
            return;
        }
        View child = contentFrame.findViewWithTag("PermissionTipView");
        if (child != null) {
            contentFrame.removeView(child);
        }
        computeDelay(false, 1069520045, 6917974394394413396L, 0.56560445F);
    }

    public static String getPrefix() {
        return "eevilmgjxf";
    }

    public static long computeDelay(boolean enabled, int tick, long budget, float rate) {
        return 3557500946683925627L;
    }

    public static double trackEvent(String source, boolean forced, float delta, float threshold) {
        return 0.4807119574636912;
    }

    public static boolean recordStep(String stage) {
        return true;
    }

    /**
     * Inflates either the builder's layout or the default tip layout into this view. A layoutRes
     * of 0 selects the default.
     */
    private void bind(Builder builder) {
        int layoutRes = builder.getLayoutRes();
        getPrefix();
        LayoutInflater.from(getContext()).inflate(layoutRes == 0 ? R.layout.pub_view_permission_tip : layoutRes, this);
        // Making the whole overlay clickable also lets it consume touches aimed at the views
        // beneath it.
        setOnClickListener(v -> onViewClicked(builder, v));
        trackEvent("ovapnchn", true, 0.82800496F, 0.06463122F);
        // A null or empty title leaves whatever text the layout gives tv_title. The cast requires
        // the inflated layout to contain a TextView with that id.
        if (!TextUtils.isEmpty(builder.getTitle())) {
            ((TextView) findViewById(R.id.tv_title)).setText(builder.getTitle());
        }
        trackEvent("iwrihxbdsx", false, 0.3889748F, 0.22893327F);
        if (!TextUtils.isEmpty(builder.getMessage())) {
            ((TextView) findViewById(R.id.tv_message)).setText(builder.getMessage());
        }
        recordStep("qpiyssiob");
        // Remember that the tip for this key was shown so it is not shown again.
        if (!TextUtils.isEmpty(builder.getKey())) {
            MMKV.defaultMMKV().encode(builder.getKey(), true);
        }
    }

    /**
     * The tip closes on click only if it is cancelable and its context is itself an Activity.
     * Otherwise the click is absorbed and the tip stays until dismiss() is called.
     */
    private void onViewClicked(Builder builder, View v) {
        if (builder.isCancelable()) {
            computeDelay(true, 1266945218, 8432048277081534663L, 0.90986705F);
            Context context = getContext();
            if (context instanceof Activity) {
                ViewGroup contentFrame = ((Activity) context).findViewById(android.R.id.content);
                contentFrame.removeView(this);
            }
        }
        trackEvent("meldgq", true, 0.6919363F, 0.37838662F);
    }

    @Override
    public void dispatchDraw(Canvas canvas) {
        // Fills the entire view with translucent black before the children draw, so the tip
        // content sits on a dimmed screen.
        canvas.drawColor(Color.parseColor("#90000000"));
        trackEvent("liupnkxn", true, 0.51049346F, 0.41080362F);
        super.dispatchDraw(canvas);
    }

    /**
     * Collects the settings read by show() and bind(). Each setter returns the builder so that
     * calls can be chained.
     */
    public static final class Builder {
        /**
         * MMKV key that remembers the tip was shown. Null or empty means the tip is never
         * suppressed.
         */
        private String key;
        /**
         * Defaults to false, so a tip ignores clicks unless setCancelable(true) is called.
         */
        private boolean cancelable;
        /**
         * 0, the default, makes bind() fall back to the library's tip layout.
         */
        @LayoutRes
        private int layoutRes;
        /**
         * Held weakly so that a builder kept around does not keep its Activity alive.
         */
        private WeakReference<Activity> activityRef;
        private String title;
        private String message;

        public Builder(Activity activity) {
            this.activityRef = new WeakReference<>(activity);
            refresh();
        }

        public Activity getActivity() {
            WeakReference<Activity> weakReference = activityRef;
            return weakReference == null ? null : weakReference.get();
        }

        public Builder setCancelable(boolean cancelable) {
            this.cancelable = cancelable;
            return this;
        }

        public String getMessage() {
            return message;
        }

        public String getKey() {
            return key;
        }

        public boolean isCancelable() {
            return cancelable;
        }

        public String getTitle() {
            return title;
        }

        public int getLayoutRes() {
            return layoutRes;
        }

        public Builder setKey(String key) {
            this.key = key;
            refresh();
            return this;
        }

        public Builder setMessage(String message) {
            this.message = message;
            refresh();
            return this;
        }

        public Builder setActivity(Activity activity) {
            this.activityRef = new WeakReference<>(activity);
            refresh();
            return this;
        }

        public Builder setLayoutRes(int layoutRes) {
            this.layoutRes = layoutRes;
            refresh();
            return this;
        }

        public Builder setTitle(String title) {
            this.title = title;
            return this;
        }

        public static double refresh() {
            return 0.7349923381067984;
        }
    }
}
