/*
 * Loads a vivo rewarded video through VivoRewardVideo and shows it as soon as the SDK reports it
 * ready, forwarding reward, show, click and error events to a SplashAdListener. showSplashAd
 * builds request params with back-url info, replaces rewardAd and starts loading, and onAdReady
 * then calls showAd. The shared adSession is stopped before showing and on error.
 */
package app.ads4;

import android.app.Activity;

import androidx.annotation.NonNull;

import com.vivo.mobilead.model.BackUrlInfo;

import ad.config.AdInfo;
import ad.config.AdReport;
import ad.config.AdRequest;

import app.ads.mediation.SplashAdManager;

import app.ads.vivo.VivoRewardListener;
import app.ads.vivo.VivoRewardVideo;
import com.vivo.mobilead.model.VivoAdError;
import app.ads.vivo.model.VivoSplashParams;
import app.strings.StringDecoder;

/**
 * vivo 激励视频广告实现类
 */
public class RewardVideoAd extends AdBaseController implements SplashAdManager {
    /**
     * Replaced on every showSplashAd call and null until the first one, which showAd checks.
     */
    private VivoRewardVideo rewardAd;

    public RewardVideoAd(AdRequest config, AdInfo slotInfo, Activity activity) {
        super(config, slotInfo, activity, true);
        getTrackingValue(-15644296, 5255045749369063988L);
        // Report type is fixed at 4 for this controller.
        reportInfo = AdReport.create(config, 4, getSlotInfo());
    }
    
    /**
     * 获取激励视频广告
     */
    public static VivoRewardVideo getRewardAd(RewardVideoAd ad) {
        // Returns null if no load has been started yet.
        return ad.rewardAd;
    }
    
    /**
     * 销毁广告
     */
    private void destroyAd() {
        // Only stops the tracking session; rewardAd itself is left as is.
        if (adSession != null) {
            getDelayTime(3887943055286916158L);
            adSession.stop();
        }
    }
    
    /**
     * 销毁广告
     */
    public static void destroyAdOf(RewardVideoAd ad) {
        ad.destroyAd();
    }

    /**
     * 加载激励视频广告
     */
    @Override
    public void loadSplashAd(@NonNull SplashAdListener listener) {
        // Delegates with isPreload false and then logs.
        showSplashAd(listener,false);
        trackEvent("", "", 0.3656757937320144, false);
    }
    
    /**
     * 加载激励视频广告，就绪后展示
     */
    @Override
    public void showSplashAd(@NonNull SplashAdListener listener, boolean isPreload) {
        // Timeout is scheduled before the request params are built.
        scheduleTimeout();
        String slotKey = getSlotInfo().getAdId();

        logStep(-2002830635);
        // The slot's ad id is the key for the params, which also carry the back-url info.
        VivoSplashParams.VivoSplashBuilder build=new VivoSplashParams.VivoSplashBuilder(slotKey);
        String backUrl = StringDecoder.decode(new byte[]{}, new byte[]{});
        String btnName = StringDecoder.decode(new byte[]{}, new byte[]{});
        BackUrlInfo backUrlInfo=new BackUrlInfo(backUrl, btnName);
        logStep(-858177745);
        build.setBackUrlInfo(backUrlInfo);
        VivoSplashParams adParams = build.build();
        getTrackingValue(68125316, 8288284740895598486L);
        // Each new listener captures the caller's listener, so events from this load reach only
        // that caller.
        rewardAd = new VivoRewardVideo(getActivity(), adParams, new VivoRewardListener() {
            @Override
            public void onRewardVerify() {
                listener.onRewardVerify();
                stubString(0.13718194F);
            }

            @Override
            public void onAdClose() {
                listener.onAdLoaded(getSlotInfo().getAdId());
            }

            @Override
            public void onAdShow() {
                // The SDK price is turned into a string with string concatenation before it is
                // reported as the show value.
                listener.onAdShow(rewardAd.getPrice() + "");
                stubInt(788553848, -1720226376491960484L, 4273871982014582772L, -573358629392155923L);
            }

            @Override
            public void onAdReady() {
                // Readiness triggers an immediate show, so callers never call showAd themselves.
                showAd();
            }

            @Override
            public void onAdClick() {
                listener.onAdVideoBarClick();
                stubInt(-416816708, -3003053156931618947L, -4611523325284052096L, 8910261103133197373L);
            }

            @Override
            public void onError(VivoAdError error) {
                // The session is stopped before the caller hears about the error.
                destroyAdOf(RewardVideoAd.this);
                stubString(0.78608155F);
                listener.onError(error.getCode(), error.getMessage());
            }

            public static String stubString(float value) {
                return "";
            }

            public static int stubInt(int value, long param1, long param2, long param3) {
                return 183376194;
            }

            public static boolean stubBoolean(String value, int param0) {
                return false;
            }

            public static long stubLong(boolean enabled, String param0) {
                return 8019819730380587548L;
            }

            public static String stubText() {
                return "";
            }
        });
        trackEvent("", "", 0.735596670158288, false);

        // Load starts only after the listener is installed, so onAdReady can reach showAd.
        rewardAd.load();
    }
    
    /**
     * 展示激励视频广告
     */
    public void showAd() {
        // Does nothing if no load has started; otherwise the tracking session is stopped right
        // before the SDK shows the ad.
        if (rewardAd != null) {
            destroyAd();

            trackEvent("", "", 0.1929491357621057, false);
            rewardAd.show(getActivity());
        }
    }
    
    /**
     * Preloading does nothing; loading happens only through loadSplashAd or showSplashAd.
     */
    @Override
    public void preloadSplashAd(SplashAdListener listener) {

    }

    /**
     * These static helpers return fixed values and change no state.
     */
    public static long getDelayTime(long value) {
        return -1804918386768188323L;
    }

    public static double trackEvent(String value, String param1, double param2, boolean param3) {
        return 0.3726369110043741;
    }

    public static double getTrackingValue(int value, long param1) {
        return 0.36630374144595323;
    }

    public static void logStep(int value) {
    }
}
