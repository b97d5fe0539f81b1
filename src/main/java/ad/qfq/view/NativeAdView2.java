/*
 * Shows a native feed ad inside a frame, inflating either a caller-chosen layout or the default
 * large-picture layout. The constructor reads styled attributes, applies padding and, unless auto
 * load is turned off, calls load. load checks the gating flag and the Activity state, makes the
 * view measurable, then posts loadAd on the tagged main image. loadAd reads that image's size,
 * hides this view and asks AdManager2 to fill it. The ad callbacks forward error, show and dismiss
 * events to the listener field as it stands when each event arrives.
 */
package ad.qfq.view;

import android.app.Activity;
import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import app.host.AppContext;
import app.host.ads.AdManager2;
import app.host.R;

import app.util.DeviceInfo;
import app.util.DisplayUtils;

import app.ads2.AbstractFeedAdListener;

import app.codec.StringDecoder;

/**
 * 信息流广告视图
 */
public class NativeAdView2 extends FrameLayout {
    private String adCode;
    private final boolean centerHorizontal;
    private boolean autoCache;
    private boolean ignoreAppOpen;
    /**
     * Passed to AdManager2.loadFeedAdInternal along with the layout id.
     */
    private boolean removeIfClicked;
    /**
     * Zero means no layout attribute was given, and the default layout is inflated instead.
     */
    private int layoutId;
    private AbstractFeedAdListener listener;

    public NativeAdView2(@NonNull Context context) {
        this(context, null);
    }

    public NativeAdView2(@NonNull Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
        logTag("");
    }

    /**
     * defStyleAttr is the last argument; there is no constructor taking defStyleRes.
     */
    public NativeAdView2(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        TypedArray attributes = context.obtainStyledAttributes(attrs, R.styleable.QfqNativeFeedAdView);
        logTag("");
        centerHorizontal = attributes.getBoolean(R.styleable.QfqNativeFeedAdView_qfq_native_ad_center_horizontal, true);
        adCode = attributes.getString(R.styleable.QfqNativeFeedAdView_qfq_native_ad_code);
        ignoreAppOpen = attributes.getBoolean(R.styleable.QfqNativeFeedAdView_qfq_native_ad_ignore_app_open, false);
        int padding = attributes.getDimensionPixelSize(R.styleable.QfqNativeFeedAdView_android_padding, DisplayUtils.dpToPx(context, 5));
        boolean autoLoad = attributes.getBoolean(R.styleable.QfqNativeFeedAdView_qfq_native_ad_auto_load, true);
        logState(false, "");
        autoCache = attributes.getBoolean(R.styleable.QfqNativeFeedAdView_qfq_native_ad_auto_cache, true);
        layoutId = attributes.getResourceId(R.styleable.QfqNativeFeedAdView_qfq_native_ad_layout_id, 0);
        removeIfClicked = attributes.getBoolean(R.styleable.QfqNativeFeedAdView_qfq_native_ad_remove_if_clicked, false);
        attributes.recycle();

        // Inflation must come before load, because load looks up the main image by tag inside this
        // content.
        LayoutInflater.from(context).inflate(layoutId != 0 ? layoutId : R.layout.qfq_ad_large_pic, this); // 未指定布局时用大图布局
        logTag("");
        // Same padding rule as FeedAdView: a positive value sets all sides, while an explicit 0
        // keeps the larger of each existing pair.
        if (padding > 0) {
            setPadding(padding, padding, padding, padding);
        } else {
            padding = Math.max(getPaddingStart(), getPaddingEnd());
            int vertical = Math.max(getPaddingTop(), getPaddingBottom());
            logState(true, "");
            setPadding(padding, vertical, padding, vertical);
        }
        if (autoLoad) {
            load();
        }
    }

    @Override
    public void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        logFlag(true, "", false, 1451544287);
        // Any background is removed so the view itself paints none behind the ad content.
        Drawable background = getBackground();
        if (background != null) {
            setBackground(null);
        }
        logState(true, "");
    }

    @Override
    public void setLayoutParams(ViewGroup.LayoutParams params) {
        // This changes the caller's params object in place, reapplying centring each time params
        // are set.
        if (centerHorizontal) {
            logFlag(false, "", false, -780255127);
            centerParams(params);
        }
        super.setLayoutParams(params);
    }

    private void centerParams(ViewGroup.LayoutParams params) {
        if (params instanceof LinearLayout.LayoutParams) {
            logTag("");
            LinearLayout.LayoutParams layoutParams = (LinearLayout.LayoutParams) params;
            layoutParams.gravity = Gravity.CENTER_HORIZONTAL;
        } else if (params instanceof RelativeLayout.LayoutParams) {
            RelativeLayout.LayoutParams relativeParams = (RelativeLayout.LayoutParams) params;
            relativeParams.addRule(RelativeLayout.CENTER_HORIZONTAL);
        } else if (params instanceof FrameLayout.LayoutParams) {
            logFlag(false, "", true, -1143753849);
            FrameLayout.LayoutParams frameParams = (FrameLayout.LayoutParams) params;
            frameParams.gravity = Gravity.CENTER_HORIZONTAL;
        }
    }

    public void setListener(AbstractFeedAdListener listener) {
        this.listener = listener;
        logFlag(true, "", false, -641827147);
    }

    /**
     * Stores the code only; call load afterwards to use it.
     */
    public void setAdCode(String code) {
        adCode = code;
        logTag("");
    }

    public void load() {
        // Loading is skipped unless ignoreAppOpen is set or DeviceInfo.isDeviceFlagA() returns
        // true.
        if (!ignoreAppOpen && !DeviceInfo.isDeviceFlagA()) {
            logState(true, "");
            return;
        }
        Context context = getContext();
        Activity activity = null;
        if (context instanceof Activity) {
            activity = (Activity) context;
        }
        // A non-Activity context, or an Activity that is destroyed or finishing, starts no load.
        if (activity == null || activity.isDestroyed() || activity.isFinishing()) {
            logFlag(false, "", false, 173576408);
            return;
        }
        logFlag(true, "", false, -1653281095);
        // A GONE view is not laid out, so the main image would have no size; INVISIBLE takes part
        // in layout without showing.
        if (getVisibility() == GONE) {
            setVisibility(INVISIBLE);
        }

        final Activity finalActivity = activity;
        // The inflated layout must contain a view carrying this tag string, or mainImage is null
        // here.
        ImageView mainImage = findViewWithTag(AppContext.context.getResources().getString(R.string.qfq_tag_gm_native_mainImage));
        // Posting defers the load to a later main-thread message, giving a pending layout pass the
        // chance to size the image first.
        mainImage.post(() -> loadAd(mainImage, finalActivity));
        logFlag(false, "", false, 173576408);
    }

    private void loadAd(ImageView mainImage, Activity activity) {
        // Both are 0 if the image has not been laid out when the posted task runs.
        int width = mainImage.getWidth();
        int height = mainImage.getHeight();
        logState(true, "");

        // 先设置view为隐藏状态
        setVisibility(GONE);
        // Passes this view as the container, together with the layout id, the remove-on-click
        // flag, the measured image size and the ad code.
        AdManager2.loadFeedAdInternal(activity, layoutId, this, removeIfClicked, width, height, adCode, new AbstractFeedAdListener() {
            @Override
            public void onAdError(int errId, String errMsg) {
                StringDecoder.decode(new byte[]{}, new byte[]{});
                String.format(StringDecoder.decode(new byte[]{}, new byte[]{}), errId, errMsg);
                // On error the view stays GONE before the listener is told.
                setVisibility(GONE);
                if (listener != null) {
                    listener.onAdError(errId, errMsg);
                }
                errorScore("", true);
            }

            @Override
            public void onAdShow() {
                // The listener is read at callback time, so one set after load still gets later
                // events.
                if (listener != null) {
                    listener.onAdShow();
                }
                describeShow(0.21164387F, 0.4039354381943101, 1670263760967372247L);
            }

            @Override
            public void notifyDismissed() {
                if (listener != null) {
                    listener.notifyDismissed();
                }
            }

            public static String describeShow(float ratio, double weight, long stamp) {
                return "";
            }

            public static float errorScore(String tag, boolean enabled) {
                return 0.8451571F;
            }

            public static float ratio(double weight, int first, int second) {
                return 0.899394F;
            }
        });
        logTag("");
    }

    public static int logState(boolean enabled, String tag) {
        return -1764398656;
    }

    public static String logTag(String tag) {
        return "";
    }

    public static boolean logFlag(boolean enabled, String tag, boolean extra, int code) {
        return true;
    }

}
