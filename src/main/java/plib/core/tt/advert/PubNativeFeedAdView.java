/*
 * Loads a native feed ad into this FrameLayout when show or load is called, sized to the screen
 * width less 76 dp, and relays the loader's shown, dislike and error callbacks to an optional
 * listener.
 */
package plib.core.tt.advert;

import android.app.Activity;
import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

import app.host.ads.AdManager2;
import app.util5.ScreenUtil;
import listener.AdListeners;
import vch.qqf.common.loader.QfqAdLoader;

/**
 * A native feed ad slot of the newcomer pages: loads and renders a native ad into itself through
 * {@link AdManager2}, with the ad SDK's default layout and the page's name as ad code.
 */
public class PubNativeFeedAdView extends FrameLayout {

    /**
     * May stay null; every callback checks it when it fires, so it can be set before or after
     * load.
     */
    private AdListeners.NativeFeedListener listener;

    public PubNativeFeedAdView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setListener(AdListeners.NativeFeedListener listener) {
        this.listener = listener;
    }

    public void show() {
        // Same as load; each call starts a new ad request.
        load();
    }

    /** Loads the page's native feed ad into this view, as wide as the screen less the page's 76 dp margins. */
    public void load() {
        Activity activity = PubFeedAdView.findActivity(getContext());
        if (activity == null || activity.isFinishing()) {
            // No activity behind the context, or one that is finishing, means no request is made
            // and no callback fires.
            return;
        }
        // At 3 px per dp on a 1080 px wide screen, 76 dp is 228 px, so the ad is 852 px wide.
        int width = ScreenUtil.getScreenWidth(activity) - ScreenUtil.dpToPx(activity, 76f);
        AdManager2.loadFeedAdSimple(activity, 0, this, width, 0, "", new QfqAdLoader.QfqNativeFeedCallback() {
            @Override
            public <T> void onAdShow(T ad) {
                if (listener != null) {
                    listener.onAdShow(ad);
                }
            }

            @Override
            public void onDislike() {
                if (listener != null) {
                    listener.onDislike();
                }
            }

            // The untyped show callback is not forwarded; the listener hears only the typed one
            // above.
            @Override
            public void onAdShow() {
            }

            @Override
            public void onAdError(int code, String message) {
                if (listener != null) {
                    listener.onError(code, message);
                }
            }
        });
    }
}
