/* Part of the stand-in for the Pangle ad SDK (not served): the loader behind TTAdNative. */
package com.bytedance.sdk.openadsdk;

import android.content.Context;
import android.text.TextUtils;

import com.bytedance.sdk.openadsdk.mediation.bridge.custom.reward.CustomRewardVideoAd;

import java.util.ArrayList;
import java.util.List;

/**
 * Loads placeholder ads: each request answers on the main thread, with an error when the slot
 * has no code id, otherwise with placeholder ads.
 */
final class PlaceholderAdNative implements TTAdNative {

    private final Context context;

    PlaceholderAdNative(Context context) {
        this.context = context;
    }

    private static boolean hasCodeId(AdSlot slot) {
        return slot != null && !TextUtils.isEmpty(slot.codeId);
    }

    @Override
    public void loadBannerExpressAd(final AdSlot slot, final NativeExpressAdListener listener) {
        Placeholders.mainHandler().post(() -> {
            if (listener == null) {
                return;
            }
            if (!hasCodeId(slot)) {
                listener.onError(Placeholders.ERROR_EMPTY_CODE_ID, Placeholders.MSG_EMPTY_CODE_ID);
                return;
            }
            // Unlike the Pangle SDK, which requests ads from its servers and can come back with no
            // fill, this stub fills every request that has a code id, and it does so without any
            // network call.
            List<TTNativeExpressAd> ads = new ArrayList<>();
            ads.add(new PlaceholderExpressAd(context, slot));
            listener.onNativeExpressAdLoad(ads);
        });
    }

    @Override
    public void loadFeedAd(final AdSlot slot, final FeedAdListener listener) {
        Placeholders.mainHandler().post(() -> {
            if (listener == null) {
                return;
            }
            if (!hasCodeId(slot)) {
                listener.onError(Placeholders.ERROR_EMPTY_CODE_ID, Placeholders.MSG_EMPTY_CODE_ID);
                return;
            }
            List<TTFeedAd> ads = new ArrayList<>();
            // The stub always returns at least one feed ad, even for an ad count of 0 or less. For
            // example, an ad count of 0 gives Math.max(1, 0) = 1 ad.
            for (int i = 0; i < Math.max(1, slot.adCount); i++) {
                ads.add(new PlaceholderFeedAd(context, slot));
            }
            listener.onFeedAdLoad(ads);
        });
    }

    @Override
    public void loadFullScreenVideoAd(final AdSlot slot, final FullScreenVideoAdListener listener) {
        Placeholders.mainHandler().post(() -> {
            if (listener == null) {
                return;
            }
            if (!hasCodeId(slot)) {
                listener.onError(Placeholders.ERROR_EMPTY_CODE_ID, Placeholders.MSG_EMPTY_CODE_ID);
                return;
            }
            TTFullScreenVideoAd ad = new PlaceholderFullScreenVideoAd(slot);
            listener.onFullScreenVideoAdLoad(ad);
            listener.onFullScreenVideoCached();
            listener.onFullScreenVideoCached(ad);
        });
    }

    @Override
    public void loadRewardVideoAd(final AdSlot slot, final RewardVideoAdListener listener) {
        Placeholders.mainHandler().post(() -> {
            if (listener == null) {
                return;
            }
            if (!hasCodeId(slot)) {
                listener.onError(Placeholders.ERROR_EMPTY_CODE_ID, Placeholders.MSG_EMPTY_CODE_ID);
                return;
            }
            String[] custom = TTAdSdk.customNetwork(slot.codeId);
            if (custom != null) {
                CustomRewardVideoAd.load(context, slot, custom[0], custom[1], listener);
                return;
            }
            TTRewardVideoAd ad = new PlaceholderRewardVideoAd(slot);
            listener.onRewardVideoAdLoad(ad);
            listener.onRewardVideoCached(ad);
        });
    }

    /** The timeout is not needed: the placeholder answers at once. */
    @Override
    public void loadSplashAd(final AdSlot slot, final CSJSplashAdListener listener, int timeoutMs) {
        Placeholders.mainHandler().post(() -> {
            if (listener == null) {
                return;
            }
            if (!hasCodeId(slot)) {
                listener.onSplashLoadFail(new CSJAdError(Placeholders.ERROR_EMPTY_CODE_ID,
                        Placeholders.MSG_EMPTY_CODE_ID));
                return;
            }
            CSJSplashAd ad = new PlaceholderSplashAd(context, slot);
            listener.onSplashLoadSuccess(ad);
            listener.onSplashRenderSuccess(ad);
        });
    }
}
