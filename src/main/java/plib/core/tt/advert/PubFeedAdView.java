/*
 * An ad slot declared in layouts that loads a banner-style feed ad into itself through AdManager2.
 * It relays show, click and error events to an optional listener. show, loadAd and clearAds all
 * load with the same ad code, and clearAds first empties the view. Loading needs a live Activity
 * behind the view's context.
 */
package plib.core.tt.advert;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.util.AttributeSet;
import android.widget.FrameLayout;

import app.ads2.AdCallbackAdapter;
import app.host.ads.AdManager2;
import listener.AdListeners;

/**
 * A feed (banner) ad slot of the newcomer pages: loads an ad into itself through {@link AdManager2}. Without an ad
 * code the ad SDK uses the page's name.
 */
public class PubFeedAdView extends FrameLayout {

    private AdListeners.FeedAdListener listener;

    public PubFeedAdView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setListener(AdListeners.FeedAdListener listener) {
        this.listener = listener;
    }

    /** Loads the page's feed ad. */
    public void show() {
        loadFeed("");
    }

    public void loadAd() {
        loadFeed("");
    }

    /** Drops the ad shown and loads a fresh one. */
    public void clearAds() {
        removeAllViews();
        loadFeed("");
    }

    /** Loads the feed ad of {@code adCode} into this view. */
    public void loadFeed(String adCode) {
        Activity activity = findActivity(getContext());
        // With no Activity behind the context, or one that is finishing, nothing loads and no
        // listener event fires.
        if (activity == null || activity.isFinishing()) {
            return;
        }
        AdManager2.showBannerAd(activity, this, adCode, new AdCallbackAdapter() {
            @Override
            public void onAdShow() {
                // The adapter's own handling runs first, then the listener, if one is set when the
                // event fires.
                super.onAdShow();
                if (listener != null) {
                    listener.onAdShow();
                }
            }

            @Override
            public void onAdClicked() {
                super.onAdClicked();
                if (listener != null) {
                    listener.onAdClicked();
                }
            }

            @Override
            public void onError(int code, String message) {
                super.onError(code, message);
                if (listener != null) {
                    listener.onError(code, message);
                }
            }
        });
    }

    static Activity findActivity(Context context) {
        // Walks the ContextWrapper chain because a view's context is often a theme wrapper around
        // the Activity. An application context ends the walk with null.
        while (context instanceof ContextWrapper) {
            if (context instanceof Activity) {
                return (Activity) context;
            }
            context = ((ContextWrapper) context).getBaseContext();
        }
        return null;
    }
}
