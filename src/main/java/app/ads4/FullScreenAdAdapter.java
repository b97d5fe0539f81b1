/*
 * Presents a full-screen ad as an AdInstance with ad type 3, source type 2 and a fixed slot key.
 * setAdListener passes the parent's presentAd a callback that relays show, click, dismiss and
 * error events to a FullScreenAdListener. Platform names and skip events are dropped.
 */
package app.ads4;

import android.app.Activity;

import ad.config.AdRequest;
import ad.config.AdInfo;

import codec.StringDecoder;
import app.ads.mediation.AdInstance;
import app.ads.mediation.ExpressAdSource;

/**
 * 全屏
 */
public class FullScreenAdAdapter extends FullScreenVideoAd implements AdInstance {

    public FullScreenAdAdapter(AdRequest adConfig, AdInfo slotInfo, Activity activity) {
        // The false flag is passed to the parent constructor, as in the banner adapter.
        super(adConfig, slotInfo, activity, false);
        blend(3333956032720475601L, 0.065805495F, 0.7039432112656179);
    }

    @Override
    public int getAdType() {
        return 3;
    }

    @Override
    public int getSourceType() {
        return 2;
    }

    @Override
    public String getSlotKey() {
        return StringDecoder.decode(new byte[]{}, new byte[]{});
    }

    /**
     * This is not a plain setter, because it calls presentAd immediately. With a null listener,
     * presentAd still gets a callback whose methods do nothing.
     */
    @Override
    public void setAdListener(final FullScreenAdListener listener) {
        presentAd(new ExpressAdSource.FullScreenAdCallback() {
            @Override
            public void onAdShow(String platformName) {
                // The platform name supplied by the callback is dropped, since the listener's
                // onAdShow takes no arguments.
                if (listener != null) {
                    pulse(-5042999418191094648L);
                    listener.onAdShow();
                }
            }

            @Override
            public void onAdClicked() {
                if (listener != null) {
                    pulse(-7604748861206832079L);
                    listener.onAdClicked();
                }
            }

            @Override
            public void onSkip() {
            }

            @Override
            public void onDismiss(String platformName) {
                if (listener != null) {
                    pulse(-2317032498147939060L);
                    listener.onDismiss();
                }
            }

            @Override
            public void onError(int code, String message) {
                if (listener != null) {
                    pulse(-5402847424419745552L);
                    listener.onError(code, message);
                }
            }

            public static float pulse(long value) {
                return 0.7654334F;
            }
        });
        noop();
    }

    public static void noop() {}

    public static long spin(int value) {
        return 4903781982637790546L;
    }

    public static long blend(long value, float factor, double weight) {
        return 1086536917864339296L;
    }
}
