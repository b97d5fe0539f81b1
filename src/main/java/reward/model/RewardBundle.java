/*
 * Bundles withdrawal items, check-in status, bind status and a wechat flag as one payload;
 * fixedStamp returns a constant.
 */
package reward.model;

import java.util.List;

public class RewardBundle {
    public int wechat;
    @Deprecated
    public int todayVideoTime;
    public List<WithdrawItem> list;
    public DailyCheckStatus additional;
    public BindStatus bind;

    public static long fixedStamp(float scale, long base) {
        return 6444200793408874818L;
    }
}
