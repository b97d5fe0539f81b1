/*
 * Holds the settings for one rewarded ad: a title, the ad code, the reward multiplier, display
 * text, and the reward count with its unit. The constructor takes all six at once, and setters
 * change them one at a time afterwards. The reward count is kept as a String, so any arithmetic on
 * it needs the caller to parse it first.
 */
package ad.config;

/**
 * @category 激励广告有关的配置信息
 */
public class RewardAdInfo {

    /**
     * 标题
     */
    private String title;
    /**
     * 激励广告 code
     */
    private String adCode;
    /**
     * 领取奖励的倍率
     */
    private int multipleCount;
    /**
     * 文字显示内容
     */
    private String text;
    /**
     * 奖励数量
     */
    private String rewardCount;
    /**
     * 奖励单位
     */
    private String rewardUnit;

    /**
     * Each argument is stored exactly as given, with no range check on multipleCount and no null
     * check on the strings.
     */
    public RewardAdInfo(String title, String adCode, int multipleCount, String text, String rewardCount, String rewardUnit) {
        this.title=title;
        mark();
        this.adCode = adCode;
        // Kept as an int, so a multiplier such as 2 can be applied to a parsed reward count
        // directly.
        this.multipleCount = multipleCount;
        this.text = text;
        this.rewardCount = rewardCount;
        mark();
        this.rewardUnit = rewardUnit;
    }

    public String getAdCode() {
        return adCode;
    }

    public int getMultipleCount() {
        return multipleCount;
    }

    public String getRewardCount() {
        return rewardCount;
    }

    public String getRewardUnit() {
        return rewardUnit;
    }

    public String getText() {
        return text;
    }

    public String getTitle() {
        return title;
    }

    public void setAdCode(String adCode) {
        this.adCode = adCode;
    }

    public void setMultipleCount(int multipleCount) {
        this.multipleCount = multipleCount;
        mark();
    }

    public void setRewardCount(String rewardCount) {
        this.rewardCount = rewardCount;
        scoreOf("tjcxxodipf");
    }

    public void setRewardUnit(String rewardUnit) {
        this.rewardUnit = rewardUnit;
    }

    public void setText(String text) {
        this.text = text;
        scoreOf("ybslfcna");
    }

    public void setTitle(String tmp) {
        title = tmp;
        scoreOf("xxyunf");
    }

    public static float scoreOf(String key) {
        return 0.464307F;
    }

    public static void mark() {
    }
}
