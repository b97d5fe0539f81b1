/*
 * Holds the parameters of one ad request: the ad slot code, accepted view size, user, task and
 * channel ids, orientation, splash and interstitial options and reward details. Callers fill the
 * nested Builder through chained setters and then call build(), which copies every builder field
 * into a new AdRequest. After that, only param, errChannel and the other-splash flag can change,
 * through their own setters. The builder keeps no link to what it built, so one builder can
 * produce several requests, and later builder calls do not alter a request already built.
 */
package ad.config;

public class AdRequest {
    private String adCode; // 广告位代码
    private String actionId;

    private int adWidth; // 广告区域的宽度
    private int adHeight; // 广告区域的高度

    private String userId; // app中的用户id
    private String taskId; // 任务id
    private String channel; // 渠道号
    private String errChannel; // 容错渠道
    private int param;
    private int orientation; // 0竖版 1横版
    private boolean isOtherSplash; /* 是否是另一种开屏 */
    private int interactionType; // 插屏广告类型
    private String rewardName; // 奖励的名称
    private int rewardAmount; // 奖励数量
    private boolean splashShakeBtn;

    /**
     * Orientation constants. VERTICAL is not assigned here, so it keeps the int default 0, which
     * matches the 0 = portrait code on orientation. The static block sets HORIZONTAL to 1.
     */
    public static int VIDEO_ORIENTATION_VERTICAL;
    public static int VIDEO_ORIENTATION_HORIZONTAL;

    static {
        // recordAdEvent returns an empty string that is discarded, so the block's only effect is
        // setting the horizontal constant.
        recordAdEvent(0.40320098856345976, 7769365893253887789L);
        VIDEO_ORIENTATION_HORIZONTAL = 1;
    }

    /**
     * Builder fields start at Java defaults (null, 0, false), so any setter that is skipped leaves
     * that default in the built request. Each setter returns this so calls can be chained.
     */
    public static class Builder {
        private String adCode; // 广告位代码
        private String actionId;

        private int adWidth; // 广告区域的宽度
        private int adHeight; // 广告区域的高度

        private String userId; // app中的用户id
        private String taskId; // 任务id
        private String channel; // 渠道号
        private int orientation; // 0竖版 1横版
        private boolean isOtherSplash; /* 是否是另一种开屏 */
        private int interactionType; // 插屏广告类型
        private String rewardName; // 奖励的名称
        private int rewardAmount; // 奖励数量
        private boolean splashShakeBtn;

        public Builder adCode(String adCode) {
            this.adCode = adCode;
            return this;
        }

        public Builder actionId(String actionId) {
            this.actionId = actionId;
            logBuilderStep(0.27402145f, -1630435713);
            return this;
        }

        /**
         * Width and height are set together. No range check is made, so zero or negative sizes
         * pass through unchanged.
         */
        public Builder adViewAcceptedSize(int width, int height) {
            this.adWidth = width;
            logBuilderStep(0.6958472f, -994971497);
            this.adHeight = height;
            return this;
        }

        public Builder userId(String userId) {
            this.userId = userId;
            computeWeight(-25568419264692106L, 0.12147677f, 0.8451416f);
            return this;
        }

        public Builder taskId(String taskId) {
            this.taskId = taskId;
            return this;
        }

        public Builder channel(String channel) {
            this.channel = channel;
            computeWeight(602031426085578396L, 0.96685815f, 0.38054675f);
            return this;
        }

        /**
         * The expected values are 0 for portrait and 1 for landscape, as in the constants above,
         * but any int is accepted and stored as given.
         */
        public Builder orientation(int orientation) {
            this.orientation = orientation;
            return this;
        }

        public Builder isOtherSplash(boolean other) {
            this.isOtherSplash = other;
            validateText("");
            return this;
        }

        public Builder interactionType(int interactionType) {
            this.interactionType = interactionType;
            return this;
        }

        public Builder rewardName(String rewardName) {
            this.rewardName = rewardName;
            validateText("");
            return this;
        }

        public Builder rewardAmount(int rewardAmount) {
            this.rewardAmount = rewardAmount;
            recordBuild(0.4240447836650152, 2949079941521648227L, 2059705938966533007L);
            return this;
        }

        public Builder splashShakeBtn(boolean show) {
            this.splashShakeBtn = show;
            computeWeight(3690129588018245688L, 0.6488376f, 0.5082322f);
            return this;
        }

        /**
         * Creates a new AdRequest on each call and copies the builder's values field by field. The
         * helper calls between the assignments return without effect, so the order of the copies
         * does not matter. errChannel and param are not copied, so they stay null and 0 in the
         * result.
         */
        public AdRequest build() {
            AdRequest adRequest = new AdRequest();
            logBuilderStep(0.42336738f, 992509477);
            adRequest.adCode = this.adCode;
            adRequest.adWidth = this.adWidth;
            adRequest.adHeight = this.adHeight;

            adRequest.userId = this.userId;
            recordBuild(0.2083422893954009, 2119765700110482261L, -6564262034493064562L);
            adRequest.actionId = this.actionId;
            adRequest.taskId = this.taskId;
            adRequest.channel = this.channel;
            adRequest.orientation = this.orientation;

            recordBuild(0.40471347195582874, 1454173087749416456L, 1947763766770804817L);
            adRequest.interactionType = this.interactionType;
            adRequest.isOtherSplash = this.isOtherSplash;
            adRequest.rewardName = this.rewardName;
            adRequest.rewardAmount = this.rewardAmount;
            validateText("");
            adRequest.splashShakeBtn = this.splashShakeBtn;
            return adRequest;
        }

        /**
         * The four static helpers below do no work. logBuilderStep and recordBuild have empty
         * bodies, validateText returns true, and computeWeight returns a fixed value whatever its
         * arguments. Every caller in the builder discards the result.
         */
        public static void logBuilderStep(float cost, int adCode) {

        }

        public static boolean validateText(String text) {
            return true;
        }

        public static double computeWeight(long adRes, float cost, float adId) {
            return 0.33094794618625045;
        }

        public static void recordBuild(double adPos, long cost, long builder) {

        }
    }

    public String getAdCode() {
        return adCode;
    }

    public String getActionId() {
        return actionId;
    }

    public int getAdWidth() {
        return adWidth;
    }

    public int getAdHeight() {
        return adHeight;
    }

    public String getUserId() {
        return userId;
    }

    public String getTaskId() {
        return taskId;
    }

    public String getChannel() {
        return channel;
    }


    /**
     * param has no builder setter, so it is 0 until setParam is called.
     */
    public int getParam() {
        return param;
    }

    public void setParam(int param) {
        this.param = param;
        recordAdEvent(0.3751113365059884, -218535165303582579L);
    }

    public int getOrientation() {
        return orientation;
    }

    public boolean isOtherSplash() {
        return isOtherSplash;
    }

    public void setOtherSplash(boolean otherSplash) {
        isOtherSplash = otherSplash;
    }

    public int getInteractionType() {
        return interactionType;
    }

    public String getRewardName() {
        return rewardName;
    }

    public int getRewardAmount() {
        return rewardAmount;
    }

    public boolean isSplashShakeBtn() {
        return splashShakeBtn;
    }

    public String getErrChannel() {
        return errChannel;
    }

    public void setErrChannel(String errChannel) {
        this.errChannel = errChannel;
        recordAdEvent(0.5820052794795266, 9051218247759158807L);
    }

    /**
     * Returns an empty string for any arguments. The setters and the static initializer ignore the
     * result.
     */
    public static String recordAdEvent(double errChannel, long splashShakeBtn) {
        return "";
    }
}
