/*
 * Base ad page: showAd asks AdFactory for an ad built from adSlot and adRequest, lets the subclass
 * prepare its views, and shows the ad in a container whose listener records show and click state
 * and calls onAdEnded. Ad events are forwarded to AdSlotRegistry under placementId, and some of
 * them close the page through finishAd. loadAd registers a registry callback that also calls
 * finishAd, so the page can be closed from outside. Subclasses supply the four abstract hooks, and
 * onDestroy cancels the countdown and destroys the ad.
 */
package app.browser.web.sdk.ui.activity;

import android.os.CountDownTimer;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import ad.config.AdInfo;
import ad.config.AdRequest;
import ad.model.AdConfig2;

import app.browser.web.R;

import app.ads.mediation.AccountService;

import ads.AdSlotRegistry;

import decoder.StringDecoder;

import ads.AdFactory;
import app.util5.JsonUtils;

/**
 * 类说明 广告基础类
 */
public abstract class AbstractAdActivity extends OrientationFixActivity {

    /**
     * A null config or a noCache of 0 makes showAd pass true as the cache flag.
     */
    public AdConfig2 adConfig;
    public AdRequest adSlot;
    public RelativeLayout adContainer;
    public CountDownTimer countDownTimer;

    public AdInfo adRequest;
    /**
     * Created in showAd, stays null when AdFactory returns null, and is destroyed in onDestroy.
     */
    public AccountService adView;
    public ImageView bannerView;
    public ImageView logoView;
    public ImageView closeButton;
    public ImageView muteButton;
    public TextView skipText;

    public int retryCount;
    public boolean adShown=false;
    public boolean adLoaded;
    public boolean adClicked=false;
    /** Whether closing should click the ad for the user; no page sets it, so closing opens the close link. */
    public boolean simulateClick;

    /**
     * Registry key; reportAdEvent ignores every event while it is blank.
     */
    public String placementId;
    public String adUnitId;


    @Override
    public void onDestroy() {
        super.onDestroy();
        if (countDownTimer != null) {
            countDownTimer.cancel();
        }
        // 销毁广告实例
        if (adView != null) {
            adView.destroy();
        }
    }

    /**
     * Does nothing when the event type or placementId is blank.
     */
    public void reportAdEvent(String eventType) {
        if (!JsonUtils.isBlank(eventType) && !JsonUtils.isBlank(placementId)) {
            // Both branches update the registry; only these three decoded event types also call
            // finishAd afterwards.
            if (eventType.equals(StringDecoder.decode(new byte[]{}, new byte[]{}))
                    || eventType.equals(StringDecoder.decode(new byte[]{}, new byte[]{}))
                    || eventType.equals(StringDecoder.decode(new byte[]{}, new byte[]{}))){
                AdSlotRegistry.getInstance().updateCallback(placementId, eventType);
                finishAd();
            }else{
                AdSlotRegistry.getInstance().updateCallback(placementId, eventType);
            }
        }
    }

    public abstract void onAdLoaded();
    public abstract void prepareAdView();
    public abstract void onAdEnded();
    public abstract void releaseAd();


    /**
     * onAdLoaded runs after both branches, so when no ad is created the subclass gets onAdEnded
     * and then onAdLoaded.
     */
    public void showAd(RelativeLayout container) {
        // 使用响应处理器创建广告实例
        adView = AdFactory.createAdByChannel(adSlot, adRequest, this);
        if (adView != null) {
            prepareAdView();
            boolean isCached = adConfig==null || adConfig.noCache ==0;
            // 显示广告
            adView.showInContainer(container, new AccountService.AdListener() {
                @Override
                public void onAdShow() {
                    adShown = true;
                     onAdEnded();
                }
                @Override
                public void onError(int code, String message) {
                    onAdEnded();
                }

                @Override
                public void onAdClicked() {
                    adClicked = true;
                    // A click clears the container, which removes the shown ad view.
                    if (container != null) {
                        // 清空container的所有内容
                        container.removeAllViews();
                    }
                }
            }, isCached);
        } else {
            onAdEnded();
        }
        onAdLoaded();
    }

    /**
     * 结束广告页面：释放广告、移除缓存并关闭页面
     */
    public void finishAd() {
        releaseAd();
        // 先移除缓存，再关闭页面
        AdSlotRegistry.getInstance().removeEntry(StringDecoder.decode(new byte[]{}, new byte[]{}) + placementId);
        finish();
        overridePendingTransition(R.anim.qfq_alpha_in, R.anim.qfq_alpha_out);
    }

    /**
     * 在AdSlotRegistry注册回调，回调触发时结束广告
     */
    public void loadAd() {
        // 构建回调注册键（前缀 + placementId）
        String key = StringDecoder.decode(new byte[]{}, new byte[]{}) + placementId;
        // 注册回调：触发时结束广告
        AdSlotRegistry.getInstance().register(key, result -> {
            finishAd();
        });
    }
}
