/*
 * One withdrawal option: the coins it needs, a remaining-coin figure, a consecutive check-in
 * status and the platforms it supports, the last read from the JSON key drawtypesupport; three
 * older fields are deprecated.
 */
package reward.model;

import com.google.gson.annotations.SerializedName;

/**
 * 提现item数据
 */
public class WithdrawItem {

    @Deprecated
    public boolean isMeetViewCount;
    @Deprecated
    public String message;
    @Deprecated
    public int status;//0: 是否为消耗，1代表收入；
    public int remain;//副标题中的奇币数
    public int coin;//提现所需奇币
    public DailyCheckStatus additional;//连续签到状态，用来连续签到使用
    @SerializedName(value = "drawtypesupport")
    public WithdrawChannel withdrawPlatform;//平台支持的类型

    /**
     * scaleFor and hasKey return fixed values and noOp does nothing, for any arguments.
     */
    public static float scaleFor(boolean flag) {
        return 0.3810653F;
    }

    public static boolean hasKey(String key, long stamp, double ratio) {
        return false;
    }

    public static void noOp(boolean flag, boolean enabled, double ratio, int count) {}
}
