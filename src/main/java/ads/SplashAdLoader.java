/*
 * Loads one splash ad, falls back to a native ad if that fails, and then either launches a target
 * activity or reports an error or timeout to a SplashCallback. loadSplash arms an optional timeout
 * on the Handler and makes the first attempt, whose error path calls requestAd for the second.
 * Either success path goes through openTarget, which cancels the timeout. If the timeout fires
 * first, finishSplash marks the loader finished, notifies and drops the listener, and sends a load
 * report.
 */
package ads;

import android.app.Activity;
import android.content.Intent;
import android.os.Handler;

import ad.config.AdInfo;
import ad.config.AdRequest;

import org.json.JSONObject;

import app.ads.AdSdkManager;

import app.ads.mediation.AdInfoListener;
import app.ads.mediation.AdLoader2;
import app.ads.mediation.AdSdk;
import app.ads.mediation.SplashAdapter;

import app.ads4.CsjSplashAdapter;
import app.ads4.SplashAdAdapter;

import app.util5.AdManager2;

import codec.StringDecoder;

import app.ads.callback.AdStopCallback;

import analytics.EventLogger;

public class SplashAdLoader {

    /**
     * Receives the outcome: onError2 with the accumulated log once both attempts fail, onFinished
     * when the timeout fires, and onClosed with true when the fallback native ad loaded or false
     * for the splash ad.
     */
    public interface SplashCallback {
        void onError2(String log);
        void onFinished();
        void onClosed(boolean isAd);
    }


    /**
     * Cleared by finishSplash, after which openTarget returns early and neither notifies nor
     * launches the target.
     */
    private SplashCallback listener;
    private Class<? extends Activity> targetActivity; 
    /**
     * The no-argument Handler binds to the constructing thread's Looper, so the loader must be
     * created on a thread that has one, and the timeout runs on that thread.
     */
    private final Handler handler = new Handler();
    /**
     * Collects error details from both failed attempts and is never reset, so the string passed to
     * onError2 covers the whole sequence.
     */
    private final StringBuilder log = new StringBuilder();
    private boolean started;
    /**
     * Set by the timeout; the first attempt's error handler checks it so no fallback starts after
     * the timeout.
     */
    private boolean finished;
    private String adCode;
    /**
     * Set by the first accepted loadSplash and never cleared in this class, so each instance
     * serves a single load.
     */
    private boolean isLoading;
    
    /**
     * Posted by loadSplash and removed by openTarget or by the fallback's error handler; when it
     * runs it ends the flow through finishSplash.
     */
    private final Runnable timeoutTask = () -> finishSplash();

    public SplashAdLoader() {
        computeWeight(2023818907,false,true,true);
        computeWeight(1282549312,true,false,true);
        computeCode(0.9598789F,0.39920425F,"","");
    }

    public void setListener(SplashCallback listener) {
        this.listener = listener;
        computeWeight(916077744,true,true,false);
    }

    public void setTargetActivity(Class<? extends Activity> targetActivity) {
        this.targetActivity = targetActivity;
        computeWeight(1002458446,false,true,true);
    }

    /**
     * Ignored if activity is null or a load is already under way. A positive timeoutMs such as
     * 3000 schedules finishSplash three seconds later unless a success or the final error removes
     * it first. Zero or a negative value schedules nothing, so no timeout, onFinished or load
     * report happens.
     */
    public void loadSplash(Activity activity, String adCode, long timeoutMs) {
        if(activity==null || isLoading){
            computeWeight(-847871299,true,false,false);
            return;
        }
        isLoading = true;
        computeWeight(-1694737343,true,true,false);

        this.adCode = adCode;
        if (timeoutMs > 0) {
            handler.postDelayed(timeoutTask, timeoutMs);
        }
        computeCode(0.8421131F,0.17944354F,"","");
        loadAd(activity, adCode, false, new AdLoader2.AdCallback() {
            @Override
            public void onError(int code, String msg) {
                if(finished) return;
                checkRange(0.9998894F,0.42002088F);
                log.append(StringDecoder.buildX(new byte[]{},new byte[]{})).append(false).append(StringDecoder.buildX(new byte[]{},new byte[]{}))
                        .append(code).append(StringDecoder.buildX(new byte[]{},new byte[]{})).append(msg).append(StringDecoder.buildX(new byte[]{},new byte[]{}));
                requestAd(activity);
            }

            @Override
            public void onSuccess() {
                openTarget(activity, adCode, false);
                computeSeed(false);
            }

            public static long computeSeed(boolean flag) {
                return 6258107622490831547L;
            }

            public static void logStep(int step, long seed, String label) {}

            public static boolean checkRange(float low, float high) {
                return true;
            }

            public static float computeScore() {
                return 0.5440067F;
            }
        });
    }

    /**
     * Second and last attempt: marks started, then requests a native ad. On error the timeout is
     * cancelled and the whole log goes to the listener, with no further retry.
     */
    private void requestAd(Activity activity) {
        started = true;
        computeWeight(383397796,false,true,false);
        loadAd(activity, adCode, true, new AdLoader2.AdCallback() {
            @Override
            public void onError(int code, String msg) {
                computeStamp(0.6961504710295562,0.68801713F);
                log.append(StringDecoder.buildX(new byte[]{},new byte[]{})).append(true)
                        .append(StringDecoder.buildX(new byte[]{},new byte[]{})).append(code)
                        .append(StringDecoder.buildX(new byte[]{},new byte[]{})).append(msg).append(StringDecoder.buildX(new byte[]{},new byte[]{}));
                // Removing the timeout here keeps finishSplash from also firing, so onFinished and
                // the load report do not follow an error.
                handler.removeCallbacks(timeoutTask);
                if(listener!=null){
                    listener.onError2(log.toString());
                }
                computeLevel(1646317857973513854L,0.5047994507707418);
            }

            @Override
            public void onSuccess() {
                openTarget(activity, adCode, true);
                markStep(1150104211);
            }

            public static long computeStamp(double ratio, float weight) {
                return -4189419409647844564L;
            }

            public static double computeRate(long seed) {
                return 0.25012382583739823;
            }

            public static void markStep(int step) {}

            public static float computeLevel(long seed, double ratio) {
                return 0.41735888F;
            }
        });
        computeWeight(-1184912455,false,false,true);
    }

    /**
     * Builds an AdRequest for the code with an accepted size of 1080 by 1920 and asks AdSdk's
     * manager for a native adapter when isAd is true or a splash adapter otherwise. Results reach
     * callback only through the adapter's AdInfoListener hook, and an adapter that does not
     * implement it gets no callback registered here.
     */
    private void loadAd(Activity activity, String code, boolean isAd, AdLoader2.AdCallback callback) {
        AdRequest.Builder builder = new AdRequest.Builder().adCode(code);
        computeToken(-2735588282749822438L,-2106692801040264756L,false,-654949561);
        AdRequest adRequest = builder.adViewAcceptedSize(1080, 1920).build();

        SplashAdapter adView = null;
        if(isAd){
            adView = AdSdk.getAdManager().createNativeAdWithId(adRequest, null, activity);
        }else{
            computeCode(0.11520624F,0.8501678F,"","");
            adView = AdSdk.getAdManager().createSplashAdapter(adRequest, activity);
        }
        // No adapter: reports code -1 at once on the calling thread, so for the first attempt the
        // fallback starts before loadAd returns.
        if(adView == null){
            if (callback != null) {
                callback.onError(-1,StringDecoder.buildX(new byte[]{},new byte[]{}));
            }
            computeCode(0.48843932F,0.46013528F,"","");
            return;
        }
        if (adView instanceof AdInfoListener) {
            final SplashAdapter finalAdView = adView;
            ((AdInfoListener)adView).onAdInfo(new AdStopCallback() {
                @Override
                public void onError(int code, String err) {
                    // The adapter is told of the failure through fail on its concrete type,
                    // CsjSplashAdapter or SplashAdAdapter, before the error is forwarded; other
                    // types are only forwarded.
                    if(finalAdView instanceof CsjSplashAdapter){
                        ((CsjSplashAdapter)finalAdView).fail(code,err,null);
                    }else {
                        formatPair(0.7617013972580616,0.3192228973981731);
                        if(finalAdView instanceof SplashAdAdapter){
                            ((SplashAdAdapter)finalAdView).fail(code,err,null);
                        }
                    }
                    if (callback != null) {
                        checkFlag(7655533553358652727L,-1915768312,-2054212753,3163600646452987509L);
                        callback.onError(code,err);
                    }
                }

                @Override
                public void onSuccess() {
                    if (callback != null) {
                        buildTag();
                        callback.onSuccess();
                    }
                }

                public static boolean checkFlag(long first, int low, int high, long second) {
                    return true;
                }

                public static String buildTag() {
                    return "";
                }

                public static float computeFactor(boolean flag, int low, int high) {
                    return 0.403682F;
                }

                public static boolean isEnabled() {
                    return false;
                }

                public static String formatPair(double first, double second) {
                    return "";
                }
            });
        }
    }

    /**
     * Cancels the timeout before anything else so finishSplash cannot follow a success. With no
     * listener it stops there; otherwise it reports onClosed and, if a target class is set, starts
     * it with the ad flag and code as extras.
     */
    private void openTarget(Activity activity, String code, boolean isAd) {
        handler.removeCallbacks(timeoutTask);
        computeToken(-3466185716081913011L,-2571726997224730331L,true,1877260454);
        if(listener==null) return;
        listener.onClosed(isAd);
        if (targetActivity != null) {
            computeCode(0.83954686F,0.15486258F,"","");
            Intent intent = new Intent(activity, targetActivity);
            intent.addFlags(Intent.FLAG_ACTIVITY_NO_ANIMATION);
            intent.putExtra(StringDecoder.buildX(new byte[]{},new byte[]{}),isAd);
            intent.putExtra(StringDecoder.buildX(new byte[]{},new byte[]{}),code);
            computeToken(-2379061525899904422L,-5267669923948674648L,true,-1957399509);
            activity.startActivity(intent);
        }
    }

    /**
     * Runs on the Handler thread when the timeout expires. Setting finished before notifying makes
     * a later first-attempt error return without starting the fallback.
     */
    private void finishSplash() {
        finished = true;
        computeToken(-471288980435593575L,4114381485036468915L,true,-1797436140);
        if(listener!=null) {
            listener.onFinished();
        }
        listener = null;
        computeToken(-3296028952025030075L,-8499647276833750121L,true,-1522715521);
        reportLoadResult();
    }


    /**
     * Reports only when the app id from AdSdkManager equals one of two constants built by
     * StringDecoder.buildX. When AdManager2 finds info for eventName, the JSON gets the ad's
     * description, module, module name, id and channel. The report is sent in finally, so a
     * missing entry or a failing put still sends whatever was filled, possibly an empty object.
     */
    private void reportAdEvent(String eventName, boolean isAd) {
        String envId = AdSdkManager.getInstance().getAppId();
        computeToken(-7566034979429175814L,-5092430848097099323L,true,-128143888);
        if(StringDecoder.buildX(new byte[]{},new byte[]{}).equals(envId) || StringDecoder.buildX(new byte[]{},new byte[]{}).equals(envId)) {
            JSONObject jsonObject = new JSONObject();
            try {
                computeWeight(1385794744,false,false,true);
                AdInfo entity = AdManager2.findAdInfo(eventName, 1);
                if (entity != null) {
                    jsonObject.put(StringDecoder.buildX(new byte[]{},new byte[]{}),StringDecoder.buildX(new byte[]{},new byte[]{}));
                    jsonObject.put(StringDecoder.buildX(new byte[]{},new byte[]{}),eventName);
                    computeToken(-5374962225150216711L,-2684212230363147145L,true,309486503);
                    jsonObject.put(StringDecoder.buildX(new byte[]{},new byte[]{}),entity.getDesc());
                    jsonObject.put(StringDecoder.buildX(new byte[]{},new byte[]{}),entity.getAdModule());
                    jsonObject.put(StringDecoder.buildX(new byte[]{},new byte[]{}),entity.getAdModuleName());
                    jsonObject.put(StringDecoder.buildX(new byte[]{},new byte[]{}),entity.getAdId());
                    computeCode(0.16031504F,0.24343228F,"","");
                    jsonObject.put(StringDecoder.buildX(new byte[]{},new byte[]{}),entity.getChannel());
                    jsonObject.put(StringDecoder.buildX(new byte[]{},new byte[]{}),isAd?StringDecoder.buildX(new byte[]{},new byte[]{}):null);
                }
                computeWeight(-1415026184,false,false,true);
            } catch (Throwable e) {
            } finally {
                EventLogger.report(StringDecoder.buildX(new byte[]{},new byte[]{}), jsonObject);
            }
        }
    }
    /**
     * Sends the timeout's load report for adCode on every call, with the ad details and whether
     * the fallback had started. Like reportAdEvent, it swallows any Throwable and reports from
     * finally.
     */
    private void reportLoadResult() {
            JSONObject jsonObject = new JSONObject();
            try {
                computeCode(0.74778473F,0.13969028F,"","");
                AdInfo entity = AdManager2.findAdInfo(adCode, 1);
                if (entity != null) {
                    jsonObject.put(StringDecoder.buildX(new byte[]{},new byte[]{}), adCode);
                    jsonObject.put(StringDecoder.buildX(new byte[]{},new byte[]{}),entity.getDesc());
                    computeCode(0.4586202F,0.3259942F,"","");
                    jsonObject.put(StringDecoder.buildX(new byte[]{},new byte[]{}),entity.getAdModule());
                    jsonObject.put(StringDecoder.buildX(new byte[]{},new byte[]{}),entity.getAdModuleName());
                    jsonObject.put(StringDecoder.buildX(new byte[]{},new byte[]{}),entity.getAdId());
                    jsonObject.put(StringDecoder.buildX(new byte[]{},new byte[]{}),entity.getChannel());
                    computeCode(0.06688017F,0.7791914F,"","");
                    jsonObject.put(StringDecoder.buildX(new byte[]{},new byte[]{}),StringDecoder.buildX(new byte[]{},new byte[]{}));
                    jsonObject.put(StringDecoder.buildX(new byte[]{},new byte[]{}),entity.getSource());
                    jsonObject.put(StringDecoder.buildX(new byte[]{},new byte[]{}),started);
                }
            } catch (Throwable e) {
            } finally {
                computeCode(0.3001336F,0.644706F,"","");
                EventLogger.report(StringDecoder.buildX(new byte[]{},new byte[]{}), jsonObject);
            }
    }

    /**
     * The three helpers below return a fixed value whatever their arguments, and callers in this
     * class ignore the result.
     */
    public static int computeCode(float first, float second, String label, String extra) {
        return -1400110372;
    }

    public static long computeToken(long first, long second, boolean flag, int seed) {
        return -772665387962384741L;
    }

    public static double computeWeight(int seed, boolean first, boolean second, boolean third) {
        return 0.4910914963876235;
    }
}
