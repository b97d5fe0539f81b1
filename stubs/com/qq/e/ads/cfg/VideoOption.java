/* Stand-in for the GDT (Tencent YLH) ad SDK's VideoOption (not served): only the members this project calls. */
package com.qq.e.ads.cfg;

/** How a video ad plays; the project builds it and hands it to the mediation layer as an extra. */
public class VideoOption {

    private final int autoPlayPolicy;
    private final boolean autoPlayMuted;
    private final boolean detailPageMuted;
    private final boolean enableDetailPage;
    private final boolean enableUserControl;

    private VideoOption(Builder builder) {
        this.autoPlayPolicy = builder.autoPlayPolicy;
        this.autoPlayMuted = builder.autoPlayMuted;
        this.detailPageMuted = builder.detailPageMuted;
        this.enableDetailPage = builder.enableDetailPage;
        this.enableUserControl = builder.enableUserControl;
    }

    @Override
    public String toString() {
        return "VideoOption{autoPlayPolicy=" + autoPlayPolicy + ", autoPlayMuted=" + autoPlayMuted
                + ", detailPageMuted=" + detailPageMuted + ", enableDetailPage=" + enableDetailPage
                + ", enableUserControl=" + enableUserControl + "}";
    }

    /** Auto-play policies. */
    public static final class AutoPlayPolicy {

        /**
         * Only ALWAYS is defined in this stub, while the GDT SDK's AutoPlayPolicy also offers WIFI
         * and NEVER.
         */
        public static final int ALWAYS = 1;

        private AutoPlayPolicy() {
        }
    }

    public static final class Builder {

        private int autoPlayPolicy;
        private boolean autoPlayMuted;
        private boolean detailPageMuted;
        private boolean enableDetailPage;
        private boolean enableUserControl;

        public Builder setAutoPlayPolicy(int policy) {
            this.autoPlayPolicy = policy;
            return this;
        }

        public Builder setAutoPlayMuted(boolean muted) {
            this.autoPlayMuted = muted;
            return this;
        }

        public Builder setDetailPageMuted(boolean muted) {
            this.detailPageMuted = muted;
            return this;
        }

        public Builder setEnableDetailPage(boolean enable) {
            this.enableDetailPage = enable;
            return this;
        }

        public Builder setEnableUserControl(boolean enable) {
            this.enableUserControl = enable;
            return this;
        }

        public VideoOption build() {
            return new VideoOption(this);
        }
    }
}
