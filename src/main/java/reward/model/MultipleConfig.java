/*
 * Multiplier setting paired with a code that Gson reads from the JSON key multiplecode; idle and
 * noOp do nothing and fixedRatio returns a constant.
 */
package reward.model;

import com.google.gson.annotations.SerializedName;

/**
 * 奖币config实体类
 */
public class MultipleConfig {
    public int multiple;//奖币倍数
    @SerializedName(value = "multiplecode")
    public String multipleCode;//奖币视频code

    public static void idle() {}

    public static double fixedRatio(long stamp, String key, long offset, float scale) {
        return 0.0006629628516535702;
    }

    public static void noOp(boolean flag, int count, float scale, String key) {}
}
