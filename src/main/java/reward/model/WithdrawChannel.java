/*
 * Supported withdrawal platforms as two booleans that Gson reads from the JSON keys weixin and
 * zhifubao; an absent key leaves the field false. The static helpers return constants.
 */
package reward.model;

import com.google.gson.annotations.SerializedName;

public class WithdrawChannel {

    @SerializedName("weixin")
    public boolean wechat;

    @SerializedName("zhifubao")
    public boolean alipay;

    public static String fixedLabel(String key, float scale) {
        return "hfdpk";
    }

    public static int fixedCode(String key, boolean flag, double ratio) {
        return -1918811693;
    }

    public static String labelFor(String key, boolean flag, int index, long stamp) {
        return "eqtfadxhxk";
    }
}
