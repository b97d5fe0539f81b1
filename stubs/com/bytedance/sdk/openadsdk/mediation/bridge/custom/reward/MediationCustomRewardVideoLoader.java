/* Stand-in for the Pangle ad SDK's MediationCustomRewardVideoLoader (not served): only the members this project calls. */
package com.bytedance.sdk.openadsdk.mediation.bridge.custom.reward;

import android.app.Activity;
import android.content.Context;

import com.bytedance.sdk.openadsdk.AdSlot;
import com.bytedance.sdk.openadsdk.TTRewardVideoAd;
import com.bytedance.sdk.openadsdk.mediation.custom.MediationCustomServiceConfig;
import com.bytedance.sdk.openadsdk.mediation.custom.MediationRewardItem;

import java.util.Map;

/**
 * Base of a custom network's rewarded-video loader. The subclass loads and shows its own ad and
 * reports each event through the call* methods; this stand-in keeps the load state and price.
 */
public abstract class MediationCustomRewardVideoLoader {

    private boolean loaded;
    private double price;
    private boolean destroyed;
    /** The ad the mediation layer made of this loader, or null when the app created it itself. */
    CustomRewardVideoAd ad;

    public abstract void load(Context context, AdSlot adSlot, MediationCustomServiceConfig serviceConfig);

    public abstract void showAd(Activity activity);

    public void onDestroy() {
        destroyed = true;
        loaded = false;
    }

    /** The mediation layer's bidding result for this ad. */
    public void receiveBidResult(boolean isWin, double winPrice, int failureNotifyCode,
            Map<String, Object> customAdData) {
        if (!isWin) {
            loaded = false;
        }
    }

    public final void callLoadSuccess(double price) {
        if (!destroyed) {
            this.loaded = true;
            this.price = price;
            if (ad != null) {
                ad.loaded();
            }
        }
    }

    public final void callLoadFail(int code, String message) {
        loaded = false;
        if (ad != null) {
            ad.failed(code, message);
        }
    }

    public final void callRewardVideoAdShow() {
        loaded = false;
        if (listener() != null) {
            listener().onAdShow();
        }
    }

    public final void callRewardVideoAdClick() {
        if (listener() != null) {
            listener().onAdVideoBarClick();
        }
    }

    public final void callRewardVideoRewardVerify(MediationRewardItem item) {
        if (listener() != null) {
            listener().onRewardVerify(item != null && item.rewardVerify());
        }
    }

    public final void callRewardVideoComplete() {
        if (listener() != null) {
            listener().onVideoComplete();
        }
    }

    public final void callRewardVideoAdClosed() {
        if (listener() != null) {
            listener().onAdClose();
        }
    }

    boolean isLoaded() {
        return loaded;
    }

    private TTRewardVideoAd.RewardAdInteractionListener listener() {
        return ad == null ? null : ad.listener();
    }
}
