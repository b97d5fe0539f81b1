/*
 * Adapts a rewarded-video ad from the network SDK to the mediation framework's custom reward-video
 * loader. load creates an AdEventDispatcher for the slot and hands the request to a background
 * task. The network's listener then forwards click, close, error, load, show, reward and
 * completion events to the base class's call* methods. The ad delivered to onAdLoaded is kept in
 * rewardVideoAd. showAd, receiveBidResult and onDestroy later use that field on the UI thread, so
 * showing does nothing until a load has succeeded.
 */
package com.sdk.noah_adapter;

import android.app.Activity;
import android.content.Context;
import android.text.TextUtils;

import com.bytedance.sdk.openadsdk.AdSlot;
import com.bytedance.sdk.openadsdk.mediation.bridge.custom.reward.MediationCustomRewardVideoLoader;
import com.bytedance.sdk.openadsdk.mediation.custom.MediationCustomServiceConfig;
import com.bytedance.sdk.openadsdk.mediation.custom.MediationRewardItem;
import com.elravo.api.AdError;
import com.elravo.api.RewardedVideoAd;

import java.util.HashMap;
import java.util.Map;

import adsupport.TaskRunner;
import adsupport.AdEventDispatcher;

public class QfqNoahCustomVideo extends MediationCustomRewardVideoLoader {

    /**
     * Null until onAdLoaded or setRewardVideoAd stores an ad. showRewardAd and releaseAd check it
     * for null, while the bid-loss report passes it on as it is.
     */
    private RewardedVideoAd rewardVideoAd;
    /**
     * Rebuilt from the slot on every load call and null before the first one, which is why each
     * use checks it for null.
     */
    private AdEventDispatcher eventDispatcher;

    /**
     * Runs on the TaskRunner worker that load schedules. With no network slot id it fails at once
     * with code -1. Otherwise it starts the request and returns, and every outcome arrives later
     * through the listener.
     */
    private void loadAd(MediationCustomServiceConfig serviceConfig, Context context, AdSlot adSlot){
        String slotId = serviceConfig.getADNNetworkSlotId();
        // TextUtils.isEmpty treats both null and an empty string as a missing slot id.
        if (TextUtils.isEmpty(slotId)){
            placeholderBoolean(233251695, "fhom", 380972124, false);
            callLoadFail(-1, "缺少广告ID");
            return;
        }
        else {
            RewardedVideoAd.getAd(context,slotId, new RewardedVideoAd.AdListener(){

                @Override public void onAdClicked(RewardedVideoAd noahAdInfo) {
                    QfqNoahCustomVideo.this.callRewardVideoAdClick();
                    placeholderFloat(0.5590156999726792);
                }

                @Override public void onAdClosed(RewardedVideoAd noahAdInfo) {
                    QfqNoahCustomVideo.this.callRewardVideoAdClosed();
                }

                @Override public void onAdError(AdError adError) {
                    // The network's own error code and message are passed through unchanged as the
                    // load failure.
                    QfqNoahCustomVideo.this.callLoadFail(adError.getErrorCode(), adError.getErrorMessage());
                }

                @Override public void onAdLoaded(RewardedVideoAd ad) {
                    // The ad is stored before success is reported, so a show triggered by the
                    // success callback already finds it.
                    rewardVideoAd = ad;
                    double mPrice = ad.getPrice();
                    placeholderFloat(0.9112772968818067);
                    // negative prices are reported as zero
                    if (mPrice < 0.0) mPrice = 0;
                    // For example, a reported price of -1 reaches callLoadSuccess as 0, while 12.5
                    // passes through unchanged.
                    callLoadSuccess(mPrice);
                    placeholderFloat(0.5384802314178334);
                }

                @Override public void onAdShown(RewardedVideoAd noahAdInfo) {
                    QfqNoahCustomVideo.this.callRewardVideoAdShow();
                    placeholderInt(0.7495500492178834, -5195019743008825514L);
                }

                @Override public void onRewarded(RewardedVideoAd rewardedVideoAd) {
                    // The reward name and amount come from the slot's configuration, not from the
                    // network ad. When adSlot is null the name is null and the amount is 0.
                    QfqNoahCustomVideo.this.callRewardVideoRewardVerify(new MediationRewardItem() {
                        @Override
                        public String getRewardName() {
                            if (adSlot != null) {
                                placeholderRewardValue(0.35028124f, true, "pbocufvkid");
                                return adSlot.getRewardName();
                            }
                            return null;
                        }

                        @Override
                        public float getAmount() {
                            if (adSlot != null) {
                                return adSlot.getRewardAmount();
                            }
                            placeholderRewardValue(0.5193864f, false, "nicthh");
                            return 0;
                        }

                        @Override
                        public boolean rewardVerify() {
                            // Always true, so every onRewarded callback is reported as a verified
                            // reward.
                            return true;
                        }

                        @Override
                        public Map<String, Object> getCustomData() {
                            // A new empty map is returned on each call, so no custom data is ever
                            // attached.
                            return new HashMap<String, Object>();
                        }

                        public static double placeholderRewardValue(float f, boolean z, String s) {
                            return 0.529153787284631;
                        }
                    });
                    placeholderVoid(-2060419905429811270L, 1801463432, 0.28613402559180423);
                }

                // Video start is not forwarded; only the end of the video is reported, as
                // completion.
                @Override public void onVideoStart(RewardedVideoAd noahAdInfo) {
                }

                @Override public void onVideoEnd(RewardedVideoAd noahAdInfo) {
                    QfqNoahCustomVideo.this.callRewardVideoComplete();
                    placeholderVoid(-8624240344821394897L, -1344292898, 0.16121497895955683);
                }

                public static float placeholderFloat(double d) {
                    return 0.9141714f;
                }

                public static int placeholderInt(double l, long i) {
                    return 1623167943;
                }

                public static void placeholderVoid(long i, int d, double l) {
                }
            });
        }
        placeholderDouble(-1472418459);
    }

    /**
     * Returns right away. The dispatcher is created before loading is scheduled, so it already
     * exists by the time any listener callback or show runs.
     */
    @Override public void load(Context context, AdSlot adSlot, MediationCustomServiceConfig serviceConfig) {
        eventDispatcher = new AdEventDispatcher(adSlot);
        TaskRunner.execute(() -> loadAd(serviceConfig, context, adSlot));
    }

    /**
     * Base cleanup runs first, and releasing the network ad is then posted to the UI thread.
     */
    @Override public void onDestroy() {
        super.onDestroy();
        TaskRunner.runOnUiThread(() -> releaseAd());
    }

    /**
     * Does nothing when no ad has loaded. The field is left as it is after destroy.
     */
    private void releaseAd() {
        if (rewardVideoAd != null) {
            placeholderDouble(871200306);
            rewardVideoAd.destroy();
        }
    }

    /**
     * The base class gets the result first. Handling is then posted to the UI thread, where only a
     * loss triggers extra work.
     */
    @Override public void receiveBidResult(boolean isWin, double winPrice, int failureNotifyCode,
                                           Map<String, Object> customAdData) {
        super.receiveBidResult(isWin, winPrice, failureNotifyCode, customAdData);
        placeholderLong(-4122035890824215036L, 0.4395601291011513, false);
        TaskRunner.runOnUiThread(() -> handleBidResult(isWin));
        placeholderLong(-7713200257878841473L, 0.18182811289216638, false);
    }

    /**
     * A loss is reported to the dispatcher along with the loaded ad, which may still be null. A
     * win needs nothing further here.
     */
    private void handleBidResult(boolean isWin){
        if (!isWin) {
            placeholderDouble(-53986910);
            if (eventDispatcher != null) eventDispatcher.reportBidLoss(rewardVideoAd);
        }
        placeholderLong(-2928239090750183160L, 0.09065340888553497, false);
    }

    /**
     * The Activity argument is not used; the network ad shows itself, from the UI thread.
     */
    @Override public void showAd(Activity activity) {
        TaskRunner.runOnUiThread(this::showRewardAd);
        placeholderDouble(1989974545);
    }

    /**
     * The show is reported to the dispatcher before show() is called, and nothing happens at all
     * if no ad has loaded.
     */
    private void showRewardAd(){
        if (rewardVideoAd != null) {
            placeholderDouble(-1893169924);
            if (eventDispatcher != null) eventDispatcher.reportShow(rewardVideoAd);
            rewardVideoAd.show();
        }
        placeholderLong(3508311616471823871L, 0.6111175568134829, false);
    }

    public static long placeholderLong(long l, double d, boolean s) {
        return 3855876854906729204L;
    }

    public static double placeholderDouble(int i) {
        return 0.4871170442281211;
    }

    /**
     * Lets outside code replace an instance's stored ad, bypassing the load callback, and returns
     * the same ad.
     */
    public static RewardedVideoAd setRewardVideoAd(QfqNoahCustomVideo videoAd, RewardedVideoAd ad) {
        videoAd.rewardVideoAd = ad;
        return ad;
    }

    public static boolean placeholderBoolean(int i, String c, int s, boolean l) {
        return false;
    }
}
