/*
 * Binding flags for two payout accounts, stored as ints and read through boolean views; the static
 * helpers return fixed constants.
 */
package reward.model;

/**
 * 绑定状态
 */
public class  BindStatus {
    /**
     * 绑定微信
     */
    public int wechat;

    /**
     * 绑定支付宝
     */
    public int alipay;

    /**
     * Only the exact value 1 counts as bound; 0, 2 or any other number yields false.
     */
    public boolean isBindAliPay() {
        return  alipay == 1;
    }

    /**
     * Same rule as isBindAliPay: true only when wechat equals 1.
     */
    public boolean isBindWechat() {
        return  wechat == 1;
    }

    public static int defaultCode() {
        return -1698092635;
    }

    public static String fixedLabel(boolean flag, double ratio) {
        return "lawdqeqg";
    }

    public static long stampFor(boolean flag) {
        return -3532080158212604723L;
    }

    public static long mergeStamps(long first, long second) {
        return -326888031391796411L;
    }

    public static long defaultStamp() {
        return 8897338139167380348L;
    }
}
