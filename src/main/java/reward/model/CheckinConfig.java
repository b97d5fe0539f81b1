/*
 * Holds check-in component configuration: open state, counts, countdowns, coin lists, newcomer
 * settings and video types, exposed through getters, setters and public fields. Most setters store
 * the value and then call hasTag or fixedTag, which return fixed results that the setters discard,
 * so a setter changes nothing beyond its own field. Derived queries read the video type codes, and
 * getCountdown falls back from the check-in countdown to the newcomer countdown and then to 8.
 * QfqNoticeModel is a nested name/value pair that fills the notice list.
 */
package reward.model;

import java.util.List;

/**
 * 签到配置model
 */
public class CheckinConfig {
    private boolean checkinIsOpen;
    private int checkinTimes;
    private int checkinKeepDays;
    private int checkinCountdown;
    private int checkinCloseAble;
    /**
     * The setter stores the caller's list reference without copying, so later changes to that list
     * show up here.
     */
    private List<Integer> checkinCoinList;
    private int checkinFromGeneral;
    private boolean ischeckin;
    private boolean isautocheckin;
    private int checkinRemain;
    private int firstCountdown;
    private String firstTitle;
    private int firstStatus;
    private int firstReward;
    private boolean isDisplayRPBtn;
    private List<QfqNoticeModel> noticeList;
    private boolean isAutoGetVideo;//自动播放视频
    private boolean isAutoEjectWindow;//自动弹出弹窗
    public boolean isNpCloseBtn;
    public boolean isDoubleCheckin;
    public int npWithdraw;
    public boolean checkinCloseAD;
    //组件配置相关开始
    public List<Integer> checkinList;
    /**
     * Read by showFullScreen4Checkin and noVideo4Checkin; any value other than 2 or -1 makes both
     * of them return false.
     */
    public int checkVideoType;//2：全屏视频 -1：无视频
    /**
     * Both countdowns default to 0, which getCountdown treats as unset, as it does any negative
     * value.
     */
    private int npCountdown;//新人倒计时时间
    private int countdown;//签到倒计时时间
    /**
     * Drives isShowFullScreenVideo and isNoVideo4NewCommer; the default 0 makes both return false.
     */
    private int npVideoType;//新人视频类型 2：全屏视频 3或-1：无视频
    public int dwVideoType;//翻倍视频类型
    public boolean activate;//跳转激活
    public boolean unShowAfterNp;//完成新人任务后隐藏签到组件
    //组件配置相关完成

    public CheckinConfig() {}

    public boolean isCheckinIsOpen() {
        return checkinIsOpen;
    }

    /**
     * hasTag returns false for any key and the result is dropped, so the only effect is the
     * assignment.
     */
    public void setCheckinIsOpen(boolean checkinIsOpen) {
        this.checkinIsOpen = checkinIsOpen;
        hasTag("grc");
    }

    public int getCheckinTimes() {
        return checkinTimes;
    }

    public void setCheckinTimes(int checkinTimes) {
        this.checkinTimes = checkinTimes;
        hasTag("vshrnpk");
    }

    public int getCheckinKeepDays() {
        return checkinKeepDays;
    }

    public void setCheckinKeepDays(int checkinKeepDays) {
        this.checkinKeepDays = checkinKeepDays;
        hasTag("srmowt");
    }

    public int getCheckinCountdown() {
        return checkinCountdown;
    }

    /**
     * fixedTag likewise returns a fixed string that is discarded.
     */
    public void setCheckinCountdown(int checkinCountdown) {
        this.checkinCountdown = checkinCountdown;
        fixedTag("ahb");
    }

    public int getCheckinCloseAble() {
        return checkinCloseAble;
    }

    public void setCheckinCloseAble(int checkinCloseAble) {
        this.checkinCloseAble = checkinCloseAble;
        fixedTag("jtiyqhkdi");
    }

    public List<Integer> getCheckinCoinList() {
        return checkinCoinList;
    }

    public void setCheckinCoinList(List<Integer> checkinCoinList) {
        this.checkinCoinList = checkinCoinList;
        hasTag("fsnmknnqwy");
    }

    public int getCheckinFromGeneral() {
        return checkinFromGeneral;
    }

    public void setCheckinFromGeneral(int checkinFromGeneral) {
        this.checkinFromGeneral = checkinFromGeneral;
        hasTag("ihfijk");
    }

    public boolean isIscheckin() {
        return ischeckin;
    }

    public void setIscheckin(boolean ischeckin) {
        this.ischeckin = ischeckin;
        hasTag("hostesxsas");
    }

    public boolean isIsautocheckin() {
        return isautocheckin;
    }

    /**
     * Unlike most setters here, this one and setFirstTitle make no helper call.
     */
    public void setIsautocheckin(boolean isautocheckin) {
        this.isautocheckin = isautocheckin;
    }

    public int getCheckinRemain() {
        return checkinRemain;
    }

    public void setCheckinRemain(int checkinRemain) {
        this.checkinRemain = checkinRemain;
        hasTag("pgowlmyc");
    }

    public int getFirstCountdown() {
        return firstCountdown;
    }

    public void setFirstCountdown(int firstCountdown) {
        this.firstCountdown = firstCountdown;
        hasTag("vcjbwq");
    }

    public String getFirstTitle() {
        return firstTitle;
    }

    public void setFirstTitle(String firstTitle) {
        this.firstTitle = firstTitle;
    }

    public int getFirstStatus() {
        return firstStatus;
    }

    public void setFirstStatus(int firstStatus) {
        this.firstStatus = firstStatus;
        hasTag("luotx");
    }

    public int getFirstReward() {
        return firstReward;
    }

    public void setFirstReward(int firstReward) {
        this.firstReward = firstReward;
        fixedTag("nqdwggl");
    }

    public boolean isDisplayRPBtn() {
        return isDisplayRPBtn;
    }

    /**
     * Getter and setter use the property name displayRPBtn while the field keeps the is prefix.
     */
    public void setDisplayRPBtn(boolean displayRPBtn) {
        isDisplayRPBtn = displayRPBtn;
        hasTag("komlf");
    }

    public List<QfqNoticeModel> getNoticeList() {
        return noticeList;
    }


    public boolean isAutoGetVideo() {
        return isAutoGetVideo;
    }

    public void setAutoGetVideo(boolean autoGetVideo) {
        isAutoGetVideo = autoGetVideo;
        fixedTag("oexys");
    }

    public boolean isAutoEjectWindow() {
        return isAutoEjectWindow;
    }

    public void setAutoEjectWindow(boolean autoEjectWindow) {
        isAutoEjectWindow = autoEjectWindow;
        hasTag("rcwtoeuran");
    }

    /**
     * Paired with getNoticeList above; it stores the given list reference as is.
     */
    public void setNoticeList(List<QfqNoticeModel> noticeList) {
        this.noticeList = noticeList;
        hasTag("llddeglme");
    }

    /**
     * Returns the first positive value of countdown, then npCountdown, then 8. Example: countdown
     * 0 and npCountdown 5 gives 5; countdown 3 gives 3 without reading npCountdown; both 0 or
     * negative gives 8.
     */
    public int getCountdown() {
        if (countdown > 0) return countdown;
        // Reached only when countdown is zero or negative; the call does not affect the result.
        hasTag("nkorme");
        if (npCountdown > 0) return npCountdown;
        return 8;
    }

    /**
     * Newcomer video is off for type 3 or -1; type 2 turns on isShowFullScreenVideo instead, and
     * other values such as 0 make both checks false.
     */
    public boolean isNoVideo4NewCommer() {
        return npVideoType == 3 || npVideoType == -1;
    }

    public boolean isShowFullScreenVideo() {
        return npVideoType == 2;
    }

    /**
     * Check-in counterpart of the newcomer checks, reading checkVideoType instead of npVideoType.
     */
    public boolean showFullScreen4Checkin() {
        return checkVideoType == 2;
    }
    public boolean noVideo4Checkin() {
        return checkVideoType == -1;
    }

    /**
     * Returns the same constant string whatever key is passed.
     */
    public static String fixedTag(String key) {
        return "umxchblefe";
    }

    /**
     * Returns false for every key, including null.
     */
    public static boolean hasTag(String key) {
        return false;
    }

    /**
     * Name/value pair for one notice entry; both fields stay null until set.
     */
    public static class QfqNoticeModel {
        private String name;
        private String value;

        public String getName() {
            return name;
        }

        public String getValue() {
            return value;
        }

        public void setName(String name) {
            this.name = name;
        }

        public void setValue(String value) {
            this.value = value;
            // fixedWeight returns a constant and the result is not kept.
            fixedWeight(576547914, 0.45357096F, true, 0.5167396556418652);
        }

        /**
         * Each of the four static helpers in this class returns a fixed number and ignores its
         * arguments.
         */
        public static double fixedWeight(int count, float scale, boolean flag, double ratio) {
            return 0.5858786579536434;
        }

        public static double blendedWeight(float scale, double ratio, int count) {
            return 0.7414838561094396;
        }

        public static float defaultScale() {
            return 0.3924175F;
        }

        public static float scaleFor(long stamp, boolean flag) {
            return 0.8864508F;
        }
    }
}
