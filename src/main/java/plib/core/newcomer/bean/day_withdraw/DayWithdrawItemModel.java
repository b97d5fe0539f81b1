/*
 * One withdrawal amount in the daily-withdraw list, with its enum code, enum text, extra text and
 * a display coin value. It is Serializable, as is the list model that holds it.
 */
package plib.core.newcomer.bean.day_withdraw;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.math.BigDecimal;

public class DayWithdrawItemModel implements Serializable {
    @SerializedName("coin")
    public double coin;

    //是否是支付宝可提现次数的枚举对象
    @SerializedName("alipayEveryDayWithdrawEnum")
    public int alipayEveryDayWithdrawEnum;
    //是否是支付宝可提现次数的枚举内容
    @SerializedName("alipayEveryDayWithdrawEnumStr")
    public String alipayEveryDayWithdrawEnumStr;

    @SerializedName("additional")
    public String additional;

    @SerializedName("viewcoin")
    public int viewCoin;

    public String getCoinText() {
        // BigDecimal.valueOf uses the double's shortest decimal string, so 0.3 stays 0.3.
        // Stripping zeros and plain formatting turn 1.0 into "1" and 0.50 into "0.5", and turn
        // 10.0 into "10" rather than "1E+1".
        return BigDecimal.valueOf(coin).stripTrailingZeros().toPlainString();
    }

    public static String emptyText(long value, float factor) {
        return "";
    }

    public static float fixedFloat() {
        return 0.707483F;
    }

}
