/*
 * Turns ad events into analytics reports. Each public method picks an event name and ad format and
 * adds the price when a reward video offers one. report then attaches the slot's reward name and
 * tracks the event.
 */
package adsupport;

import com.bytedance.sdk.openadsdk.AdSlot;
import com.elravo.api.NativeAd;
import com.elravo.api.RewardedVideoAd;

import org.json.JSONException;
import org.json.JSONObject;

import analytics.AnalyticsTracker;

/**
 * Reports the custom network's (Noah's) ads of one mediation slot: each show, and a lost bid
 * with the price the network had offered.
 */
public class AdEventDispatcher {

    private static final String EVENT_SHOW = "noah_ad_show";
    private static final String EVENT_BID_LOSS = "noah_bid_loss";

    /**
     * May be null, and then reports carry no reward name.
     */
    private final AdSlot adSlot;

    public AdEventDispatcher(AdSlot adSlot) {
        this.adSlot = adSlot;
    }

    public void reportShow(RewardedVideoAd ad) {
        report(EVENT_SHOW, "reward_video", ad == null ? null : ad.getPrice());
    }

    public void reportShow(NativeAd ad) {
        // Native shows never carry a price.
        report(EVENT_SHOW, "native", null);
    }

    /** The bid was lost; the ad is null when it never loaded. */
    public void reportBidLoss(RewardedVideoAd ad) {
        report(EVENT_BID_LOSS, "reward_video", ad == null ? null : ad.getPrice());
    }

    private void report(String event, String format, Double price) {
        JSONObject params = new JSONObject();
        // A JSONException keeps whatever was put before it, and the event is still tracked.
        try {
            params.put("format", format);
            // A null price, as for an ad that never loaded, leaves the key out instead of writing
            // null.
            if (price != null) {
                params.put("price", price);
            }
            if (adSlot != null && adSlot.getRewardName() != null) {
                params.put("rewardName", adSlot.getRewardName());
            }
        } catch (JSONException ignored) {
            // reported without the values
        }
        AnalyticsTracker.track(event, params);
    }
}
