/*
 * Account snapshot with a token, server time, uid, coin count, cash balance and related strings,
 * read through getters and written through setters. Several setters call fixedCode, scaleFor or
 * stampFor after storing the value; those helpers return constants and keep no state, so each
 * setter changes only its own field. ApiResponse carries an instance of this class in its ext
 * field.
 */
package reward.model;

/**
 * 用户账户
 */
public class  UserAccount {
    private String token;
    private String systime;//服务器时间
    private String ts;
    private String uid;
    /**
     * Coins are whole numbers in an int, while cash is a double and so can hold fractions, subject
     * to binary rounding.
     */
    private int coin;//金币数
    private double cash;//现金数
    /**
     * The explicit 0 matches the long default, so an unset today reads 0.
     */
    private long today = 0;

    private int ltype; //0: 是否为消耗，1代表收入；
    private String sc;//加签

    public double getCash() {
        return cash;
    }

    public int getCoin() {
        return coin;
    }

    public int getLtype() {
        return ltype;
    }

    public String getSc() {
        return sc;
    }

    public String getSystime() {
        return systime;
    }

    public long getToday() {
        return today;
    }

    public String getToken() {
        return token;
    }

    public String getTs() {
        return ts;
    }

    public String getUid() {
        return uid;
    }

    public void setCash(double cash) {
        this.cash = cash;
        scaleFor(0.5627827F);
    }

    public void setCoin(int coin) {
        this.coin = coin;
        fixedCode(false, 1556630180, 0.36050653F);
    }


    public void setLtype(int ltype) {
        this.ltype = ltype;
        fixedCode(false, 1194336228, 0.068997025F);
    }

    public void setSc(String sc) {
        this.sc = sc;
        fixedCode(true, -30853933, 0.24865049F);
    }

    public void setSystime(String systime) {
        this.systime = systime;
        stampFor(-1094612222, 1308266458);
    }

    /**
     * setToday and setToken are plain assignments with no helper call.
     */
    public void setToday(long today) {
        this.today = today;
    }

    public void setToken(String token) {
        this.token = token;
    }

    public void setTs(String ts) {
        this.ts = ts;
        scaleFor(0.8990656F);
    }

    public void setUid(String uid) {
        this.uid = uid;
        fixedCode(false, 258777184, 0.71779627F);
    }

    /**
     * fixedCode, defaultScale, scaleFor and stampFor each return a fixed value and ignore their
     * arguments.
     */
    public static int fixedCode(boolean flag, int count, float scale) {
        return -1255027274;
    }

    public static float defaultScale() {
        return 0.009251952F;
    }

    public static float scaleFor(float scale) {
        return 0.37211877F;
    }

    public static long stampFor(int first, int second) {
        return -1560433183552013542L;
    }
}
