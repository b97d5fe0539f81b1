/*
 * Shows a dialog activity built from a JSON payload and, after a delay, requests a follow-up ad
 * from the mediation SDK, reporting the outcome through a stored callback. loadAd checks the type,
 * stores the callback and creates a Handler; launchAdActivity then parses the payload into
 * UserProfile for type 1 or ContentInfo for type 2, starts PullDialogActivity or
 * VideoDialogActivity, and schedules dispatchAd. dispatchAd sends ad type 4 to an app-open request
 * that falls back to an icon ad on error, and type 5 to a reward video. Failures end in onResult
 * and loaded ads in onDialogClose, and cancel stops later reports by clearing the callback.
 */
package app.ads4;

import android.app.Activity;
import android.content.Intent;
import android.os.Handler;

import app.ads.AdSdkManager;
import app.ads.mediation.AdLoadListener;
import app.ads.mediation.AdSdk;
import app.ads.mediation.RewardAdController;
import app.ads.mediation.SplashAdManager;
import ad.config.AdRequest;
import ad.model.ContentInfo;
import ad.model.UserProfile;
import sdk.ads.core.module.activity.dialog.PullDialogActivity;
import sdk.ads.core.module.activity.dialog.VideoDialogActivity;
import codec.StringDecoder;
import app.util5.DeviceUtils;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Holds state for one request at a time: each accepted loadAd call overwrites both the callback
 * and the handler.
 */
public class AdLauncher implements AdLoadListener {

    /**
     * Every report path checks this for null, so once cancel clears it, later SDK events are
     * dropped silently.
     */
    private Callback2 mAdCallback;
    /**
     * Created by loadAd and set to null by dispatchAd once the delayed step runs.
     */
    private Handler mHandler;

    @Override
    public void loadAd(Activity activity, int type, String adCode, Callback2 callback) {
        // Type 1 is accepted even with an empty adCode, but type 2 needs a non-empty one; for
        // example type 2 with "" or type 3 goes straight to onResult.
        if (type == 1 || (type == 2 && !DeviceUtils.isNullOrEmpty(adCode))) {
            mAdCallback = callback;
            // The no-argument Handler binds to the calling thread's Looper, so loadAd must run on
            // a looper thread such as the main thread, and it must run before launchAdActivity
            // posts on it.
            mHandler = new Handler();
            launchAdActivity(activity, type, adCode);
        } else {
            if (callback != null) {
                // On this path the callback is never stored, so cancel has nothing to clear.
                callback.onResult(StringDecoder.decode(new byte[]{},
                        new byte[]{}));
            }
        }
    }

    @Override
    public void cancel() {
        // Only the reporting stops; a dispatch already posted on the handler still runs and still
        // requests its ad.
        if (mAdCallback != null) {
            mAdCallback = null;
        }
    }

    /**
     * data is the adCode passed to loadAd, read as JSON. If this is called without loadAd,
     * mHandler is null, and the NullPointerException from postDelayed lands in the catch after the
     * dialog has already started.
     */
    public void launchAdActivity(Activity activity, int type, String data) {
        if (type == 1) {
            try {
                // Malformed or null data throws here and is reported through the catch below.
                JSONObject obj = new JSONObject(data);
                final UserProfile userProfile = new UserProfile();

                userProfile.jsonToObject(obj);
                Intent intent = new Intent();
                intent.putExtra(StringDecoder.decode(new byte[]{},
                        new byte[]{}), userProfile);

                intent.setClass(activity, PullDialogActivity.class);
                // The dialog starts before the delay is scheduled, so a later exception in this
                // block reports onResult while the dialog is already showing.
                activity.startActivity(intent);

                // Delay in seconds before the configured follow-up ad, 3 by default
                int millis = userProfile.adConfig.time > 0 ? userProfile.adConfig.time : 3;

                // Worked example: adConfig.time of 5 dispatches after 5000 ms, while 0 or a
                // negative value gives 3000 ms.
                mHandler.postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        UserProfile.AdConfig2 adConfig = userProfile.adConfig;
                        // adParams is null here, so the request builders below keep empty actionId
                        // and taskId.
                        dispatchAd(activity, adConfig.adType, adConfig.adCode, null);
                    }
                }, millis * 1000);

            } catch (Exception e) {
                // Any exception in this branch lands here, including one from jsonToObject or
                // startActivity.
                if (mAdCallback != null) {
                    mAdCallback.onResult(StringDecoder.decode(new byte[]{},
                            new byte[]{}));
                }
            }

        } else if (type == 2) {
            try {
                JSONObject obj = new JSONObject(data);

                final ContentInfo contentInfo = new ContentInfo();
                contentInfo.jsonToObject(obj);

                Intent intent = new Intent();
                intent.putExtra(StringDecoder.decode(new byte[]{}, new byte[]{}),
                        contentInfo);
                intent.setClass(activity, VideoDialogActivity.class);
                activity.startActivity(intent);


                // A null adConfig throws at the time check below and is reported through the
                // catch.
                ContentInfo.AdConfig2 adConfig = contentInfo.adConfig;

                int millis = adConfig.time > 0 ? adConfig.time : 3;
                mHandler.postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        ContentInfo.AdConfig2 config = contentInfo.adConfig;
                        dispatchAd(activity, config.adType, config.adCode, null);
                    }
                }, millis * 1000);

            } catch (Exception e) {
                if (mAdCallback != null) {
                    mAdCallback.onResult(StringDecoder.decode(new byte[]{},
                            new byte[]{}));
                }
            }
        }
    }

    /**
     * Runs once per launch from the delayed runnable. Because it clears mHandler, another
     * launchAdActivity needs a fresh loadAd first.
     */
    private void dispatchAd(Activity activity, int adType, String adCode, String adParams) {
        if (mHandler != null) {
            mHandler.removeCallbacks(null);
            mHandler = null;
        }

        // When DeviceUtils.isEnabled is false no ad is requested, and onDialogClose is reported
        // instead of onResult.
        if (!DeviceUtils.isEnabled()) {
            if (this.mAdCallback != null) {
                mAdCallback.onDialogClose();
            }
        } else if (adType == 4) {
            requestInterstitialAd(activity, adCode, adParams);
        } else if (adType == 5) {
            requestRewardAd(activity, adParams, adCode);
        }
    }

    private void requestInterstitialAd(final Activity activity, String adCode, String adParams) {
        // These defaults stay in place when adParams is empty or fails to parse.
        String actionId = "";
        String taskId = "";
        if (!DeviceUtils.isNullOrEmpty(adParams)) {
            JSONObject params;

            try {
                params = new JSONObject(adParams);

                actionId = params.optString(StringDecoder.decode(new byte[]{},
                        new byte[]{}));
                taskId = params.optString(StringDecoder.decode(new byte[]{},
                        new byte[]{}));
            } catch (JSONException e) {
                // The JSONObject constructor is the only call here that throws, so on failure both
                // ids stay empty and the request still goes ahead.
                e.printStackTrace();
            }
        }

        AdRequest.Builder adBuilder = new AdRequest.Builder();
        // The accepted size is fixed at 1080 by 1920, and the user id comes from the AdSdkManager
        // placement id.
        final AdRequest request = adBuilder.adCode(adCode)
                .adViewAcceptedSize(1080, 1920)
                .userId(AdSdkManager.getInstance().getPlacementId()).actionId(actionId)
                .taskId(taskId).build();

        SplashAdManager splashAdManager =
                AdSdk.getAdManager().createAppOpenAd(request, activity);
        // A null from the SDK factory reports onResult at once and does not try the icon-ad
        // fallback.
        if (splashAdManager == null) {
            if (mAdCallback != null) {
                mAdCallback.onResult(StringDecoder.decode(new byte[]{},
                        new byte[]{}));
            }
            return;
        }
        // Only onError and onAdLoaded act. onLoadFailed is ignored, so it triggers neither the
        // fallback nor a report.
        splashAdManager.loadSplashAd(new SplashAdManager.SplashAdListener() {
            @Override
            public void onLoadFailed(int i, String s) {

            }

            @Override
            public void onAdShow(String s) {

            }

            @Override
            public void onAdVideoBarClick() {

            }

            @Override
            public void onRewardVerify() {

            }

            @Override
            public void onSkippedVideo() {

            }

            @Override
            public void onError(int code, String message) {
                // The same built request is reused for the icon ad.
                showFullscreenAd(activity, request);
            }

            @Override
            public void onAdLoaded(String s) {
                if (mAdCallback != null) {
                    mAdCallback.onDialogClose();
                }
            }

            @Override
            public void onDownloadFinished() {

            }

            @Override
            public void onInstalled() {

            }
        });
    }

    // Fallback used when the splash ad fails
    private void showFullscreenAd(Activity activity, AdRequest adRequest) {
        // Same flow as the app-open request, except an error here is final.
        SplashAdManager splashAdManager = AdSdk.getAdManager().createIconAd(adRequest, activity);
        if (splashAdManager == null) {
            if (mAdCallback != null) {
                mAdCallback.onResult(StringDecoder.decode(new byte[]{},
                        new byte[]{}));
            }
            return;
        }
        splashAdManager.loadSplashAd(new SplashAdManager.SplashAdListener() {
            @Override
            public void onLoadFailed(int i, String s) {

            }

            @Override
            public void onAdShow(String s) {

            }

            @Override
            public void onAdVideoBarClick() {

            }

            @Override
            public void onRewardVerify() {

            }

            @Override
            public void onSkippedVideo() {

            }

            @Override
            public void onError(int code, String message) {
                // No further fallback exists, so this error ends the request with onResult.
                if (mAdCallback != null) {
                    mAdCallback.onResult(StringDecoder.decode(new byte[]{},
                            new byte[]{}));
                }
            }

            @Override
            public void onAdLoaded(String s) {
                if (mAdCallback != null) {
                    mAdCallback.onDialogClose();
                }
            }

            @Override
            public void onDownloadFinished() {

            }

            @Override
            public void onInstalled() {

            }
        });
    }

    /**
     * Parameters come in the order adParams then adCode, which matches the call in dispatchAd; the
     * id parsing mirrors requestInterstitialAd.
     */
    private void requestRewardAd(Activity activity, String adParams, String adCode) {
        String actionId = "";
        String taskId = "";
        if (!DeviceUtils.isNullOrEmpty(adParams)) {
            JSONObject params;

            try {
                params = new JSONObject(adParams);

                actionId = params.optString(StringDecoder.decode(new byte[]{},
                        new byte[]{}));
                taskId = params.optString(StringDecoder.decode(new byte[]{},
                        new byte[]{}));
            } catch (JSONException e) {
                e.printStackTrace();
            }
        }

        AdRequest.Builder adBuilder = new AdRequest.Builder();
        AdRequest request = adBuilder.adCode(adCode)
                .adViewAcceptedSize(1080, 1920)
                .userId(AdSdkManager.getInstance().getPlacementId()).actionId(actionId)
                .taskId(taskId).build();

        RewardAdController rewardAdController =
                AdSdk.getAdManager().createRewardVideoAd(request, activity);
        if (rewardAdController == null) {
            if (mAdCallback != null) {
                mAdCallback.onResult(StringDecoder.decode(new byte[]{},
                        new byte[]{}));
            }
            return;
        }

        // showRewardAd is called with no separate load step, and onAdCached is the event treated
        // as success.
        rewardAdController.showRewardAd(new RewardAdController.RewardAdListener() {
            @Override
            public void onAdShow(String s) {

            }

            @Override
            public void onAdVideoBarClick() {

            }

            @Override
            public void onSkippedVideo() {

            }

            @Override
            public void onError(int code, String message) {
                // Reported the same way as the other failures, through onResult with the decoded
                // string.
                if (mAdCallback != null) {
                    mAdCallback.onResult(
                            StringDecoder.decode(new byte[]{},
                                    new byte[]{}));
                }
            }

            @Override
            public void onAdCached(String s) {
                if (mAdCallback != null) {
                    mAdCallback.onDialogClose();
                }
            }
        });
    }
}
