/* Part of the stand-in for the Pangle ad SDK (not served): a rewarded video served by a custom network adapter. */
package com.bytedance.sdk.openadsdk.mediation.bridge.custom.reward;

import android.app.Activity;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.bytedance.sdk.openadsdk.AdSlot;
import com.bytedance.sdk.openadsdk.TTAdNative;
import com.bytedance.sdk.openadsdk.TTRewardVideoAd;
import com.bytedance.sdk.openadsdk.mediation.custom.MediationCustomServiceConfig;
import com.bytedance.sdk.openadsdk.mediation.manager.MediationAdEcpmInfo;
import com.bytedance.sdk.openadsdk.mediation.manager.MediationBaseManager;

import java.util.ArrayList;
import java.util.List;

/**
 * Creates the custom adapter by its class name, as the mediation layer does from its server config, and turns
 * the adapter's call* reports into the rewarded-video callbacks the app listens to.
 */
public final class CustomRewardVideoAd implements TTRewardVideoAd, MediationBaseManager {

    /** Error code when the configured class is missing or is no reward video loader. */
    static final int ERROR_NO_ADAPTER = 4003;

    private static final Handler MAIN = new Handler(Looper.getMainLooper());

    private final MediationCustomRewardVideoLoader loader;
    private final TTAdNative.RewardVideoAdListener loadListener;
    private RewardAdInteractionListener listener;

    private CustomRewardVideoAd(MediationCustomRewardVideoLoader loader, TTAdNative.RewardVideoAdListener l) {
        this.loader = loader;
        this.loadListener = l;
    }

    /** Loads through the adapter class; the result reaches the listener as the adapter reports it. */
    public static void load(Context context, AdSlot slot, String className, String adnSlotId,
            TTAdNative.RewardVideoAdListener listener) {
        MediationCustomRewardVideoLoader loader;
        try {
            loader = (MediationCustomRewardVideoLoader) Class.forName(className).getDeclaredConstructor().newInstance();
        } catch (ReflectiveOperationException | ClassCastException e) {
            listener.onError(ERROR_NO_ADAPTER, "custom adapter: " + e);
            return;
        }
        loader.ad = new CustomRewardVideoAd(loader, listener);
        loader.load(context, slot, new MediationCustomServiceConfig(adnSlotId));
    }

    /** Load results reach the app on the main thread, whichever thread the adapter reports from. */
    void loaded() {
        MAIN.post(() -> {
            loadListener.onRewardVideoAdLoad(this);
            loadListener.onRewardVideoCached(this);
        });
    }

    void failed(int code, String message) {
        MAIN.post(() -> loadListener.onError(code, message));
    }

    RewardAdInteractionListener listener() {
        return listener;
    }

    @Override
    public MediationBaseManager getMediationManager() {
        return this;
    }

    @Override
    public void setRewardAdInteractionListener(RewardAdInteractionListener listener) {
        this.listener = listener;
    }

    @Override
    public void showRewardVideoAd(Activity activity) {
        loader.showAd(activity);
    }

    @Override
    public MediationAdEcpmInfo getBestEcpm() {
        return null;
    }

    @Override
    public MediationAdEcpmInfo getShowEcpm() {
        return null;
    }

    @Override
    public List<MediationAdEcpmInfo> getCacheList() {
        return new ArrayList<>();
    }

    @Override
    public boolean isReady() {
        return loader.isLoaded();
    }

    @Override
    public void destroy() {
        loader.onDestroy();
    }
}
