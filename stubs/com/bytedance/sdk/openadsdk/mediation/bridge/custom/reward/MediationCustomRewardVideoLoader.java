/* Stand-in for the Pangle ad SDK's MediationCustomRewardVideoLoader (not served): only the members this project calls. */
package com.bytedance.sdk.openadsdk.mediation.bridge.custom.reward;

import android.app.Activity;
import android.content.Context;

import com.bytedance.sdk.openadsdk.AdSlot;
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
        }
    }

    public final void callLoadFail(int code, String message) {
        loaded = false;
    }

    public final void callRewardVideoAdShow() {
        loaded = false;
    }

    public final void callRewardVideoAdClick() {
    }

    public final void callRewardVideoRewardVerify(MediationRewardItem item) {
    }

    public final void callRewardVideoComplete() {
    }

    public final void callRewardVideoAdClosed() {
    }
}
