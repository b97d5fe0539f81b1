/*
 * Picks one of two ad slots to show by comparing bid eCPM: the first code is shown as an app-open
 * splash ad (type 4), the second as a reward video ad (type 5). loadAd shows one slot directly
 * when the other code is empty; otherwise loadBothAds starts a 10-second timeout and bids on each
 * slot, loading it and bidding again when the first bid fails. Each outcome fills firstResult or
 * secondResult and calls showBestAd, which decides once both are set. If neither succeeds,
 * showFallbackAd tries a configured type-4 ad, and errors collected in errorLog go to the
 * listener.
 */
package app.ads4;

import android.app.Activity;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;

import java.util.Random;

import ad.config.AdCloseInfo;
import ad.config.AdInfo;
import ad.config.AdRequest;
import ad.config.EcpmResult;

import org.json.JSONException;
import org.json.JSONObject;

import tracking.TrackingHolder;

import analytics.AnalyticsTracker;
import app.device.DeviceInfo;

import codec.StringDecoder;

import app.ads.mediation.AdLoader;
import app.ads.mediation.AdLoader2;
import app.ads.mediation.AdSdk;
import app.ads.mediation.RewardAdController;
import app.ads.mediation.SplashAdManager;

import ads.AdFactory;

import app.util5.AdTools;

public class BiddingAdLoader implements AdLoader {
    private final Activity activity;
    private final String firstAdCode;
    private final String secondAdCode;
    /**
     * Null means this slot has no outcome yet; showBestAd waits on null, while a failed EcpmResult
     * counts as decided and lost.
     */
    private EcpmResult firstResult;
    private EcpmResult secondResult;
    /**
     * Bound to the main looper, so the timeout runnable runs on the UI thread.
     */
    private final Handler handler = new Handler(Looper.getMainLooper());
    /**
     * Created with the activity in the constructor; startTimeout starts it and cancelTimeout stops
     * it.
     */
    private final TrackingHolder.TrackingSession session;
    /**
     * Collects load and fallback error text from both slots for the life of this instance, so the
     * message sent with a final fallback error also carries any earlier slot failures.
     */
    private final StringBuilder errorLog = new StringBuilder();
    /**
     * Set once showBestAd has made its choice and never cleared in this class, so showBestAd
     * chooses at most once per instance and later calls, including the timeout, return early.
     */
    private boolean bestAdShown;

    public BiddingAdLoader(Activity activity, String firstAdCode, String secondAdCode) {
        this.activity = activity;
        this.firstAdCode = firstAdCode;
        this.secondAdCode = secondAdCode;
        session = TrackingHolder.getInstance().startSession(activity);
    }

    /**
     * After 10000 ms any slot still without a result is marked failed and showBestAd is forced.
     * Example: the first bid succeeded but the second slot is still loading at 10 s, so
     * secondResult becomes a failure and case three shows the first ad.
     */
    private void startTimeout(AdEventListener listener, boolean isMute) {
        session.start();
        handler.postDelayed(() -> {
            // cancelTimeout only stops the session and does not remove this posted runnable, so it
            // still runs after an early decision; the bestAdShown check in showBestAd keeps it
            // from showing a second ad.
            cancelTimeout();
            // 超时仍未返回的竞价按失败处理
            if (firstResult == null) firstResult = new EcpmResult(false, null);
            if (secondResult == null) secondResult = new EcpmResult(false, null);
            showBestAd(listener, isMute);
        }, 10000L);
    }

    private void cancelTimeout() {
        session.stop();
    }

    /**
     * Setting a listener starts loading at once with isMute false.
     */
    @Override
    public void setListener(AdEventListener listener) {
        loadAd(listener,false);
    }

    @Override
    public void loadAd(AdEventListener listener,boolean isMute) {
        // With both codes empty nothing can be requested, so the listener gets error -1. With
        // exactly one empty, the other slot is shown at once with fromBid false, skipping the bid,
        // the timeout and the analytics report.
        if (TextUtils.isEmpty(firstAdCode) && TextUtils.isEmpty(secondAdCode)) {
            listener.onError(-1, StringDecoder.decode(new byte[]{}, new byte[]{}));
            return;
        }
        if (TextUtils.isEmpty(firstAdCode)) {
            // 第一个广告位为空，直接展示第二个
            showSecondAd(false, listener,isMute);
        } else if (TextUtils.isEmpty(secondAdCode)) {
            // 第二个广告位为空，直接展示第一个
            showFirstAd(false, listener,isMute);
        } else {
            // 两个广告位都存在，并行加载
            loadBothAds(listener,isMute);
        }
    }

    /**
     * Bids are requested synchronously, first slot then second; bid type 4 goes with the first
     * code and 5 with the second, matching the ad types later set in AdCloseInfo.
     */
    private void loadBothAds(AdEventListener listener,boolean isMute) {
        startTimeout(listener, isMute);
        // 并行竞价
        AdLoader2 adLoader = AdSdk.getAdManager().createOtherAd(activity);

        // 请求第一个广告位的 eCPM
        EcpmResult firstEcpm = adLoader.requestBid(4, firstAdCode);
        // A successful immediate bid is stored at once; this showBestAd call returns early because
        // the second slot is only requested afterwards.
        if (firstEcpm.isSuccess()){
            firstResult = firstEcpm;
            showBestAd(listener,isMute);
        }else {
            // With no bid available yet, the slot is loaded and the bid is asked again in
            // onSuccess; if that second bid also fails, the stored result is a failure and
            // showBestAd treats the slot as lost.
            adLoader.loadAsync(firstAdCode, new AdLoader2.AdCallback() {
                @Override
                public void onSuccess() {
                    firstResult = adLoader.requestBid(4, firstAdCode);
                    showBestAd(listener,isMute);
                }

                @Override
                public void onError(int code, String msg) {
                    errorLog.append(StringDecoder.decode(new byte[]{}, new byte[]{}))
                            .append(firstAdCode)
                            .append(StringDecoder.decode(new byte[]{}, new byte[]{}))
                            .append(StringDecoder.decode(new byte[]{}, new byte[]{}))
                            .append(code).append(StringDecoder.decode(new byte[]{}, new byte[]{}))
                            .append(msg)
                            .append("\n");
                    // Storing a failed result instead of leaving null lets showBestAd decide
                    // without waiting for the timeout.
                    firstResult = new EcpmResult(false,null); // 标记为失败
                    showBestAd(listener,isMute);
                }
            });
        }
        // 请求第二个广告位的 eCPM
        EcpmResult secondEcpm = adLoader.requestBid(5, secondAdCode);
        if (secondEcpm.isSuccess()){
            secondResult = secondEcpm;
            showBestAd(listener,isMute);
        }else {
            // Loads through loadSecondAsync instead of loadAsync; otherwise the handling mirrors
            // the first slot.
            adLoader.loadSecondAsync(secondAdCode,new AdLoader2.AdCallback() {
                @Override
                public void onSuccess() {
                    secondResult = adLoader.requestBid(5, secondAdCode);
                    showBestAd(listener,isMute);
                }

                @Override
                public void onError(int code, String msg) {
                    errorLog.append(StringDecoder.decode(new byte[]{}, new byte[]{})).append(secondAdCode)
                            .append(StringDecoder.decode(new byte[]{}, new byte[]{}))
                            .append(StringDecoder.decode(new byte[]{}, new byte[]{}))
                            .append(code).append(StringDecoder.decode(new byte[]{}, new byte[]{}))
                            .append(msg)
                            .append("\n");
                    secondResult = new EcpmResult(false,null); // 标记为失败
                    showBestAd(listener,isMute);
                }
            });
        }
    }

    private void showBestAd(AdEventListener listener,boolean isMute) {
        // 等待两个结果都返回后再进行比较，只展示一次
        if (firstResult == null || secondResult == null || bestAdShown) {
            return;
        }
        // Set before anything is shown, so a callback or the timeout arriving during the show sees
        // it and returns.
        bestAdShown = true;
        cancelTimeout();
        // Filled with two success flags then two eCPM values, first slot before second, with 0 as
        // a failed slot's eCPM; a JSONException only prints its trace and the report is still
        // sent.
        JSONObject traceInfo = new JSONObject();
        // 情况一：两个计费规则的广告都请求失败了
        if (!firstResult.isSuccess() && !secondResult.isSuccess()) {
            try {
                traceInfo.put(StringDecoder.decode(new byte[]{}, new byte[]{}), false);
                traceInfo.put(StringDecoder.decode(new byte[]{}, new byte[]{}), false);
                traceInfo.put(StringDecoder.decode(new byte[]{}, new byte[]{}), 0);
                traceInfo.put(StringDecoder.decode(new byte[]{}, new byte[]{}), 0);
            } catch (JSONException e) {
                e.printStackTrace();
            }
            // The fallback takes no isMute value.
            showFallbackAd(listener);
        }
        // 情况二：第一个计费规则的广告请求失败，只有第二个请求成功了
        else if (!firstResult.isSuccess()) {
            try {
                traceInfo.put(StringDecoder.decode(new byte[]{}, new byte[]{}), false);
                traceInfo.put(StringDecoder.decode(new byte[]{}, new byte[]{}), true);
                traceInfo.put(StringDecoder.decode(new byte[]{}, new byte[]{}), 0);
                traceInfo.put(StringDecoder.decode(new byte[]{}, new byte[]{}), secondResult.getEcpm());
            } catch (JSONException e) {
                e.printStackTrace();
            }
            // The single-winner cases pass fromBid false, so AdCloseInfo records no cached losing
            // slot.
            showSecondAd(false, listener,isMute);
        }
        // 情况三：第二个计费规则的广告请求失败，只有第一个请求成功了
        else if (!secondResult.isSuccess()) {
            try {
                traceInfo.put(StringDecoder.decode(new byte[]{}, new byte[]{}), true);
                traceInfo.put(StringDecoder.decode(new byte[]{}, new byte[]{}), false);
                traceInfo.put(StringDecoder.decode(new byte[]{}, new byte[]{}), firstResult.getEcpm());
                traceInfo.put(StringDecoder.decode(new byte[]{}, new byte[]{}), 0);
            } catch (JSONException e) {
                e.printStackTrace();
            }
            showFirstAd(false, listener,isMute);
        }
        // 情况四：两个规则都请求成功了，比较 eCPM 决定展示哪一个
        else {
            double ecpm1 = firstResult.getEcpm();
            double ecpm2 = secondResult.getEcpm();
            try {
                traceInfo.put(StringDecoder.decode(new byte[]{}, new byte[]{}), true);
                traceInfo.put(StringDecoder.decode(new byte[]{}, new byte[]{}), true);
                traceInfo.put(StringDecoder.decode(new byte[]{}, new byte[]{}), ecpm1);
                traceInfo.put(StringDecoder.decode(new byte[]{}, new byte[]{}), ecpm2);
            } catch (JSONException e) {
                e.printStackTrace();
            }

            // Example: ecpm1 12.5 against ecpm2 8.0 compares to 1 and shows the first slot; 8.0
            // against 12.5 gives -1 and shows the second. Winners here pass fromBid true so the
            // losing slot is recorded as the cached ad.
            switch (Double.compare(ecpm1, ecpm2)) {
                case 1: // ecpm1 > ecpm2
                    showFirstAd(true, listener,isMute);
                    break;
                case -1: // ecpm1 < ecpm2
                    showSecondAd(true, listener,isMute);
                    break;
                // Any other result, such as 10.0 against 10.0, picks a slot with a fresh Random
                // coin flip, so each slot wins about half of ties.
                default: // 相等时现场决定
                    Random random = new Random();
                    if (random.nextBoolean()) {
                        showFirstAd(true, listener,isMute);
                    } else {
                        showSecondAd(true, listener,isMute);
                    }
                    break;
            }
        }
        // Sent after the show call returns, for every decision made here, including the fallback
        // case.
        AnalyticsTracker.report(StringDecoder.decode(new byte[]{}, new byte[]{}), traceInfo);
    }

    /**
     * Builds a 1080x1920 request for the first code and shows it through the app-open splash
     * manager, forwarding show, skip, click and error events to the listener; the load-failed,
     * reward, install and download callbacks do nothing.
     */
    private void showFirstAd(boolean fromBid, AdEventListener listener,boolean isMute) {
        AdRequest builder = new AdRequest.Builder()
                .adCode(firstAdCode)
                .adViewAcceptedSize(1080, 1920)
                .userId(DeviceInfo.getUserId())
                .build();
        SplashAdManager splashManager = AdSdk.getAdManager().createAppOpenAd(builder,activity);
        // A null manager is reported as error -1 without adding to errorLog.
        if (splashManager == null) {
            listener.onError(-1, StringDecoder.decode(new byte[]{}, new byte[]{}));
            return;
        }
        splashManager.showSplashAd(new SplashAdManager.SplashAdListener() {
            @Override
            public void onRewardVerify() {

            }

            @Override
            public void onLoadFailed(int code, String message) {

            }

            @Override
            public void onSkippedVideo() {
                listener.onSkippedVideo();
            }

            @Override
            public void onAdShow(String adCode) {
                listener.onAdShow(adCode);
            }

            @Override
            public void onAdVideoBarClick() {
                listener.onClick();
            }

            // This loaded callback completes the flow: it reports the shown code as type 4 through
            // onAdClose. When the slot won a bid, the second code is attached as the cached ad
            // with type 5.
            @Override
            public void onAdLoaded(String adCode) {
                AdCloseInfo adCloseInfo = new AdCloseInfo();
                adCloseInfo.setRealShowAdCodeId(adCode);
                adCloseInfo.setShowAdType(4);
                if (fromBid) {
                    adCloseInfo.setCacheAdCode(secondAdCode);
                    adCloseInfo.setCacheAdType(5);
                }
                listener.onAdClose(adCloseInfo);
            }

            @Override
            public void onError(int code, String message) {
                listener.onError(code, message);
            }

            @Override
            public void onInstalled() {

            }

            @Override
            public void onDownloadFinished() {

            }
        },isMute);
    }

    /**
     * Same shape as showFirstAd but through the reward video controller, with completion coming
     * from onAdCached instead of onAdLoaded.
     */
    private void showSecondAd(boolean fromBid, AdEventListener listener,boolean isMute) {
        AdRequest builder = new AdRequest.Builder()
                .adCode(secondAdCode)
                .adViewAcceptedSize(1080, 1920)
                .userId(DeviceInfo.getUserId())
                .build();
        RewardAdController controller = AdSdk.getAdManager().createRewardVideoAd(builder,activity);
        if (controller == null) {
            listener.onError(-1, StringDecoder.decode(new byte[]{}, new byte[]{}));
            return;
        }
        controller.loadRewardAd(new RewardAdController.RewardAdListener() {
            @Override
            public void onAdShow(String adCode) {
                listener.onAdShow(adCode);
            }

            @Override
            public void onAdVideoBarClick() {
                listener.onClick();
            }

            @Override
            public void onSkippedVideo() {
                listener.onSkippedVideo();
            }

            @Override
            public void onError(int code, String message) {
                listener.onError(code, message);
            }

            @Override
            public void onAdCached(String adCode) {
                AdCloseInfo adCloseInfo = new AdCloseInfo();
                adCloseInfo.setRealShowAdCodeId(adCode);
                adCloseInfo.setShowAdType(5);
                // After a won bid the first code is attached as the cached ad with type 4.
                if (fromBid) {
                    adCloseInfo.setCacheAdCode(firstAdCode);
                    adCloseInfo.setCacheAdType(4);
                }
                listener.onAdClose(adCloseInfo);
            }

        },isMute);
    }

    /**
     * Last resort after both slots failed: it pairs the stored type-4 ad info with a request for
     * the first code and loads through AdFactory.createFeedAd, reporting through onAdClose with no
     * cached ad.
     */
    private void showFallbackAd(AdEventListener listener) {
        AdRequest builder = new AdRequest.Builder()
                .adCode(firstAdCode)
                .adViewAcceptedSize(1080, 1920)
                .userId(DeviceInfo.getUserId())
                .build();
        // A missing entry ends the flow with error -1 whose message is errorLog plus one more
        // note, so the earlier slot failures are included.
        AdInfo backAdInfo = AdTools.getAdInfo(4);
        if (backAdInfo==null){
            errorLog.append(StringDecoder.decode(new byte[]{}, new byte[]{}));
            listener.onError(-1, errorLog.toString());
            return;
        }
        // The source is set on the AdInfo returned by AdTools before the ad is built from it.
        backAdInfo.setSource(StringDecoder.decode(new byte[]{}, new byte[]{}));
        SplashAdManager manager = AdFactory.createFeedAd(backAdInfo,builder,null,activity);
        if (manager == null) {
            errorLog.append(StringDecoder.decode(new byte[]{}, new byte[]{}));
            listener.onError(-1, errorLog.toString());
            return;
        }

        manager.loadSplashAd(new SplashAdManager.SplashAdListener() {
            @Override
            public void onSkippedVideo() {
                listener.onSkippedVideo();
            }

            @Override
            public void onAdShow(String adCode) {
                listener.onAdShow(adCode);
            }

            @Override
            public void onLoadFailed(int code, String message) {

            }

            @Override
            public void onInstalled() {

            }

            @Override
            public void onAdVideoBarClick() {
                listener.onClick();
            }

            @Override
            public void onAdLoaded(String adCode) {
                AdCloseInfo adCloseInfo = new AdCloseInfo();
                adCloseInfo.setRealShowAdCodeId(adCode);
                adCloseInfo.setShowAdType(4);
                listener.onAdClose(adCloseInfo);
            }

            @Override
            public void onError(int code, String message) {
                // The SDK's code goes into the message text while the listener receives -1, as
                // with the other fallback failures.
                errorLog.append(StringDecoder.decode(new byte[]{}, new byte[]{})).append(code).append(StringDecoder.decode(new byte[]{}, new byte[]{})).append(message);
                listener.onError(-1, errorLog.toString());
            }

            @Override
            public void onDownloadFinished() {

            }

            @Override
            public void onRewardVerify() {

            }
        });
    }
}
