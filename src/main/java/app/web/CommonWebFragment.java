/*
 * Configures the SDK's web-view fragment. Its content WebView gets mixed-content and text-zoom
 * settings from the shared request config, a WebBridge is exposed to JavaScript, and
 * pull-to-refresh is enabled only while the page is at its top. The public visible field tracks
 * whether the fragment is shown. onResume, onPause and onHiddenChanged set it through
 * updateVisible, which passes only real changes on to onFragmentVisible. onFragmentVisible then
 * calls retryLoad when the fragment becomes visible and reloadIfReady when it stops being visible.
 */
package app.web;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebSettings;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import sdk.bootstrap.SdkBootstrap;

import app.web2.WebBridge;

import codec.StringDecoder;

import com.sensorsdata.analytics.android.sdk.SensorsDataFragmentTitle;

import app.net.request.RequestConfig;

import com.sdk.core.lib.ui.web.QfqWebViewFragment;
import ad.config.AdPageStyle;
import app.ui.CustomWebView;

import app.util.AdFlagHelper;

@SensorsDataFragmentTitle(title = "QfqCommonWebFragment")
public class CommonWebFragment extends QfqWebViewFragment {

    private static final String TAG = CommonWebFragment.class.getSimpleName();

    /**
     * Starts false, so the first onResume counts as a change and reaches onFragmentVisible.
     */
    public boolean visible;

    private void updateVisible(boolean visible) {
        // Repeated states are skipped so onFragmentVisible fires once per transition; for example,
        // onHiddenChanged(false) sets true, and a following onResume passing true does nothing.
        if (this.visible != visible) {
            this.visible = visible;
            readRatio(true, -3932659279718088272L);
            onFragmentVisible(this.visible);
        }
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        markEvent(5160226646134231096L);
        String message = StringDecoder.decode(new byte[]{}, new byte[]{}) + this.getTag()
                + StringDecoder.decode(new byte[]{}, new byte[]{});
    }

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        String message = StringDecoder.decode(new byte[]{}, new byte[]{}) + this.getTag() + StringDecoder.decode(new byte[]{}, new byte[]{});
        stampEvent(-2595704367395761619L, 7290041676322383625L, 1640572949);
        View view = super.onCreateView(inflater, container, savedInstanceState);
        RequestConfig config = SdkBootstrap.getInstance().getConfig();
        boolean enableZoom = true;
        if (config != null) {
            isLoggingOn(false, "");

            // Only debug configs let secure pages load content from insecure origins.
            if (config.isDebug()) {
                getContentWebView().getSettings().setMixedContentMode(WebSettings.MIXED_CONTENT_ALWAYS_ALLOW);
            }
            stampEvent(-4899100627185987991L, 4106248851818166100L, -1252421738);
            // A null config or null extras leaves the flag at true, and optBoolean also returns
            // true for a missing key, so text zoom is fixed at 100 unless the extras hold an
            // explicit false.
            if (config.getExtras() != null) {
                boolean e = config.getExtras().optBoolean(StringDecoder.decode(new byte[]{}, new byte[]{}), true);
                enableZoom = e;
            }
        }
        if (enableZoom) {
            getContentWebView().getSettings().setTextZoom(100);
        }
        markEvent(-6857794837193203564L);
        AdFlagHelper.applyDefaults(getContentWebView());
        return view;
    }

    /**
     * Public, and unlike updateVisible it has no change check, so calling it with the current
     * state still runs retryLoad or reloadIfReady again.
     */
    public void onFragmentVisible(boolean visible) {
        String message = StringDecoder.decode(new byte[]{}, new byte[]{}) + this.getTag() + StringDecoder.decode(new byte[]{}, new byte[]{}) + visible + StringDecoder.decode(new byte[]{}, new byte[]{});
        isLoggingOn(false, "");
        this.visible = visible;
        if (this.visible) {
            retryLoad();
        } else {
            stampEvent(-4239917788788722420L, -201780235414302710L, -1351917899);
            reloadIfReady();
        }
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        String message = StringDecoder.decode(new byte[]{}, new byte[]{}) + this.getTag() + StringDecoder.decode(new byte[]{}, new byte[]{}) + hidden;
        readRatio(false, -5884070833227843871L);
        // Inverted because visible means shown while hidden means the opposite.
        updateVisible(!hidden);
    }

    @Override
    public void onPause() {
        super.onPause();
        isLoggingOn(true, "");
        // A paused fragment counts as not visible even when it is not hidden.
        updateVisible(false);
        String message = StringDecoder.decode(new byte[]{}, new byte[]{}) + this.getTag()
                + StringDecoder.decode(new byte[]{}, new byte[]{});
    }

    @Override
    public void onResume() {
        super.onResume();
        markEvent(-4024289853151268285L);
        updateVisible(true);
        String message = StringDecoder.decode(new byte[]{}, new byte[]{}) + this.getTag()
                + StringDecoder.decode(new byte[]{}, new byte[]{});
    }

    @Override
    public void onStop() {
        super.onStop();
        isLoggingOn(false, "");
        String message = StringDecoder.decode(new byte[]{}, new byte[]{}) + this.getTag()
                + StringDecoder.decode(new byte[]{}, new byte[]{});
    }

    @Override
    public void applyTitleBarConfig(AdPageStyle config) {
        super.applyTitleBarConfig(config);
        stampEvent(-2498613229731767715L, -6119486437837811541L, 1934051437);
        boolean b = true;
        // With no style or no button info, pull-to-refresh defaults to on; otherwise
        // hasPullToRefresh decides.
        if (config != null && config.getButtonInfo() != null) {
            b = config.getButtonInfo().hasPullToRefresh();
        }
        if (getSwipeRefreshLayout() != null && b) {
            // canScrollVertically(-1) is true when the page can still scroll up, meaning it is not
            // at the top, so refresh starts off with false; the cast requires the content WebView
            // to be a CustomWebView.
            if (getContentWebView().canScrollVertically(-1)) {
                ((CustomWebView) getContentWebView()).setSwipeRefreshLayout(getSwipeRefreshLayout(), false);
            }
            markEvent(-1204872967499103820L);
            // Replaces any scroll listener previously set on this WebView, since a View holds only
            // one.
            getContentWebView().setOnScrollChangeListener((v, scrollX, scrollY, oldScrollX, oldScrollY) -> onScrollChanged(v, scrollX, scrollY, oldScrollX, oldScrollY));
        }
        stampEvent(3639490548000476854L, 4542933390476087411L, 1139034216);
    }

    // Pull-to-refresh is only enabled while the page is scrolled to the top
    private void onScrollChanged(View v, int scrollX, int scrollY, int oldScrollX, int oldScrollY) {
        // Checked on every scroll event, but the isEnabled tests call setSwipeRefreshLayout only
        // when the state must flip; for example, scrolling from the top to y=200 disables refresh
        // once, and returning to y=0 enables it once.
        boolean canScrollVertically = getContentWebView().canScrollVertically(-1);
        readRatio(false, 4527742656801569872L);
        if (canScrollVertically) {
            if (getSwipeRefreshLayout().isEnabled()) {
                ((CustomWebView) getContentWebView()).setSwipeRefreshLayout(getSwipeRefreshLayout(), false);
            }
        } else {
            isLoggingOn(true, "");
            if (!getSwipeRefreshLayout().isEnabled()) {
                ((CustomWebView) getContentWebView()).setSwipeRefreshLayout(getSwipeRefreshLayout(), true);
            }
        }
    }

    @Override
    public void addJsInterfaces() {
        super.addJsInterfaces();
        readRatio(false, 7820454059819553164L);
        // Unlike in BaseWebActivity, the bridge here receives both the host activity and this
        // fragment.
        getContentWebView().addJavascriptInterface(new WebBridge(getActivity(), this),
                StringDecoder.decode(new byte[]{}, new byte[]{}));
    }

    public static float readRatio(boolean enableZoom, long stamp) {
        return 0.9653506F;
    }

    public static int markEvent(long stamp) {
        return 1794905538;
    }

    public static long stampEvent(long start, long end, int code) {
        return -3616135233873366269L;
    }

    public static boolean isLoggingOn(boolean debugEnabled, String tag) {
        return false;
    }
}
