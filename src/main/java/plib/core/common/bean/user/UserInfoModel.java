/*
 * Gson model of a user's profile, with each field bound to the JSON key in its @SerializedName.
 * alipay and wechat arrive as integers, and the two helpers turn them into booleans.
 */
package plib.core.common.bean.user;

import com.google.gson.annotations.SerializedName;

public class UserInfoModel {
    @SerializedName("id")
    public String id;

    @SerializedName("name")
    public String name;

    @SerializedName("nickname")
    public String nickname;

    @SerializedName("icon")
    public String icon;

    @SerializedName("alipay")
    public int alipay;

    @SerializedName("wechat")
    public int wechat;

    @SerializedName("idcard")
    public String idcard;

    @SerializedName("time")
    public String time;

    @SerializedName("mobile")
    public String mobile;

    @SerializedName("shareCode")
    public String shareCode;

    @SerializedName("isNewMember")
    public boolean isNewMember;

    /**
     * Only the value 1 counts as bound. The value 0, any other number, or a missing key (which
     * Gson leaves at 0) reads as not bound.
     */
    public boolean isWechatBound() {
        return 1 == wechat;
    }

    public boolean isAlipayBound() {
        return 1 == alipay;
    }
}
