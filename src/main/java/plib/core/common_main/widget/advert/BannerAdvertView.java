/*
 * Loads an express (banner) ad into this view through AdManager2 once BaseAdvertView attaches it,
 * and relays each ad event to an optional listener.
 */
package plib.core.common_main.widget.advert;

import android.app.Activity;

import app.ads.mediation.ExpressAdManager;
import app.host.ads.AdManager2;
import plib.core.common_main.widget.advert.bean.AdvertViewModel;

/**
 * A banner (express) ad placed by a web page or the game (see {@link BaseAdvertView}).
 */
public class BannerAdvertView extends BaseAdvertView {

    /**
     * Read when each event fires, not when loading starts, so a listener set after attachment
     * still gets later events; while it is null, events are dropped.
     */
    private ExpressAdManager.ExpressAdListener listener;

    public BannerAdvertView(Activity activity, AdvertViewModel model) {
        super(activity, model);
    }

    public void setListen(ExpressAdManager.ExpressAdListener listener) {
        this.listener = listener;
    }

    @Override
    protected void loadAdvert() {
        // The view itself is the container the ad goes into, with the ad code taken from the
        // model.
        AdManager2.showExpressAd(activity, model.adCode, this, new ExpressAdManager.ExpressAdListener() {
            @Override
            public void onError(int code, String message) {
                if (listener != null) {
                    listener.onError(code, message);
                }
            }

            @Override
            public void onAdShow() {
                if (listener != null) {
                    listener.onAdShow();
                }
            }

            @Override
            public void onRenderSuccess() {
                if (listener != null) {
                    listener.onRenderSuccess();
                }
            }

            @Override
            public void onAdClicked() {
                if (listener != null) {
                    listener.onAdClicked();
                }
            }

            @Override
            public void onAdClose() {
                if (listener != null) {
                    listener.onAdClose();
                }
            }
        });
    }
}
