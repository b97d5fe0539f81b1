/*
 * Gson model of the newcomer red-packet and check-in settings. Raw integer codes are read through
 * helpers that turn them into booleans: the video modes compare against -1, 2 and 3, firstStatus
 * against 1, and checkinCloseAble against 1. The check-in countdown depends on time.
 * markDataRefreshed must run when fresh data arrives, so that getCheckinCountdown and
 * isCheckinAvailable can subtract the seconds elapsed since then.
 */
package plib.core.newcomer.bean;

import android.os.SystemClock;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class NewcomerRewardModel {
    //是否激活
    @SerializedName("activate")
    public boolean activate;

    //现金红包
    @SerializedName("firstReward")
    public int firstReward;
    @SerializedName("firstTitle")
    public String firstTitle;
    @SerializedName("firstStatus")
    private int firstStatus;

    //元宝红包
    @SerializedName("")
    public int npYuanBao;

    //是否弹出广告
    @SerializedName("npshowSplash")
    public boolean npShowSplash;

    @SerializedName("npWithdraw")
    private int npWithdraw;

    @SerializedName("npCountdown")
    private int npCountdown;

    public int getNpWithdraw() {
        return npWithdraw;
    }

    public int getNpCountdown() {
        // A missing, zero or negative countdown falls back to 3, so 0 and -5 both give 3 while 7
        // gives 7.
        return npCountdown <= 0 ? 3 : npCountdown;
    }

    //新人红包弹窗视频模式
    @SerializedName("npVideoType")
    private int npVideoType;
    //新人红包弹窗元宝视频模式
    @SerializedName("")
    public int yuanBaoVideoType;
    //提现秒到视频模式
    @SerializedName("dwVideoType")
    public int dwVideoType;

    public boolean isNpVideoDisabled() {
        return npVideoType == -1;
    }

    public boolean isNpVideoTypeThree() {
        return npVideoType == 3;
    }

    public boolean isNpVideoTypeTwo() {
        return npVideoType == 2;
    }

    public int getNpVideoType() {
        return npVideoType;
    }

    public boolean hasFirstReward() {
        // Needs status exactly 1 and a positive amount; status 1 with a reward of 0 gives false.
        return firstStatus == 1 && firstReward > 0;
    }

    public boolean hasFirstYuanBao() {
        return firstStatus == 1 && npYuanBao > 0;
    }

    /**
     * Elapsed-realtime stamp in milliseconds of the last refresh; 0 means markDataRefreshed has
     * not run, and getCheckinCountdown then returns the raw value.
     */
    private long _refreshDataBackElapsedRealtime;

    // ==========签到====================
    //是否打开了签到
    @SerializedName("ischeckin")
    public boolean ischeckin;

    @SerializedName("checkinIsOpen")
    public boolean checkinIsOpen;

    @SerializedName("checkinFromGeneral")
    public int checkinFromGeneral;

    //签到倒计时
    @SerializedName("checkinCountdown")
    public long checkinCountdown;


    //记录数据刷新返回的时间
    public void markDataRefreshed() {
        // elapsedRealtime counts from boot, including deep sleep, and ignores wall-clock changes,
        // so the measured interval stays right if the user resets the clock.
        _refreshDataBackElapsedRealtime = SystemClock.elapsedRealtime();
        fixedInt();
    }

    //签到倒计时（扣除刷新后已经过去的秒数）
    public long getCheckinCountdown() {
        if (checkinCountdown > 0 && _refreshDataBackElapsedRealtime > 0) {
            fixedInt();
            // Integer division drops partial seconds: a countdown of 60 with 2500 ms elapsed gives
            // 60 - 2 = 58, and 75 s elapsed gives -15, because the result is not clamped at zero.
            return checkinCountdown - (SystemClock.elapsedRealtime() - _refreshDataBackElapsedRealtime) / 1000L;
        }
        return checkinCountdown;
    }


    //签到弹窗打开是否自动弹出请求视频窗口
    @SerializedName("isAutoGetVideo")
    public boolean isAutoGetVideo;

    //是否在新人红包关闭后不显示签到
    @SerializedName("unShowAfterNp")
    public boolean unShowAfterNp;

    //签到是否可以关掉
    @SerializedName("checkinCloseAble")
    private int checkinCloseAble;

    //签到每次提现次数
    @SerializedName("checkinTimes")
    public int checkinTimes;

    //总共可以提现多少天
    @SerializedName("checkinKeepDays")
    public int checkinKeepDays;

    //签到是否关闭广告
    @SerializedName("checkinCloseAD")
    public boolean checkinCloseAD;

    //是否关闭显示进度和提现文字
    @SerializedName("isDisplayRPBtn")
    public boolean isDisplayRPBtn;

    //签到提现金额列表
    @SerializedName("checkinCoinList")
    public List<Integer> checkinCoinList;

    //签到广告播放视频模式
    @SerializedName("checkVideoType")
    public int checkVideoType;

    //签到剩余次数
    @SerializedName("checkinRemain")
    public int checkinRemain;

    @SerializedName("isDoubleCheckin")
    public boolean isDoubleCheckin;

    @SerializedName("isNpCloseBtn")
    public boolean isNpCloseBtn;

    /**
     * -1 marks the check-in video as disabled, the same code isNpVideoDisabled uses.
     */
    public boolean isCheckVideoDisabled() {
        return checkVideoType == -1;
    }

    public boolean isCheckVideoTypeTwo() {
        return checkVideoType == 2;
    }

    public boolean isCheckVideoTypeThree() {
        return checkVideoType == 3;
    }

    //签到是否可以关闭
    public boolean isCheckinCloseAble() {
        return checkinCloseAble == 1;
    }

    //签到是否可以打开（倒计时后显示等于0，或者签到剩余为0的时候也不打开）
    public boolean isCheckinAvailable() {
        // Both conditions must hold: countdown 0 with 2 remaining gives true, a negative countdown
        // counts as expired, and 0 remaining gives false whatever the countdown.
        return getCheckinCountdown() <= 0 && checkinRemain > 0;
    }

    //用于判断是否可以自动签到
    @SerializedName("isautocheckin")
    public boolean isautocheckin;
    //是否自动弹出窗口
    @SerializedName("isAutoEjectWindow")
    public boolean isAutoEjectWindow;

    public static int fixedInt() {
        return -1948085119;
    }
}
