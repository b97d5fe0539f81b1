/*
 * Preloads ads by code position and reports the eCPM of a cached ad for price comparison.
 * preloadSlot builds a request, picks a factory method by slot type and starts loading through the
 * adapter's onAdInfo. requestBid looks up the position's config and asks AdLoader2 for the cached
 * ad's eCPM.
 */
package app.ads4;

import android.app.Activity;

import ad.config.AdInfo;
import ad.config.AdRequest;
import ad.config.EcpmResult;

import app.ads.AdSdkManager;
import app.ads.callback.AdStopCallback;
import app.ads.mediation.AdInfoListener;
import app.ads.mediation.AdLoader2;
import app.util5.AdManager2;
import app.util5.DeviceUtils;

import ads.AdFactory;

/**
 * 按代码位预加载广告并查询已缓存广告的 eCPM（供比价）：
 * 预加载经各适配器的 {@link AdInfoListener#onAdInfo}，缓存与过期由 {@link app.ads4.AdLoader2} 管理。
 */
public class AdLoader implements AdLoader2 {

    /**
     * Passed to every factory call, so the adapters it creates are tied to this activity.
     */
    private final Activity activity;

    public AdLoader(Activity activity) {
        this.activity = activity;
    }

    /**
     * 该类型、代码位已缓存广告的 eCPM；无配置或无缓存时返回失败结果
     */
    @Override
    public EcpmResult requestBid(int type, String code) {
        // The config is looked up by code and type. Without an ad id, the result is a failure with
        // a null value and the cache is never consulted.
        AdInfo adInfo = AdManager2.getAdInfoByCode(code, type);
        if (!DeviceUtils.hasAdId(adInfo)) {
            return new EcpmResult(false, null);
        }
        return app.ads4.AdLoader2.getCached(adInfo.getChannel(), type, adInfo.getAdId());
    }

    /**
     * 创建该类型、代码位的适配器并预加载一条广告
     */
    @Override
    public void preloadSlot(int type, String code, final AdCallback callback) {
        // The requested size is fixed at 1080×1920 for every slot type, and the user id is the
        // device id.
        AdRequest request = new AdRequest.Builder()
                .adCode(code)
                .adViewAcceptedSize(1080, 1920)
                .userId(AdSdkManager.getInstance().getDeviceId())
                .build();
        Object ad = createAd(type, request);
        // An unsupported type yields null, which fails this test, so the callback gets code -1
        // synchronously. The wrapper below forwards both outcomes and tolerates a null callback.
        if (!(ad instanceof AdInfoListener)) {
            if (callback != null) {
                callback.onError(-1, "no ad for type " + type + " and code " + code);
            }
            return;
        }
        ((AdInfoListener) ad).onAdInfo(new AdStopCallback() {
            @Override
            public void onSuccess() {
                if (callback != null) {
                    callback.onSuccess();
                }
            }

            @Override
            public void onError(int errCode, String message) {
                if (callback != null) {
                    callback.onError(errCode, message);
                }
            }
        });
    }

    /**
     * Types 2 and 6, and anything above 7, have no factory method and return null.
     */
    private Object createAd(int type, AdRequest request) {
        switch (type) {
            case 0:
                return AdFactory.requestAdSlot0ByCode(request, activity);
            case 1:
                return AdFactory.requestAdSlot1ByCode(request, activity);
            case 3:
                return AdFactory.requestAdSlot3ByCode(request, activity);
            case 4:
                return AdFactory.requestAdSlot4ByCode(request, activity);
            case 5:
                return AdFactory.requestAdSlot5ByCode(request, activity);
            case 7:
                return AdFactory.requestSplashAdByCode(request, activity);
            default:
                return null;
        }
    }
}
