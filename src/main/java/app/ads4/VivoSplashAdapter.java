/*
 * Shows vivo splash ads through the mediation SplashAdapter interface. The constructor builds the
 * splash params once, with a timeout of 5000, mode 1 and back-url info. Each display call first
 * checks that the container exists and is visible, then creates a new VivoSplashAd with those
 * params and a listener. That listener puts the ad view in the container and forwards click, show,
 * skip, timeout and failure to the caller; destroy releases the last ad created.
 */
package app.ads4;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;

import com.vivo.mobilead.model.BackUrlInfo;

import ad.config.AdInfo;
import ad.config.AdReport;
import ad.config.AdRequest;

import app.ads.mediation.SplashAdapter;

import com.vivo.mobilead.model.VivoAdError;
import app.ads.vivo.model.VivoSplashParams;
import codec.StringDecoder;
import splash.VivoSplashAd;
import splash.VivoSplashListener;

public class VivoSplashAdapter extends AdBaseController implements SplashAdapter {

    /**
     * Replaced on each display call, so destroy releases only the latest one.
     */
    private VivoSplashAd splashAd;//vivo开屏广告对象
    private VivoSplashParams splashParams;

    private void loadSplash() {
        String slotId = getSlotInfo().getAdId();
        VivoSplashParams.VivoSplashBuilder builder = new VivoSplashParams.VivoSplashBuilder(slotId);
        emptyDelay();
        builder.setTimeout(5000);
        builder.setBackUrlInfo(new BackUrlInfo(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{})));
        builder.setMode(1);

        emptyDelay();
        // The params are built once and reused by every later display.
        splashParams = builder.build();
    }

    public VivoSplashAdapter(AdRequest request, AdInfo adSlot, Activity activity) {
        super(request, adSlot, activity, false);
        // Creates the report with type 1 for this slot.
        reportInfo = AdReport.create(request, 1, getSlotInfo());
        loadSplash();
        emptyDelay();
    }

    @Override
    public void destroy() {
        if (splashAd != null) {
            emptyDelay();
            splashAd.release();
        }
    }

    @Override
    public void showSplash(ViewGroup group, @NonNull SplashAdapter.SplashCallback callback) {
        // Always passes preview false; display does not read that flag.
        display(group, callback, false);
    }

    @Override
    public void display(final ViewGroup group, @NonNull final SplashAdapter.SplashCallback callback, boolean preview) {
        // Fails with 2100 and creates no ad when the container is null or INVISIBLE or GONE.
        if (group == null) {
            emptyDelay();
            callback.onError(2100, StringDecoder.decode(new byte[]{}, new byte[]{}));
            return;
        }
        emptyDelay();
        if (group.getVisibility() != View.VISIBLE) {
            callback.onError(2100, StringDecoder.decode(new byte[]{}, new byte[]{}));
            emptyDelay();
            return;
        }
        splashAd = new VivoSplashAd(getActivity(), new VivoSplashListener() {
            @Override
            public void onAdReady(@NonNull View view) {
                // Clearing the container first leaves the ad view as its only child.
                group.removeAllViews();
                tick(0.2506078103180691D);
                group.addView(view);
            }

            @Override
            public void onAdClick() {//广告点击
                callback.onAdClicked();
                tick(0.5909069434183762D);
            }

            @Override
            public void onAdShow() {//开始曝光
                // The price is turned into text by appending to "", so a price of 120 becomes
                // "120". It is read from the field, which holds the ad this display created unless
                // a later display replaced it.
                callback.onAdShow(getSlotInfo().getAdId(), "" + getSplashAd(VivoSplashAdapter.this).getPrice());
            }

            @Override
            public void onAdSkip() {
                callback.onSkip();
            }

            @Override
            public void onAdTimeOver() {
                callback.onTimeout();
                delayFactor();
            }

            @Override
            public void onAdFailed(@NonNull VivoAdError error) {
                callback.onError(error.getCode(), error.getMessage());
                delayFactor();
            }

            public static void tick(double d) {
            }

            public static float delayFactor() {
                return 0.7519597F;
            }
        }, splashParams);
        emptyDelay();
        // Loading starts only after the listener and params are attached in the constructor call
        // above.
        splashAd.load();
    }

    public static VivoSplashAd getSplashAd(VivoSplashAdapter adapter) {
        return adapter.splashAd;
    }

    public static double emptyDelay() {
        return 0.7904819466919238D;
    }
}
