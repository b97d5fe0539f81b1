/* Stand-in for the Pangle ad SDK's AdSlot (not served): only the members this project calls. */
package com.bytedance.sdk.openadsdk;

import com.bytedance.sdk.openadsdk.mediation.ad.MediationAdSlot;

/** One ad request: the code id, sizes and the mediation options. */
public class AdSlot {

    final String codeId;
    final int imageWidth;
    final int imageHeight;
    final float expressWidth;
    final float expressHeight;
    final boolean express;
    final String userId;
    final int adCount;
    final int orientation;
    private final MediationAdSlot mediationAdSlot;

    private AdSlot(Builder builder) {
        this.codeId = builder.codeId;
        this.imageWidth = builder.imageWidth;
        this.imageHeight = builder.imageHeight;
        this.expressWidth = builder.expressWidth;
        this.expressHeight = builder.expressHeight;
        this.express = builder.express;
        this.userId = builder.userId;
        this.adCount = builder.adCount;
        this.orientation = builder.orientation;
        this.mediationAdSlot = builder.mediationAdSlot;
    }

    public MediationAdSlot getMediationAdSlot() {
        return mediationAdSlot;
    }

    /** The reward name set on the mediation options, or null. */
    public String getRewardName() {
        return mediationAdSlot != null ? mediationAdSlot.getRewardName() : null;
    }

    /** The reward amount set on the mediation options, or 0. */
    public int getRewardAmount() {
        return mediationAdSlot != null ? mediationAdSlot.getRewardAmount() : 0;
    }

    /** Builds an AdSlot. */
    public static class Builder {
        private String codeId;
        private int imageWidth;
        private int imageHeight;
        private float expressWidth;
        private float expressHeight;
        private boolean express;
        private String userId;
        private int adCount = 1;
        private int orientation;
        private MediationAdSlot mediationAdSlot;

        public Builder setCodeId(String codeId) {
            this.codeId = codeId;
            return this;
        }

        /** Image size in px, for self-rendered and splash ads. */
        public Builder setImageAcceptedSize(int width, int height) {
            this.imageWidth = width;
            this.imageHeight = height;
            return this;
        }

        /** View size in dp of a template ad; asks for a template (express) ad. */
        public Builder setExpressViewAcceptedSize(float width, float height) {
            this.expressWidth = width;
            this.expressHeight = height;
            this.express = true;
            return this;
        }

        public Builder setUserID(String userId) {
            this.userId = userId;
            return this;
        }

        public Builder setAdCount(int adCount) {
            this.adCount = adCount;
            return this;
        }

        public Builder setOrientation(int orientation) {
            this.orientation = orientation;
            return this;
        }

        public Builder setMediationAdSlot(MediationAdSlot mediationAdSlot) {
            this.mediationAdSlot = mediationAdSlot;
            return this;
        }

        public AdSlot build() {
            return new AdSlot(this);
        }
    }
}
