/* Part of the stand-in for the Pangle ad SDK (not served): the price and mediation state of a placeholder ad. */
package com.bytedance.sdk.openadsdk;

import android.text.TextUtils;

import com.bytedance.sdk.openadsdk.mediation.manager.MediationAdEcpmInfo;
import com.bytedance.sdk.openadsdk.mediation.manager.MediationFullScreenManager;
import com.bytedance.sdk.openadsdk.mediation.manager.MediationNativeManager;
import com.bytedance.sdk.openadsdk.mediation.manager.MediationSplashManager;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Locale;
import java.util.UUID;

/**
 * The one ad a placeholder request "won": its eCPM is computed from the request (code id, size
 * and format), so different slots get different, repeatable prices.
 */
final class PlaceholderPrice implements MediationAdEcpmInfo, MediationNativeManager,
        MediationSplashManager, MediationFullScreenManager {

    /** Price weight of each format, in percent. */
    static final int FORMAT_BANNER = 50;
    static final int FORMAT_FEED = 100;
    static final int FORMAT_SPLASH = 150;
    static final int FORMAT_FULL_SCREEN = 200;
    static final int FORMAT_REWARD_VIDEO = 250;

    private final String slotId;
    private final String requestId = UUID.randomUUID().toString();
    private final String ecpm;
    private final boolean express;
    private boolean ready = true;

    PlaceholderPrice(AdSlot slot, int formatWeight) {
        this.slotId = slot.codeId;
        this.express = slot.express;
        this.ecpm = computeEcpm(slot, formatWeight);
    }

    /** 1.00-49.99 (in cents) from the code id, plus up to 10.00 for a larger ad, times the format weight. */
    private static String computeEcpm(AdSlot slot, int formatWeight) {
        // The eCPM is computed locally from the slot's code id, size and format, so no bidding
        // takes place; the SDK's eCPM is the price of the ad that won.
        long cents = 100 + Math.floorMod(TextUtils.isEmpty(slot.codeId) ? 0 : slot.codeId.hashCode(), 4900);
        long area = slot.express
                ? Math.round(slot.expressWidth * Math.max(slot.expressHeight, 1f))
                : (long) slot.imageWidth * slot.imageHeight;
        cents += Math.min(Math.max(area, 0) / 1000, 1000);
        return String.format(Locale.US, "%.2f", cents * formatWeight / 100.0);
    }

    @Override
    public String getSdkName() {
        // The network is always reported as pangle here, while the SDK's mediation manager names
        // the network whose ad actually won.
        return "pangle";
    }

    @Override
    public String getCustomSdkName() {
        return "";
    }

    @Override
    public String getSlotId() {
        return slotId;
    }

    @Override
    public String getRequestId() {
        return requestId;
    }

    @Override
    public String getEcpm() {
        return ecpm;
    }

    @Override
    public int getReqBiddingType() {
        return 1;
    }

    @Override
    public MediationAdEcpmInfo getBestEcpm() {
        return this;
    }

    @Override
    public MediationAdEcpmInfo getShowEcpm() {
        return this;
    }

    @Override
    public List<MediationAdEcpmInfo> getCacheList() {
        if (!ready) {
            return Collections.emptyList();
        }
        List<MediationAdEcpmInfo> list = new ArrayList<>();
        list.add(this);
        return list;
    }

    @Override
    public boolean isReady() {
        return ready;
    }

    @Override
    public void destroy() {
        ready = false;
    }

    @Override
    public boolean isExpress() {
        return express;
    }

    @Override
    public boolean hasDislike() {
        return true;
    }

    /** Marks the ad as used: a shown ad can't be shown again. */
    void consume() {
        ready = false;
    }
}
