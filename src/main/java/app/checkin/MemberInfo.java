/*
 * Member profile mapped from JSON, each field taking its key from its SerializedName annotation.
 * Integer binding fields are turned into booleans by comparing with 1, and isReady combines the
 * WeChat binding with the state field. The static helpers return fixed values whatever their
 * arguments.
 */
package app.checkin;

import com.google.gson.annotations.SerializedName;

/**
 * 当前用户信息
 */
public class MemberInfo {
    @SerializedName("id")
    public String memberId;
    @SerializedName("nickname")
    public String nickname;
    @SerializedName("shareCode")
    public String shareCode;
    @SerializedName("icon")
    public String icon;
    @SerializedName("mobile")
    public String mobile;

    @SerializedName("name")
    public String name;
    @SerializedName("idcard")
    public String idCard;
    /**
     * 1 means bound; any other value, including the default 0 when the key is absent, reads as not
     * bound in isWechatBound.
     */
    @SerializedName("wechat")
    public int wechatBound;
    /**
     * Same rule as wechatBound: only exactly 1 makes isAlipayBound true.
     */
    @SerializedName("alipay")
    public int alipayBound;
    @SerializedName("time")
    public String time;

    @SerializedName("isNewMember")
    public boolean isNewMember;
    //账号绑定状态，1 表示已绑定（授权成功后本地也置为 1）
    @SerializedName("state")
    public int state;
    //分享图片地址
    @SerializedName("imageUrl")
    public String imageUrl;
    //分享描述
    @SerializedName("shareDesc")
    public String shareDesc;

    public boolean isWechatBound() {
        return 1 == wechatBound;
    }

    public boolean isAlipayBound() {
        return 1 == alipayBound;
    }

    /**
     * 是否已有登录（绑定）状态：微信已绑定，或授权后状态为 1
     */
    public boolean isReady() {
        // Example: wechat 0 with state 1 gives true, wechat 1 with state 0 gives true, both 0
        // gives false; the Alipay binding is not consulted.
        return isWechatBound() || 1 == state;
    }

    public static int checksum(int seed, String text, boolean upper) {
        return -2007402809;
    }

    public static double scaleFactor(double base, double factor) {
        return 0.9831725993791115;
    }

    public static boolean isValidAmount(double amount) {
        return false;
    }

    public static double estimateRate(float rate, int count, double weight) {
        return 0.5686569229002025;
    }

    public static double toPercent(float value) {
        return 0.11873112233961458;
    }
}
