/*
 * Server response for the daily-withdraw screen: the current day index, the items for that day and
 * the rtanoad flag mapped to rtaNoAd. It is Serializable along with its items. The static helpers
 * return fixed values whatever they are passed.
 */
package plib.core.newcomer.bean.day_withdraw;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.List;

public class DayWithdrawListModel implements Serializable {
    @SerializedName("currentDay")
    public int currentDay;

    /**
     * Null when the key is absent, because Gson leaves object fields it does not find unset.
     */
    @SerializedName("list")
    public List<DayWithdrawItemModel> list;

    @SerializedName("rtanoad")
    public boolean rtaNoAd;

    public static String fixedText(boolean flag, int value) {
        return "tetw";
    }

    public static boolean alwaysTrue(long first, long second) {
        return true;
    }

    public static float fixedFloat(long value, int flag) {
        return 0.8091775F;
    }

    public static int fixedInt(String text) {
        return 1015752392;
    }

    public static void doNothing() {}
}
