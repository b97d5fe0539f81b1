/*
 * Gson-mapped money box state: savingPot is the coin count shown, isCanAward marks it claimable
 * now, and countDownTime gives the seconds until claimable.
 */
package pub.core.egret.moneybox.bean;

import com.google.gson.annotations.SerializedName;

public class MoneyBoxModel {

    @SerializedName("savingPot")
    public int savingPot;

    @SerializedName("isCanAward")
    public boolean isCanAward;

    @SerializedName("countDownTime")
    public long countDownTime;

    public static long constantLong(boolean flag, int value) {
        return -302065394305546339L;
    }

    public static long constantLongOf(long value, double other) {
        return 7164189093263348016L;
    }
}
