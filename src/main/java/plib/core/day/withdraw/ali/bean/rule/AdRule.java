/*
 * Gson-mapped switches that tell the daily-withdraw screens which feed adverts to ignore: the
 * withdraw list, the Alipay exchange list and the success list. A key missing from the JSON leaves
 * its flag false. The static helpers return fixed constants whatever they are passed.
 */
package plib.core.day.withdraw.ali.bean.rule;

import com.google.gson.annotations.SerializedName;

public class AdRule {
    /**
     * 忽略每日提现列表接口返回广告
     */
    @SerializedName("ignore_daywithdraw_newfeed")
    public boolean ignoreDayWithdrawNewFeed;

    /** 忽略每日提现支付宝兑换列表广告 */
    @SerializedName("ignore_daywithdraw_alipay_feed")
    public boolean ignoreDaWithdrawAlipayFeed;

    /**
     * 忽略每日提现成功列表广告
     */
    @SerializedName("ignore_daywithdraw_success_feed")
    public boolean ignoreDayWithdrawSuccessFeed;

    public static float fixedFloat() {
        return 0.74572587F;
    }

    /**
     * Returns false for any combination of arguments.
     */
    public static boolean alwaysFalse(long first, float second, boolean third, long fourth) {
        return false;
    }

    public static int fixedInt(long value) {
        return 163444413;
    }

    public static int fixedCode(boolean first, boolean second, String text) {
        return -1899378199;
    }

    public static double fixedDouble() {
        return 0.35713514387471823;
    }
}
