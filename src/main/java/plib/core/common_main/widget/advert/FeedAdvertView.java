/*
 * Loads a native feed ad into this view through AdManager2 once BaseAdvertView attaches it, and
 * passes only show and error events on to an optional listener.
 */
package plib.core.common_main.widget.advert;

import android.app.Activity;

import app.ads.mediation.AccountService;
import app.host.ads.AdManager2;
import plib.core.common_main.widget.advert.bean.AdvertViewModel;
import vch.qqf.common.loader.QfqAdLoader;

/**
 * A feed ad placed by a web page or the game (see {@link BaseAdvertView}).
 */
public class FeedAdvertView extends BaseAdvertView {

    /**
     * Looked up when each event fires; while it is null, events are dropped.
     */
    private AccountService.FeedAdListener listener;

    public FeedAdvertView(Activity activity, AdvertViewModel model) {
        super(activity, model);
    }

    public void setListen(AccountService.FeedAdListener listener) {
        this.listener = listener;
    }

    @Override
    protected void loadAdvert() {
        AdManager2.loadNativeFeed(activity, 0, this, model.adCode, new QfqAdLoader.QfqFeedCallback() {
            @Override
            public void onAdShow() {
                if (listener != null) {
                    listener.onAdShow();
                }
            }

            @Override
            public void onAdError(int code, String msg) {
                if (listener != null) {
                    // The loader's onAdError arrives as the listener's onError, with the same code
                    // and message.
                    listener.onError(code, msg);
                }
            }
        });
    }
}
