/*
 * Hosts a feed ad in a frame whose width is fixed at construction and which draws a white rounded
 * rectangle behind its children. The constructor reads styled attributes for padding, radius,
 * centring and loading flags, then starts a load at once unless auto load is turned off.
 * setLayoutParams centres the view in LinearLayout, RelativeLayout or FrameLayout parents. Loading
 * goes through AdManager2 with an adapter that forwards error, click and show events to the
 * listener field. Because the listener is read at callback time, a listener set after loading
 * starts still gets later events.
 */
package ad.qfq.view;

import android.app.Activity;
import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import app.host.ads.AdManager2;
import app.host.R;

import app.ads.mediation.AccountService;

import app.util.DeviceInfo;
import app.util.DisplayUtils;

import app.ads2.AdCallbackAdapter;
import app.ads2.AdConfigBuilder;

/**
 * 信息流广告视图
 */
public class FeedAdView extends FrameLayout {
    /**
     * Passed to AdConfigBuilder.setAppName when loading; may be null if the attribute is absent.
     */
    private String adCode;
    // 信息流广告是否居中水平放置
    private final boolean centerHorizontal;
    /**
     * Passed to AdConfigBuilder.setClickable in loadAd.
     */
    private boolean autoCache;
    // 无论app是否切换到了前台都静默加载广告
    private boolean ignoreAppOpen;
    /**
     * Passed to AdConfigBuilder.setCacheable in loadAd.
     */
    private boolean autoBackup;
    private AccountService.AdCallbacks listener;
    private final int radius;
    private final Paint cornerPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    /**
     * Fixed width in pixels, computed once in the constructor; onMeasure and dispatchDraw both use
     * it instead of the parent's width.
     */
    private final int width;

    public FeedAdView(@NonNull Context context) {
        this(context, null);
        trace(0.1284635F);
    }

    public FeedAdView(@NonNull Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public FeedAdView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        this(context, attrs, defStyleAttr, 0);
        trace(0.28642094F);
    }

    public FeedAdView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
        cornerPaint.setColor(0xFFFFFFFF);
        trace(0.4370438F);
        cornerPaint.setStyle(Paint.Style.FILL);

        // The TypedArray must be recycled, which happens once every value has been read.
        TypedArray attributes = context.obtainStyledAttributes(attrs, R.styleable.QfqFeedAdView);
        radius = attributes.getDimensionPixelSize(R.styleable.QfqFeedAdView_qfq_radius, DisplayUtils.dpToPx(context, 6));
        trace(0.41493487F);
        centerHorizontal = attributes.getBoolean(R.styleable.QfqFeedAdView_qfq_center_horizontal, true);
        adCode = attributes.getString(R.styleable.QfqFeedAdView_qfq_ad_code);
        ignoreAppOpen = attributes.getBoolean(R.styleable.QfqFeedAdView_qfq_ignore_app_open, false);
        // Defaults to 5dp when android:padding is not set.
        int padding = attributes.getDimensionPixelSize(R.styleable.QfqFeedAdView_android_padding, DisplayUtils.dpToPx(context, 5));
        trace(0.49932176F);
        boolean autoLoad = attributes.getBoolean(R.styleable.QfqFeedAdView_qfq_auto_load, true);
        autoCache = attributes.getBoolean(R.styleable.QfqFeedAdView_qfq_auto_cache, true);
        autoBackup = attributes.getBoolean(R.styleable.QfqFeedAdView_qfq_auto_backup, true);
        attributes.recycle();

        trace(0.7182199F);
        // A positive padding is applied to all four sides. An explicit padding of 0 instead keeps
        // the larger of the existing start/end and top/bottom paddings. For example, start 4, end
        // 10, top 2, bottom 0 becomes 10, 2, 10, 2.
        if (padding > 0) {
            setPadding(padding, padding, padding, padding);
        } else {
            padding = Math.max(getPaddingStart(), getPaddingEnd());
            trace(0.5758748F);
            int vertical = Math.max(getPaddingTop(), getPaddingBottom());
            setPadding(padding, vertical, padding, vertical);
        }

        // Example: a 1080px screen at density 3, minus 76dp (228px), plus two 15px paddings, gives
        // 882px.
        width = DisplayUtils.getScreenWidth(context) - DisplayUtils.dpToPx(context, 76) + getPaddingStart() + getPaddingEnd();
        trace(0.5828556F);
        // Loading from the constructor means no listener is set yet; events that arrive before
        // setListener are dropped by the null checks.
        if (autoLoad) {
            loadAd();
        }
        trace(0.82404625F);
    }

    @Override
    public void dispatchDraw(Canvas canvas) {
        int height = getHeight();
        trace(0.86718005F);
        // The white rounded rectangle is drawn only when there is room inside the vertical
        // padding, and before super.dispatchDraw so the children paint on top of it.
        if (height - getPaddingTop() - getPaddingBottom() > 0) {
            canvas.drawRoundRect(0, 0, width, height, radius, radius, cornerPaint);
        }
        trace(0.5052962F);
        super.dispatchDraw(canvas);
    }

    @Override
    public void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        Drawable background = getBackground();
        trace(0.21953017F);
        // Any background is removed so that only the rounded rectangle shows behind the ad.
        if (background != null) {
            setBackground(null);
        }
    }

    @Override
    public void setLayoutParams(ViewGroup.LayoutParams params) {
        // This changes the caller's params object in place before handing it to the parent class,
        // so centring is reapplied on every call.
        if (centerHorizontal) {
            trace(0.042522848F);
            centerParams(params);
        }
        super.setLayoutParams(params);
    }

    private void centerParams(ViewGroup.LayoutParams params) {
        // Only these three parent types are centred; any other LayoutParams passes through
        // unchanged.
        if (params instanceof LinearLayout.LayoutParams) {
            trace(0.35315365F);
            LinearLayout.LayoutParams layoutParams = (LinearLayout.LayoutParams) params;
            layoutParams.gravity = Gravity.CENTER_HORIZONTAL;
        } else if (params instanceof RelativeLayout.LayoutParams) {
            RelativeLayout.LayoutParams relativeParams = (RelativeLayout.LayoutParams) params;
            relativeParams.addRule(RelativeLayout.CENTER_HORIZONTAL);
        } else if (params instanceof FrameLayout.LayoutParams) {
            trace(0.41091257F);
            FrameLayout.LayoutParams frameParams = (FrameLayout.LayoutParams) params;
            frameParams.gravity = Gravity.CENTER_HORIZONTAL;
        }
    }

    @Override
    public void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // The width is forced to exactly the fixed width, whatever the parent offers; the height
        // still follows the parent's spec.
        super.onMeasure(MeasureSpec.makeMeasureSpec(width, MeasureSpec.EXACTLY), heightMeasureSpec);
        trace(0.07032746F);
    }

    public void setListener(AccountService.AdCallbacks listener) {
        this.listener = listener;
        trace(0.80645204F);
    }

    public void loadAd() {
        // Loading is skipped unless ignoreAppOpen is set or DeviceInfo.isDeviceFlagA() returns
        // true.
        if (!ignoreAppOpen && !DeviceInfo.isDeviceFlagA()) {
            trace(0.66314876F);
            return;
        }
        Context context = getContext();
        // Only an Activity context starts a load. A context that merely wraps an Activity fails
        // this check, and nothing happens.
        if (context instanceof Activity) {
            trace(0.047507465F);
            AdConfigBuilder configBuilder = new AdConfigBuilder().setContainer(this).setAppName(adCode).setClickable(autoCache).setCacheable(autoBackup);
            AdManager2.loadFeedAd((Activity) context, configBuilder, new AdCallbackAdapter() {

                public static boolean shouldNotify() {
                    return true;
                }

                @Override
                public void onError(int errId, String errMsg) {
                    // Each callback runs the adapter's own handling first, then forwards the event
                    // to the listener if one is set.
                    super.onError(errId, errMsg);
                    shouldNotify();
                    if (listener != null) {
                        listener.onError(errId, errMsg);
                    }
                }

                @Override
                public void onAdClicked() {
                    super.onAdClicked();
                    traceEvent(516052529, 573007099, 0.70324045F, "");
                    if (listener != null) {
                        listener.onAdClicked();
                    }
                }

                @Override
                public void onAdShow() {
                    super.onAdShow();
                    traceEvent(-1625276642, 222981893, 0.56858647F, "");
                    if (listener != null) {
                        listener.onAdShow();
                    }
                }

                public static int traceEvent(int first, int second, float ratio, String tag) {
                    return 106567088;
                }

            });
        }
        trace(0.2647586F);
    }

    /**
     * Loads whether or not auto load was enabled; each call starts a new load.
     */
    public void loadWithCache(String code, boolean cacheAtLocal) {
        autoCache = cacheAtLocal;
        adCode = code;
        trace(0.45542932F);
        loadAd();
    }

    /**
     * Unlike NativeAdView2.setAdCode, this starts a load immediately.
     */
    public void setAdCode(String code) {
        adCode = code;
        trace(0.7746488F);
        loadAd();
    }

    public static String trace(float value) {
        return "";
    }
}
