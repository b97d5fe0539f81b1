/* Stand-in for the Pangle ad SDK's MediationAdSlot (not served): only the members this project calls. */
package com.bytedance.sdk.openadsdk.mediation.ad;

import java.util.HashMap;
import java.util.Map;

/** Mediation options of one ad request, attached to an AdSlot. */
public class MediationAdSlot {

    private final Map<String, Object> extraObject;
    private final int rewardAmount;
    private final String rewardName;

    private MediationAdSlot(Builder builder) {
        this.extraObject = builder.extraObject;
        this.rewardAmount = builder.rewardAmount;
        this.rewardName = builder.rewardName;
    }

    /** The extra objects put on the builder, by key (never null). */
    public Map<String, Object> getExtraObject() {
        return extraObject;
    }

    /** The reward amount put on the builder (0 if none); AdSlot reads it. */
    public int getRewardAmount() {
        return rewardAmount;
    }

    /** The reward name put on the builder (null if none); AdSlot reads it. */
    public String getRewardName() {
        return rewardName;
    }

    /** Builds a MediationAdSlot. */
    public static class Builder {
        private final Map<String, Object> extraObject = new HashMap<>();
        private boolean bidNotify;
        private boolean allowShowCloseBtn;
        private boolean muted;
        private float volume = 1f;
        private int rewardAmount;
        private String rewardName;
        private boolean splashShakeButton;
        private MediationSplashRequestInfo splashRequestInfo;

        public Builder setBidNotify(boolean bidNotify) {
            this.bidNotify = bidNotify;
            return this;
        }

        public Builder setAllowShowCloseBtn(boolean allowShowCloseBtn) {
            this.allowShowCloseBtn = allowShowCloseBtn;
            return this;
        }

        public Builder setExtraObject(String key, Object value) {
            extraObject.put(key, value);
            return this;
        }

        public Builder setMuted(boolean muted) {
            this.muted = muted;
            return this;
        }

        public Builder setVolume(float volume) {
            this.volume = volume;
            return this;
        }

        public Builder setRewardAmount(int rewardAmount) {
            this.rewardAmount = rewardAmount;
            return this;
        }

        public Builder setRewardName(String rewardName) {
            this.rewardName = rewardName;
            return this;
        }

        public Builder setSplashShakeButton(boolean splashShakeButton) {
            this.splashShakeButton = splashShakeButton;
            return this;
        }

        public Builder setMediationSplashRequestInfo(MediationSplashRequestInfo info) {
            this.splashRequestInfo = info;
            return this;
        }

        /**
         * Only the extra objects, reward amount and reward name reach the built slot. The
         * bid-notify, close-button, muted, volume, shake-button and splash-fallback values stored
         * above are dropped here, whereas the SDK's slot carries them into the ad request.
         */
        public MediationAdSlot build() {
            return new MediationAdSlot(this);
        }
    }
}
