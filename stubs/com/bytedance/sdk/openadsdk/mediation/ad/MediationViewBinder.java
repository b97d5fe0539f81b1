/* Stand-in for the Pangle ad SDK's MediationViewBinder (not served): only the members this project calls. */
package com.bytedance.sdk.openadsdk.mediation.ad;

/** View ids of a self-rendered ad layout. */
public class MediationViewBinder implements IMediationViewBinder {

    private final int layoutId;
    private final int titleId;
    private final int sourceId;
    private final int descriptionTextId;
    private final int mainImageId;
    private final int callToActionId;
    private final int iconImageId;
    private final int logoLayoutId;
    private final int groupImage1Id;
    private final int groupImage2Id;
    private final int groupImage3Id;
    public final int mediaViewId;

    private MediationViewBinder(Builder builder) {
        this.layoutId = builder.layoutId;
        this.titleId = builder.titleId;
        this.sourceId = builder.sourceId;
        this.descriptionTextId = builder.descriptionTextId;
        this.mainImageId = builder.mainImageId;
        this.callToActionId = builder.callToActionId;
        this.iconImageId = builder.iconImageId;
        this.logoLayoutId = builder.logoLayoutId;
        this.groupImage1Id = builder.groupImage1Id;
        this.groupImage2Id = builder.groupImage2Id;
        this.groupImage3Id = builder.groupImage3Id;
        this.mediaViewId = builder.mediaViewId;
    }

    /** Builds a MediationViewBinder for one layout. */
    public static class Builder {
        private final int layoutId;
        private int titleId;
        private int sourceId;
        private int descriptionTextId;
        private int mainImageId;
        private int callToActionId;
        private int iconImageId;
        private int logoLayoutId;
        private int groupImage1Id;
        private int groupImage2Id;
        private int groupImage3Id;
        private int mediaViewId;

        public Builder(int layoutId) {
            this.layoutId = layoutId;
        }

        public Builder titleId(int id) {
            this.titleId = id;
            return this;
        }

        public Builder sourceId(int id) {
            this.sourceId = id;
            return this;
        }

        public Builder descriptionTextId(int id) {
            this.descriptionTextId = id;
            return this;
        }

        public Builder mainImageId(int id) {
            this.mainImageId = id;
            return this;
        }

        public Builder callToActionId(int id) {
            this.callToActionId = id;
            return this;
        }

        public Builder iconImageId(int id) {
            this.iconImageId = id;
            return this;
        }

        public Builder logoLayoutId(int id) {
            this.logoLayoutId = id;
            return this;
        }

        public Builder groupImage1Id(int id) {
            this.groupImage1Id = id;
            return this;
        }

        public Builder groupImage2Id(int id) {
            this.groupImage2Id = id;
            return this;
        }

        public Builder groupImage3Id(int id) {
            this.groupImage3Id = id;
            return this;
        }

        public Builder mediaViewIdId(int id) {
            this.mediaViewId = id;
            return this;
        }

        public MediationViewBinder build() {
            return new MediationViewBinder(this);
        }
    }
}
