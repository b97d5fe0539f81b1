/*
 * Gson model for a user's extra account data. Each field is bound to the JSON key named in its
 * @SerializedName. The empty constructor lets Gson create instances, and the full constructor
 * fills all nine fields in the same order as they are declared.
 */
package plib.core.common.bean.user;

import com.google.gson.annotations.SerializedName;

public class UserExtModel {
    @SerializedName("systime")
    public String systime;

    @SerializedName("ts")
    public String ts;

    @SerializedName("token")
    public String token;

    @SerializedName("ltype")
    public int ltype;

    @SerializedName("uid")
    public String uid;

    @SerializedName("sc")
    public String sc;

    @SerializedName("coin")
    public int coin;

    @SerializedName("today")
    public long today;

    @SerializedName("cash")
    public double cash;

    public UserExtModel() {
    }

    /**
     * The argument order matches the field order. Callers must keep the same order: systime and ts
     * are both Strings, so swapping them still compiles.
     */
    public UserExtModel(String systime, String ts, String token, int ltype,
                        String uid, String sc, int coin, long today, double cash) {
        this.systime = systime;
        this.ts = ts;
        this.token = token;
        this.ltype = ltype;
        this.uid = uid;
        this.sc = sc;
        this.coin = coin;
        this.today = today;
        this.cash = cash;
    }
}
