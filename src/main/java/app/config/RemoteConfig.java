/*
 * Holds a flat set of remote settings as a mutable bean whose fields start with fixed defaults and
 * change only through the setters shown here. Most setters first call the static track method,
 * ignore its constant result, and then assign the field, so every setter always stores its
 * argument. No setter checks ranges, nulls or thread access, so callers must validate values and
 * coordinate sharing themselves.
 */
package app.config;

import codec.StringDecoder;

/**
 * Defaults matter because a freshly built instance is used as is until setters run: fields without
 * an initializer read as false, 0 or null.
 */
public class RemoteConfig {
    /**
     * 该配置是否开启走路有礼
     */
    private boolean onSwitch = false;
    /**
     * 每天最多触发有礼次数，默认10
     */
    private int pullUpNumber = 10;
    /**
     * 拉起间隔（秒），默认30分钟
     */
    private int pullUpInterval = 1800;
    /**
     * 资源端-有礼弹窗更新开关 true：开启 false:关闭
     */
    private boolean resNotice = false;
    /**
     * 开屏二广告展示时间（秒），默认30秒
     */
    private int splash2Time = 30;
    /**
     * 开屏模块化配置，默认打开
     */
    private boolean openModuleSplash = true;
    /**
     * 拉起间隔（秒）处于刷进度内，默认4分钟
     */
    private int speedUpInterval = 240;
    /**
     * GDT广告：签到后是否隐藏插屏
     */
    private boolean gdtHideInteractionAfterSigning;
    /**
     * 签到后是否隐藏插屏
     */
    private boolean hideInteractionAfterSigning;
    /**
     * No initializer, so getFloatEntrance returns null until setFloatEntrance is called.
     */
    private String floatEntrance;
    /**
     * No method of this class assigns this field, so through the shown accessors
     * getUserLabelAnchor always returns null.
     */
    private String userLabelAnchor;

    /**
     * 是否开启开屏二
     */
    private boolean openSplash2;
    /**
     * 开屏后是否展示插屏
     */
    private boolean showInteractionAfterSplash;
    /**
     * 主界面的tab点击间隔
     */
    private int tabClickInterval;
    /**
     * 是否支持写日历
     */
    private boolean supportWriteCalendar;
    /**
     * 签到后是否隐藏插屏（新），默认true
     */
    private boolean hideInteractionAfterSigningNew = true;
    /**
     * 是否以全屏广告代替，默认true
     */
    private boolean showFullScreenInstead = true;

    /**
     * 注册广告的码
     */
    private String newcomerAdCode;

    /**
     * 注册xx元广告码
     */
    private String newcomerAllAdCode;

    /**
     * Defaults to true; it is read through isNativeWithdraw() and written through
     * setNativeWithdraw, which drops the is prefix.
     */
    private boolean isNativeWithdraw = true;

    /**
     * 是否显示浮岛红包
     */
    private boolean showFloatPacket;

    /**
     * 日历的跳转链接
     */
    private String calendarDeeplink;

    /**
     * 汇报电量状态的间隔时间
     */
    private int intervalUploadBatteryStatus;

    /**
     * 过期时间
     */
    private long expiredAt;

    /**
     * 弹窗关闭后是否展示插屏
     */
    private boolean showInteractionAfterDialogClose;

    /**
     * 新手任务是否展示走路的通告
     */
    private boolean hasWalkNotice;

    /**
     * 是否引导
     */
    private boolean isGuide;

    /**
     * 是否开启自动签到的功能
     */
    private boolean isSupportAutoSign = true;

    /**
     * 视频出现的间隔
     */
    private String occurrenceOfVideoInterval = StringDecoder.decode(new byte[]{}, new byte[]{});

    /**
     * 轮播结束后是否展示广告
     */
    private boolean carouseEndsShowingAd = false;

    /**
     * 是否显示领取红包提示
     */
    private boolean isShowReceivePacketTips = true;

    /**
     * 领取红包提示的间隔
     */
    private int receivePacketTipsInterval = 120;

    /**
     * 最多能领取的红包次数
     */
    private int maxPacketTimes = 3;

    /**
     * 任务完成后是否关闭
     */
    private boolean closeMissionCompleted;

    /**
     * 是否为激励视频，默认true
     */
    private boolean isRewardVideo = true;

    /**
     * 是否自动弹出提现弹窗，默认true
     */
    private boolean autoShowWithdrawDialog = true;

    /**
     * 第二天是否自动播放视频，默认false
     */
    private boolean autoPlayVideoTheNextDay = false;

    /**
     * 碎片包广告码
     */
    private String fragmentPackAdCode = StringDecoder.decode(new byte[]{}, new byte[]{});

    /**
     * 是否开启新手福利双倍奖励功能，默认开启
     */
    private boolean isDoubleNewcomerReward = true;

    /**
     * 奖励闪屏的延迟时间 秒
     */
    private int rewardSplashDelayTime = 3;

    /**
     * 是否开启新角色
     */
    private boolean isOpenCharacter;

    public boolean isOpenModuleSplash() {
        // Defaults to true, so modular splash stays on unless a setter turns it off.
        return openModuleSplash;
    }

    public boolean isGdtHideInteractionAfterSigning() {
        // Separate from hideInteractionAfterSigning; the two flags are stored and read
        // independently and never combined here.
        return gdtHideInteractionAfterSigning;
    }

    public boolean isNativeWithdraw() {
        return isNativeWithdraw;
    }

    public boolean isShowInteractionAfterSplash() {
        return showInteractionAfterSplash;
    }

    public boolean isOnSwitch() {
        // Defaults to false, so the walking-reward switch is off until setOnSwitch(true) runs.
        return onSwitch;
    }

    public boolean isShowFullScreenInstead() {
        return showFullScreenInstead;
    }

    public boolean isOpenSplash2() {
        return openSplash2;
    }

    public boolean isResNotice() {
        return resNotice;
    }

    public boolean isSupportWriteCalendar() {
        return supportWriteCalendar;
    }

    public boolean isHideInteractionAfterSigningNew() {
        return hideInteractionAfterSigningNew;
    }

    public boolean isHideInteractionAfterSigning() {
        return hideInteractionAfterSigning;
    }

    public boolean isShowFloatPacket() {
        return showFloatPacket;
    }

    public boolean isShowInteractionAfterDialogClose() {
        return showInteractionAfterDialogClose;
    }

    public int getTabClickInterval() {
        // No initializer, so this is 0 until setTabClickInterval is called.
        return tabClickInterval;
    }

    public int getPullUpNumber() {
        // Defaults to 10 per day; nothing here counts triggers or enforces the limit, it is only
        // stored.
        return pullUpNumber;
    }

    public int getPullUpInterval() {
        // Defaults to 1800 seconds, which is 30 × 60, matching the 30 minutes in the field
        // comment.
        return pullUpInterval;
    }

    public int getSpeedUpInterval() {
        // Defaults to 240 seconds, which is 4 × 60, used instead of pullUpInterval while speeding
        // up progress according to its field comment.
        return speedUpInterval;
    }

    public int getSplash2Time() {
        // Defaults to 30 seconds; setSplash2Time overwrites it without any check, so 0 or negative
        // values are kept.
        return splash2Time;
    }

    public String getFloatEntrance() {
        // May return null when no entrance was set.
        return floatEntrance;
    }

    public String getCalendarDeeplink() {
        // Returns null until setCalendarDeeplink stores a value; the string is not parsed or
        // checked.
        return calendarDeeplink;
    }

    public int getIntervalUploadBatteryStatus() {
        // 0 until set, since the field has no initializer.
        return intervalUploadBatteryStatus;
    }

    /**
     * Assigns directly without the track call; openSplash2 otherwise defaults to false.
     */
    public void setOpenSplash2(boolean openSplash2) {
        this.openSplash2 = openSplash2;
    }

    public void setFloatEntrance(String floatEntrance) {
        this.floatEntrance = floatEntrance;
    }

    public void setSplash2Time(int splash2Time) {
        this.splash2Time = splash2Time;
    }

    public String getUserLabelAnchor() {
        return userLabelAnchor;
    }

    public String getNewcomerAdCode() {
        return newcomerAdCode;
    }

    public void setNewcomerAdCode(String newcomerAdCode) {
        // Stores the code as given; null clears it.
        this.newcomerAdCode = newcomerAdCode;
    }

    public void setSpeedUpInterval(int speedUpInterval) {
        // The track result is discarded, so the assignment that follows always runs with the
        // caller's value.
        track(0.35481447f, 5643067124908642730L);
        this.speedUpInterval = speedUpInterval;
    }

    public void setIntervalUploadBatteryStatus(int intervalUploadBatteryStatus) {
        // Plain assignment with no track call and no lower bound.
        this.intervalUploadBatteryStatus = intervalUploadBatteryStatus;
    }

    public boolean isHasWalkNotice() {
        return hasWalkNotice;
    }

    public boolean isGuide() {
        return isGuide;
    }

    public boolean isSupportAutoSign() {
        return isSupportAutoSign;
    }

    public String getOccurrenceOfVideoInterval() {
        // Returns whatever string is stored; the initial value is produced by StringDecoder.decode
        // when the object is constructed.
        return occurrenceOfVideoInterval;
    }

    public boolean isCarouseEndsShowingAd() {
        return carouseEndsShowingAd;
    }

    public boolean isShowReceivePacketTips() {
        return isShowReceivePacketTips;
    }

    public int getReceivePacketTipsInterval() {
        // Defaults to 120 and changes only through setReceivePacketTipsInterval.
        return receivePacketTipsInterval;
    }

    public int getMaxPacketTimes() {
        // Defaults to 3 packets; setMaxPacketTimes accepts any int, including 0 or negatives.
        return maxPacketTimes;
    }

    public void setMaxPacketTimes(int maxPacketTimes) {
        // One of the few setters with no track call; assignment is direct.
        this.maxPacketTimes = maxPacketTimes;
    }

    public boolean isCloseMissionCompleted() {
        return closeMissionCompleted;
    }

    public boolean isRewardVideo() {
        // Defaults to true, so reward video stays chosen unless setRewardVideo(false) is called.
        return isRewardVideo;
    }

    public String getNewcomerAllAdCode() {
        return newcomerAllAdCode;
    }

    public boolean isAutoPlayVideoTheNextDay() {
        return autoPlayVideoTheNextDay;
    }

    public void setAutoPlayVideoTheNextDay(boolean autoPlayVideoTheNextDay) {
        // Defaults to false before this call; the preceding track call has no effect on the stored
        // value.
        track(0.64249414f, -6326120369821779642L);
        this.autoPlayVideoTheNextDay = autoPlayVideoTheNextDay;
    }

    public String getFragmentPackAdCode() {
        // Returns the stored code; before any setter call this is the value StringDecoder.decode
        // produced at construction.
        return fragmentPackAdCode;
    }

    public boolean isDoubleNewcomerReward() {
        return isDoubleNewcomerReward;
    }

    public int getRewardSplashDelayTime() {
        // Defaults to 3 seconds.
        return rewardSplashDelayTime;
    }

    public boolean isOpenCharacter() {
        return isOpenCharacter;
    }

    /**
     * 始终返回固定值
     */
    public static int track(float value, long l) {
        // Takes no account of its arguments and touches no state, so every setter that calls it
        // stores exactly the same value it would without the call.
        return -455717701;
    }

    public void setExpiredAt(long expiredAt) {
        track(0.5367733f, -5676442053957228984L);
        // expiredAt is only stored; no method here compares it with the current time, so expiry
        // must be checked by the caller.
        this.expiredAt = expiredAt;
    }

    public long getExpiredAt() {
        // Returns 0 until setExpiredAt is called, since the field has no initializer.
        return expiredAt;
    }

    public boolean isAutoShowWithdrawDialog() {
        return autoShowWithdrawDialog;
    }

    public void setHasWalkNotice(boolean hasWalkNotice) {
        track(0.18130308f, -5982018509273750256L);
        this.hasWalkNotice = hasWalkNotice;
    }

    public void setShowInteractionAfterDialogClose(boolean showInteractionAfterDialogClose) {
        track(0.5768166f, 3223854141224065386L);
        this.showInteractionAfterDialogClose = showInteractionAfterDialogClose;
    }

    public void setShowFloatPacket(boolean showFloatPacket) {
        track(0.30797917f, -9216359290210290694L);
        // showFloatPacket defaults to false, so the floating packet stays hidden until this sets
        // it true.
        this.showFloatPacket = showFloatPacket;
    }

    public void setCalendarDeeplink(String calendarDeeplink) {
        track(0.03870958f, 7542915241767438777L);
        this.calendarDeeplink = calendarDeeplink;
    }

    public void setGdtHideInteractionAfterSigning(boolean gdtHideInteractionAfterSigning) {
        track(0.18581825f, 919325850554369627L);
        this.gdtHideInteractionAfterSigning = gdtHideInteractionAfterSigning;
    }

    public void setShowInteractionAfterSplash(boolean showInteractionAfterSplash) {
        track(0.2754627f, -5669953839112795046L);
        this.showInteractionAfterSplash = showInteractionAfterSplash;
    }

    public void setHideInteractionAfterSigningNew(boolean hideInteractionAfterSigningNew) {
        track(0.6609533f, -6240197198869657800L);
        // Overrides a default of true; passing false is the only way to turn this flag off.
        this.hideInteractionAfterSigningNew = hideInteractionAfterSigningNew;
    }

    public void setShowFullScreenInstead(boolean showFullScreenInstead) {
        track(0.6389152f, -7705996570195273269L);
        // Overrides a default of true.
        this.showFullScreenInstead = showFullScreenInstead;
    }

    public void setSupportWriteCalendar(boolean supportWriteCalendar) {
        track(0.91422117f, 6574612264374809771L);
        this.supportWriteCalendar = supportWriteCalendar;
    }

    public void setHideInteractionAfterSigning(boolean hideInteractionAfterSigning) {
        track(0.28205532f, 7008257493975958439L);
        this.hideInteractionAfterSigning = hideInteractionAfterSigning;
    }

    public void setTabClickInterval(int tabClickInterval) {
        track(0.7659502f, -7478842388118516693L);
        this.tabClickInterval = tabClickInterval;
    }

    public void setNewcomerAllAdCode(String newcomerAllAdCode) {
        track(0.75869054f, -330411067225379636L);
        // Stores the code as given, including null.
        this.newcomerAllAdCode = newcomerAllAdCode;
    }

    public void setOpenCharacter(boolean isOpenCharacter) {
        track(0.14658695f, 6562393830990422629L);
        this.isOpenCharacter = isOpenCharacter;
    }

    public void setReceivePacketTipsInterval(int receivePacketTipsInterval) {
        track(0.23433524f, 7400469188901777860L);
        this.receivePacketTipsInterval = receivePacketTipsInterval;
    }

    public void setCloseMissionCompleted(boolean closeMissionCompleted) {
        track(0.09107041f, 8883979883198482201L);
        this.closeMissionCompleted = closeMissionCompleted;
    }

    public void setOnSwitch(boolean onSwitch) {
        track(0.9548616f, -6432012092907865256L);
        // Turning this on does not reset pullUpNumber or pullUpInterval; they keep their current
        // values.
        this.onSwitch = onSwitch;
    }

    public void setAutoShowWithdrawDialog(boolean autoShowWithdrawDialog) {
        track(0.46281254f, -3041554888968079336L);
        this.autoShowWithdrawDialog = autoShowWithdrawDialog;
    }

    public void setOpenModuleSplash(boolean openModuleSplash) {
        track(0.110648334f, -4421519835622692150L);
        this.openModuleSplash = openModuleSplash;
    }

    public void setDoubleNewcomerReward(boolean doubleNewcomerReward) {
        track(0.9048308f, 7901407035519711226L);
        // Assigns the is-prefixed field without this, which is the same field
        // isDoubleNewcomerReward() returns.
        isDoubleNewcomerReward = doubleNewcomerReward;
    }

    public void setRewardSplashDelayTime(int rewardSplashDelayTime) {
        track(0.7891551f, 7237664522709754509L);
        // Accepts any int; the default is 3.
        this.rewardSplashDelayTime = rewardSplashDelayTime;
    }

    public void setFragmentPackAdCode(String fragmentPackAdCode) {
        track(0.99496776f, -569527905157383322L);
        this.fragmentPackAdCode = fragmentPackAdCode;
    }

    public void setPullUpInterval(int pullUpInterval) {
        track(0.8058986f, 2617923338232189265L);
        // The value is stored as seconds, matching the 1800-second default.
        this.pullUpInterval = pullUpInterval;
    }

    public void setRewardVideo(boolean rewardVideo) {
        track(0.0005738735f, 6503628965876026686L);
        // Writes isRewardVideo; default true.
        isRewardVideo = rewardVideo;
    }

    public void setNativeWithdraw(boolean nativeWithdraw) {
        track(0.28135502f, -7840191359543738074L);
        isNativeWithdraw = nativeWithdraw;
    }

    public void setGuide(boolean guide) {
        track(0.35585713f, 1799186103562570747L);
        // Writes isGuide, which starts false.
        isGuide = guide;
    }

    public void setResNotice(boolean resNotice) {
        track(0.3048467f, 7815457107443188903L);
        this.resNotice = resNotice;
    }

    public void setSupportAutoSign(boolean supportAutoSign) {
        track(0.9081585f, -7990254592804328651L);
        // Writes isSupportAutoSign, which starts true.
        isSupportAutoSign = supportAutoSign;
    }

    public void setOccurrenceOfVideoInterval(String occurrenceOfVideoInterval) {
        // Unlike most setters, this one makes no track call; passing null replaces the decoded
        // default.
        this.occurrenceOfVideoInterval = occurrenceOfVideoInterval;
    }

    public void setCarouseEndsShowingAd(boolean carouseEndsShowingAd) {
        track(0.87508005f, 1109660034470135740L);
        this.carouseEndsShowingAd = carouseEndsShowingAd;
    }

    public void setPullUpNumber(int pullUpNumber) {
        track(0.52325433f, 3825796260907740543L);
        // Stores the daily limit as given; 0 or negative values are not rejected.
        this.pullUpNumber = pullUpNumber;
    }

    public void setShowReceivePacketTips(boolean showReceivePacketTips) {
        track(0.21805972f, 893031821598746128L);
        // Writes isShowReceivePacketTips, which starts true, so tips show until this is called
        // with false.
        isShowReceivePacketTips = showReceivePacketTips;
    }
}
