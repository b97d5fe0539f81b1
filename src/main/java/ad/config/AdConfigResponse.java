/*
 * Holds an ad-configuration response as plain mutable beans. AdConfigResponse wraps one
 * AdConfigModel, which carries top-level settings plus lists of PlatformBean, PositionBean and
 * PriorityBean, two UnitedEnable records, an AppConfig template and a string map. Each
 * PositionBean can in turn hold its own PriorityBean and an Originalities. Values go in only
 * through setters and come out through getters, with no validation and no cross-field checks, so
 * setters can be called in any order. Many setters call a static hook of their own class after
 * assigning and ignore what it returns. Every nested type except PlatformBean is an inner class,
 * so creating one needs an enclosing AdConfigResponse instance.
 */
package ad.config;

import java.util.List;
import java.util.Map;

import org.json.JSONObject;

/**
 * The only instance state is model; the nested types and static helpers below neither read nor
 * write it.
 */
public class AdConfigResponse extends BaseResponse {
    /**
     * No method of this class assigns this field, so getModel returns whatever it holds, which is
     * null by default.
     */
    private AdConfigModel model;

    /**
     * Returns the stored reference directly, with no copy and no null check.
     */
    public AdConfigModel getModel() {
        return model;
    }

    /**
     * Non-static inner class, so it is built as outer.new AdConfigModel() and keeps a hidden
     * reference to its AdConfigResponse, unlike the static PlatformBean.
     */
    public class AdConfigModel {
        private String activity_platform;// 当前激活渠道
        private List<PlatformBean> platform;// sdk初始化列表

        /**
         * Like the other String fields here, it stays null until its setter runs, and getters pass
         * that null straight through.
         */
        private String backupField;

        private String channel;

        private String csite;

        /**
         * No range or unit is enforced on day; any int, negative included, is stored as given.
         */
        private int day;

        /**
         * Kept as a long, so a value past the int range is stored whole; nothing here converts or
         * interprets its unit.
         */
        private long register_time;

        private int turn;

        //------ad config-------

        private int adTurn;

        /**
         * off, switchTo and the other primitive ints read 0 until set, so a caller cannot tell an
         * explicit 0 from a value that was never supplied.
         */
        private int off;

        private int switchTo;


        private List<PositionBean> position;//广告位组合

        /**
         * Stored as an int rather than a boolean; the setter does not restrict it to 0 or 1.
         */
        private int isForceWaterfall;

        /**
         * The same UnitedEnable type serves both fields. PositionBean declares int fields with
         * these two names, so a per-position int and a model-level flag object share names but not
         * types.
         */
        private UnitedEnable top_unEnable;
        private UnitedEnable csj_unEnable;

        private String aft;

        private String ftSign;

        private String presetAdMd5;

        private String presetAdUrl;

        private String captchaUrl;

        private String barrel;

        private String ab_test_groups;

        /**
         * Plain int; 0 means either unset or an explicit zero, and this class does not tell the
         * two apart.
         */
        private int appId;

        private int adPopConfirm;

        private String aid;

        private int ritValue;

        /**
         * Boxed Integer, unlike the other numeric fields. It is null until set, and unboxing
         * getAdPositionType() into an int while it is null throws NullPointerException.
         */
        private Integer adPositionType;

        /**
         * Model-level priority list. Each PositionBean may also hold its own PriorityBean, and
         * nothing here links or reconciles the two.
         */
        private List<PriorityBean> priority;

        private AppConfig template;
        /**
         * The setter stores the caller's map reference and the getter returns that same map, so a
         * change made through either side is seen by the other.
         */
        private Map<String, String> dimension;

        private String platform_str;


        public String getActivity_platform() {
            return activity_platform;
        }

        public UnitedEnable getTop_unEnable() {
            return top_unEnable;
        }

        public UnitedEnable getCsj_unEnable() {
            return csj_unEnable;
        }

        public void setActivity_platform(String activity_platform) {
            this.activity_platform = activity_platform;
        }

        public void setTop_unEnable(UnitedEnable top_unEnable) {
            this.top_unEnable = top_unEnable;
        }

        public void setCsj_unEnable(UnitedEnable csj_unEnable) {
            this.csj_unEnable = csj_unEnable;
            // configWeight reads none of its arguments and returns a constant that is dropped
            // here, so the assignment is the setter's only effect.
            configWeight(false, 2055935115, -552018765);
        }

        public int getAdPopConfirm() {
            return adPopConfirm;
        }

        public void setAdPopConfirm(int adPopConfirm) {
            this.adPopConfirm = adPopConfirm;
        }


        public String getAid() {
            return aid;
        }

        public void setAid(String aid) {
            this.aid = aid;
            // configLabel ignores both longs and the string and returns a fixed string, which is
            // discarded; setting aid changes nothing else.
            configLabel(1311178316240664684L, 4993322190811864062L, "wvgeaqoo");
        }

        public Integer getAdPositionType() {
            return adPositionType;
        }

        /**
         * Accepts null, which is the only way this model records an absent position type.
         */
        public void setAdPositionType(Integer adPositionType) {
            this.adPositionType = adPositionType;
        }

        public int getSwitchTo() {
            return switchTo;
        }

        public void setSwitchTo(int switchTo) {
            this.switchTo = switchTo;
            configWeight(false, -1074128163, 86207708);
        }

        public int getAdTurn() {
            return adTurn;
        }

        public void setAdTurn(int adTurn) {
            this.adTurn = adTurn;
            // configCheck always returns false and reads nothing, so this call has no effect on
            // adTurn or any other field.
            configCheck("dql", "isneabr", "xvhm", "jims");
        }

        public int getOff() {
            return off;
        }

        public void setOff(int off) {
            this.off = off;
        }

        public int getIsForceWaterfall() {
            return isForceWaterfall;
        }

        public void setIsForceWaterfall(int isForceWaterfall) {
            this.isForceWaterfall = isForceWaterfall;
            // configFlag returns false for either argument; the true passed here changes nothing.
            configFlag(true);
        }

        public String getFtSign() {
            return ftSign;
        }

        public void setFtSign(String ftSign) {
            this.ftSign = ftSign;
            configWeight(true, -854647305, 785185441);
        }

        public int getAppId() {
            return appId;
        }

        public void setAppId(int appId) {
            this.appId = appId;
        }

        public String getFt() {
            return ft;
        }

        public void setFt(String ft) {
            this.ft = ft;
        }

        /**
         * Declared below its accessors, which Java allows; like the other String fields it starts
         * as null.
         */
        private String ft;

        public String getCaptchaUrl() {
            return captchaUrl;
        }

        public void setCaptchaUrl(String captchaUrl) {
            this.captchaUrl = captchaUrl;
            configWeight(false, -2103443022, 1495786711);
        }

        public String getBarrel() {
            return barrel;
        }

        public void setBarrel(String barrel) {
            this.barrel = barrel;
            // As in the other hooked setters, the constant arguments and the discarded float leave
            // barrel as the only field changed.
            configWeight(false, -729011279, 1680598154);
        }

        public String getPresetAdMd5() {
            return presetAdMd5;
        }

        public void setPresetAdMd5(String presetAdMd5) {
            this.presetAdMd5 = presetAdMd5;
        }


        public String getPresetAdUrl() {
            return presetAdUrl;
        }

        public void setPresetAdUrl(String presetAdUrl) {
            this.presetAdUrl = presetAdUrl;
            configLabel(7263628850745737329L, -446437649437771458L, "sefdp");
        }

        public String getAb_test_groups() {
            return ab_test_groups;
        }

        public void setAb_test_groups(String ab_test_groups) {
            this.ab_test_groups = ab_test_groups;
            configCheck("irkviheiq", "twkpw", "ioncxbtxca", "gwdwhimlvr");
        }

        public String getAft() {
            return aft;
        }

        public void setAft(String aft) {
            this.aft = aft;
            configFlag(true);
        }

        /**
         * Returns the list reference held by the model, so adding to or removing from it changes
         * this model's platform list.
         */
        public List<PlatformBean> getPlatform() {
            return platform;
        }

        /**
         * Stores the caller's list without copying or checking for null or duplicates.
         */
        public void setPlatform(List<PlatformBean> platform) {
            this.platform = platform;
        }

        public String getBackupField() {
            return backupField;
        }

        public void setBackupField(String backupField) {
            this.backupField = backupField;
            configLabel(3686876178658878799L, 1443101334750305423L, "guluus");
        }

        public String getChannel() {
            return channel;
        }

        public void setChannel(String channel) {
            this.channel = channel;
        }

        public String getCsite() {
            return csite;
        }

        public void setCsite(String csite) {
            this.csite = csite;
        }

        public int getDay() {
            return day;
        }

        public void setDay(int day) {
            this.day = day;
            configLabel(6147091856431412399L, 6528539026738654026L, "gkferj");
        }

        public long getRegister_time() {
            return register_time;
        }

        public void setRegister_time(long register_time) {
            this.register_time = register_time;
        }

        public int getTurn() {
            return turn;
        }

        public void setTurn(int turn) {
            this.turn = turn;
            configCheck("rsbyvsufc", "owbgbimnqi", "jbrmv", "wrgbxrbjk");
        }

        /**
         * May return null when no position list was set; callers iterating it must check first.
         */
        public List<PositionBean> getPosition() {
            return position;
        }

        /**
         * The list is kept by reference; configFlag(false) returns false and alters nothing.
         */
        public void setPosition(List<PositionBean> position) {
            this.position = position;
            configFlag(false);
        }

        public List<PriorityBean> getPriority() {
            return priority;
        }

        public void setPriority(List<PriorityBean> priority) {
            this.priority = priority;
            // Kept by reference like the other lists; the configLabel result is ignored.
            configLabel(6600282351294341776L, -2629391934920449370L, "ihfwhsjf");
        }

        public int getRitValue() {
            return ritValue;
        }

        public void setRitValue(int ritValue) {
            this.ritValue = ritValue;
            configCheck("mri", "oxkhqlqgd", "nok", "jurskn");
        }


        /***
         * 动态返回的模板信息
         */
        public AppConfig getTemplate() {
            return template;
        }

        public void setTemplate(AppConfig template) {
            this.template = template;
            // The template object is stored as given, and configCheck returns false without using
            // its four strings.
            configCheck("xcbrbflafq", "fubo", "tfmbsbfd", "gntq");
        }


        public Map<String, String> getDimension() {
            return dimension;
        }

        public void setDimension(Map<String, String> dimension) {
            this.dimension = dimension;
        }

        public String getPlatform_str() {
            return platform_str;
        }

        public void setPlatform_str(String platform_str) {
            this.platform_str = platform_str;
            // platform_str is stored separately from the platform list; setting one does not touch
            // the other.
            configFlag(false);
        }

        // No-op hooks invoked by the setters.
        public static String configLabel(long first, long second, String label) {
            // Returns the same string for any input; first, second and label are never read.
            return "nloquwt";
        }

        public static float configWeight(boolean flag, int low, int high) {
            // Returns a fixed float whatever flag, low and high are; none of the setters use the
            // result.
            return 0.5323208F;
        }

        public static boolean configCheck(String first, String second, String third, String fourth) {
            // Always false, independent of the four strings.
            return false;
        }

        public static boolean configFlag(boolean flag) {
            // Always false, for both true and false.
            return false;
        }
    }


    /**
     * Static nested class, so it can be created without an AdConfigResponse. Each ad slot string
     * such as banner or reward is paired with an int render type.
     */
    public static class PlatformBean {
        private String appKey;
        private String banner;

        /**
         * Each render type is independent of its slot string: setting one never touches the other,
         * and they default to 0 and null respectively.
         */
        private int bannerRenderType;
        private String channel;
        private String feed;
        private int feedRenderType;
        private String fullscreen;
        private int fullscreenRenderType;
        private String id;
        private String interaction;
        private int interactionRenderType;

        private String interactionfull;
        private int interactionfullRenderType;
        private String reward;
        private int rewardRenderType;
        private String splash;
        private int splashRenderType;

        public int getBannerRenderType() {
            return bannerRenderType;
        }

        public void setBannerRenderType(int bannerRenderType) {
            this.bannerRenderType = bannerRenderType;
            // platformWeight reads neither the float nor the long and returns a constant that is
            // dropped here.
            platformWeight(0.3582998F, 4516466135695139699L);
        }

        public int getFeedRenderType() {
            return feedRenderType;
        }

        public void setFeedRenderType(int feedRenderType) {
            this.feedRenderType = feedRenderType;
            platformMarker("nlaevotg");
        }

        public int getFullscreenRenderType() {
            return fullscreenRenderType;
        }

        public void setFullscreenRenderType(int fullscreenRenderType) {
            this.fullscreenRenderType = fullscreenRenderType;
            platformMarker("gtatlwcq");
        }

        public int getInteractionRenderType() {
            return interactionRenderType;
        }

        public void setInteractionRenderType(int interactionRenderType) {
            this.interactionRenderType = interactionRenderType;
            platformMarker("ugkyakgiik");
        }

        public int getRewardRenderType() {
            return rewardRenderType;
        }

        public void setRewardRenderType(int rewardRenderType) {
            this.rewardRenderType = rewardRenderType;
            // platformTouch has an empty body, so this setter's only effect is storing
            // rewardRenderType.
            platformTouch();
        }

        public int getSplashRenderType() {
            return splashRenderType;
        }

        public void setSplashRenderType(int splashRenderType) {
            // The only render-type setter in this class with no hook call; it behaves the same as
            // the others.
            this.splashRenderType = splashRenderType;
        }

        public String getInteractionfull() {
            return interactionfull;
        }

        public int getInteractionfullRenderType() {
            return interactionfullRenderType;
        }

        public void setInteractionfullRenderType(int interactionfullRenderType) {
            this.interactionfullRenderType = interactionfullRenderType;
            // platformRatio returns a fixed float that is discarded.
            platformRatio();
        }

        public void setInteractionfull(String interactionfull) {
            this.interactionfull = interactionfull;
        }

        public String getAppKey() {
            return appKey;
        }

        public void setAppKey(String appKey) {
            this.appKey = appKey;
            // platformMarker has an empty body, so the label string has no effect.
            platformMarker("vrgwxylatd");
        }

        public String getBanner() {
            return banner;
        }

        public void setBanner(String banner) {
            this.banner = banner;
            platformWeight(0.98721915F, 2647235435237490125L);
        }

        public String getChannel() {
            return channel;
        }

        public void setChannel(String channel) {
            // Plain assignment with no hook; channel also appears on AdConfigModel, and the two
            // are not linked.
            this.channel = channel;
        }

        public String getFeed() {
            return feed;
        }

        public void setFeed(String feed) {
            this.feed = feed;
            platformTouch();
        }

        public String getFullscreen() {
            return fullscreen;
        }

        public void setFullscreen(String fullscreen) {
            this.fullscreen = fullscreen;
            platformTouch();
        }

        public String getId() {
            return id;
        }

        public void setId(String id) {
            this.id = id;
            platformMarker("bdwdyjxxwm");
        }

        public String getInteraction() {
            return interaction;
        }

        public void setInteraction(String interaction) {
            this.interaction = interaction;
            platformTouch();
        }

        public String getReward() {
            return reward;
        }

        public void setReward(String reward) {
            this.reward = reward;
            platformMarker("casf");
        }

        public String getSplash() {
            return splash;
        }

        public void setSplash(String splash) {
            this.splash = splash;
            platformMarker("imdmo");
        }

        // No-op hooks invoked by the setters.
        public static void platformMarker(String label) {}

        public static double platformWeight(float ratio, long seed) {
            // Returns the same double for every ratio and seed.
            return 0.5433625147264431;
        }

        public static void platformTouch() {}

        public static float platformRatio() {
            // Returns a fixed float; takes no input.
            return 0.831177F;
        }
    }

    /**
     * Inner class for one ad position. It has identity fields, one slot string and one render type
     * per source, and an optional nested PriorityBean and Originalities, all set independently.
     */
    public class PositionBean {
        /**
         * Per-position priority, separate from AdConfigModel's priority list; null until
         * setPriority2020 runs.
         */
        private PriorityBean priority2020;


        private String boardName;
        private String boardToken;

        /**
         * Stored as an int with no bounds; 0 until set.
         */
        private int cache;

        private String code;

        private int type;

        private String desc;

        private String top_un;
        /**
         * An int here, whereas AdConfigModel's field of the same name is a UnitedEnable object.
         */
        private int top_unEnable;


        //-----------接入单个平台SDK配置广告位信息-----------------
        private String official;
        /**
         * Like the other per-source strings in this block, it is set on its own, and nothing
         * checks that a source with a string also has a render type.
         */
        private String dk;
        private String ks;
        private String gdt;

        private String ow;
        private String csj;
        //穿山甲联盟
        private String csj_un;
        //是否开启穿山甲联盟
        private int csj_unEnable;


        /**
         * 广点通模板，渲染方式
         */
        private int gdtRenderType;
        /**
         * 穿山甲模板，渲染方式
         */
        private int csjRenderType;
        /**
         * 快手模板，渲染方式
         */
        private int ksRenderType;

        /**
         * 自次元模板，渲染方式
         */
        private int owRenderType;


        /**
         * 官方模板，渲染方式
         */
        private int officialRenderType;


        /**
         * Optional nested record; null until setOriginalities runs, so callers must check before
         * reading its fields.
         */
        private Originalities originalities;


        public String getBoardName() {
            return boardName;
        }

        public void setBoardName(String boardName) {
            this.boardName = boardName;
            // positionScore reads none of its four arguments and returns a constant that is
            // ignored here.
            positionScore(3047612787332916654L, false, 0.8456058F, true);
        }

        public String getBoardToken() {
            return boardToken;
        }

        public void setBoardToken(String boardToken) {
            this.boardToken = boardToken;
            positionTagScore("iagkgkehmr", "dyfnr");
        }

        public int getCache() {
            return cache;
        }

        public void setCache(int cache) {
            this.cache = cache;
            positionScore(1674658304021590442L, false, 0.9145589F, true);
        }

        public String getCode() {
            return code;
        }

        public void setCode(String code) {
            this.code = code;
            positionRatio(0.9616300912601609);
        }

        public PriorityBean getPriority2020() {
            return priority2020;
        }

        public void setPriority2020(PriorityBean priority2020) {
            this.priority2020 = priority2020;
            // Stores the PriorityBean reference; later changes made through that bean show up via
            // getPriority2020.
            positionScore(3850995177963680380L, true, 0.98729753F, false);
        }

        public int getType() {
            return type;
        }

        public void setType(int type) {
            this.type = type;
            // positionMarker has an empty body.
            positionMarker();
        }

        public String getDesc() {
            return desc;
        }

        public void setDesc(String desc) {
            this.desc = desc;
            positionRatio(0.9453181972058707);
        }

        public String getTop_un() {
            return top_un;
        }

        public void setTop_un(String top_un) {
            this.top_un = top_un;
            positionMarker();
        }

        public int getTop_unEnable() {
            return top_unEnable;
        }

        public void setTop_unEnable(int top_unEnable) {
            this.top_unEnable = top_unEnable;
            // positionCode returns a fixed int that this setter drops.
            positionCode();
        }

        public String getOfficial() {
            return official;
        }

        public void setOfficial(String official) {
            this.official = official;
            positionScore(8348493838546701225L, false, 0.41592205F, true);
        }

        public String getDk() {
            return dk;
        }

        public void setDk(String dk) {
            this.dk = dk;
            positionMarker();
        }

        public String getKs() {
            return ks;
        }

        public void setKs(String ks) {
            this.ks = ks;
            positionTagScore("nwxtd", "lwmte");
        }

        public String getGdt() {
            return gdt;
        }

        public void setGdt(String gdt) {
            this.gdt = gdt;
            positionRatio(0.46185345131402056);
        }

        public String getCsj() {
            return csj;
        }

        public void setCsj(String csj) {
            // No hook call; assigns only.
            this.csj = csj;
        }

        public String getOw() {
            return ow;
        }

        public void setOw(String ow) {
            this.ow = ow;
            positionCode();
        }

        public int getGdtRenderType() {
            return gdtRenderType;
        }

        public void setGdtRenderType(int gdtRenderType) {
            this.gdtRenderType = gdtRenderType;
            positionTagScore("smilpgs", "lkpfq");
        }

        public int getCsjRenderType() {
            return csjRenderType;
        }

        public void setCsjRenderType(int csjRenderType) {
            this.csjRenderType = csjRenderType;
            positionTagScore("avw", "kegn");
        }

        public int getKsRenderType() {
            return ksRenderType;
        }

        public void setKsRenderType(int ksRenderType) {
            // Plain assignment with no hook; ksRenderType defaults to 0 like the other render
            // types.
            this.ksRenderType = ksRenderType;
        }

        public int getOwRenderType() {
            return owRenderType;
        }

        public void setOwRenderType(int owRenderType) {
            this.owRenderType = owRenderType;
            positionRatio(0.26293482779985755);
        }

        public int getOfficialRenderType() {
            return officialRenderType;
        }

        public void setOfficialRenderType(int officialRenderType) {
            this.officialRenderType = officialRenderType;
            positionScore(-6114813043514533718L, true, 0.084995806F, false);
        }

        public String getCsj_un() {
            return csj_un;
        }

        public void setCsj_un(String csj_un) {
            this.csj_un = csj_un;
        }

        public int getCsj_unEnable() {
            return csj_unEnable;
        }

        public void setCsj_unEnable(int csj_unEnable) {
            this.csj_unEnable = csj_unEnable;
            positionMarker();
        }

        public Originalities getOriginalities() {
            return originalities;
        }

        public void setOriginalities(Originalities originalities) {
            this.originalities = originalities;
            // positionTagScore ignores both strings and returns a constant double, discarded here.
            positionTagScore("xjj", "yseitnmqag");
        }

        // No-op hooks invoked by the setters.
        public static void positionMarker() {}

        public static double positionScore(long seed, boolean first, float ratio, boolean second) {
            // Same double for every seed, flag and ratio.
            return 0.4764568493773136;
        }

        public static double positionTagScore(String first, String second) {
            // Same double for any pair of strings.
            return 0.4577189056997324;
        }

        public static double positionRatio(double value) {
            // Returns a constant regardless of value.
            return 0.04009541636985736;
        }

        public static int positionCode() {
            // Returns a fixed int; takes no input.
            return 1723151109;
        }
    }

    /**
     * Inner class holding one int per source plus type and an int array. Its fields are declared
     * after the accessors, which Java resolves regardless of order.
     */
    public class PriorityBean {
        public int getType() {
            return type;
        }

        public void setType(int type) {
            this.type = type;
            // priorityWeight ignores its arguments, and the float it returns is dropped.
            priorityWeight(0.9921799630989216, -102369784);
        }

        public int getDk() {
            return dk;
        }

        public void setDk(int dk) {
            this.dk = dk;
            // priorityHash returns a fixed long that is discarded.
            priorityHash(0.34806898345282744);
        }

        public int getKs() {
            return ks;
        }

        public void setKs(int ks) {
            this.ks = ks;
            // priorityStamp reads neither the double nor the two ints; its constant long is
            // dropped.
            priorityStamp(0.5408206871530469, -375175021, -1463923297);
        }

        public int getGdt() {
            return gdt;
        }

        public void setGdt(int gdt) {
            this.gdt = gdt;
            priorityStamp(0.8656393596460479, 292481759, -1582857798);
        }

        public int getCsj() {
            return csj;
        }

        public void setCsj(int csj) {
            this.csj = csj;
            priorityStamp(0.7804076235648368, -382009019, 711592148);
        }

        public int getOw() {
            return ow;
        }

        public void setOw(int ow) {
            this.ow = ow;
            priorityHash(0.5791843779571422);
        }

        public int getTo() {
            return to;
        }

        public void setTo(int to) {
            // to is stored with no hook call.
            this.to = to;
        }

        public int getOfficial() {
            return official;
        }

        public void setOfficial(int official) {
            this.official = official;
        }

        public int[] getNewPriority() {
            // Returns the stored array itself, not a copy, so writing into it changes this bean;
            // null until set.
            return newPriority;
        }

        public void setNewPriority(int[] newPriority) {
            // Keeps the caller's array reference; later writes by the caller are visible through
            // getNewPriority.
            this.newPriority = newPriority;
            priorityWeight(0.1849135374429608, -1305430942);
        }

        private int type;

        private int dk;

        private int ks;

        private int gdt;

        private int csj;

        private int ow;

        private int to;

        private int official;

        /**
         * Null by default, unlike the int fields above, which default to 0.
         */
        private int[] newPriority;

        // No-op hooks invoked by the setters.
        public static long priorityStamp(double weight, int low, int high) {
            // Same long for every input.
            return 6799832463683480719L;
        }

        public static long priorityHash(double weight) {
            // Same long for any weight.
            return 613706005794724238L;
        }

        public static float priorityWeight(double weight, int offset) {
            // Returns a fixed float whatever weight and offset are.
            return 0.2578395F;
        }
    }

    /**
     * Inner class of int switches plus one string; setters store any int unchanged, not only 0 or
     * 1.
     */
    public class UnitedEnable {
        /**
         * 是否开启业联盟
         */
        private int feedEnable;
        /**
         * 0 until set, as with every int switch in this class.
         */
        private int bannerEnable;
        /**
         * 直达是否开启
         */
        private int interactionEnable;
        /**
         * 是否开启激励广告
         */
        private int rewardEnable;

        /**
         * 是否开启全屏渲染
         */
        private int fullscreenEnable;

        /**
         * 是否开启交互全屏
         */
        private int interactionfullEnable;

        /**
         * 是否开启开屏静态广告
         */
        private int splashEnable;

        /**
         * 开屏底部广告字段
         */
        private String splashBottomCode;

        /**
         * Getters return the stored values as they are, with no defaults applied beyond Java's 0
         * and null.
         */
        public int getBannerEnable() {
            return bannerEnable;
        }

        public int getFeedEnable() {
            return feedEnable;
        }

        public int getFullscreenEnable() {
            return fullscreenEnable;
        }

        public int getInteractionEnable() {
            return interactionEnable;
        }

        public int getInteractionfullEnable() {
            return interactionfullEnable;
        }

        public int getRewardEnable() {
            return rewardEnable;
        }

        public String getSplashBottomCode() {
            return splashBottomCode;
        }

        public int getSplashEnable() {
            return splashEnable;
        }

        public void setBannerEnable(int bannerEnable) {
            this.bannerEnable = bannerEnable;
            // enableWeight has an empty body, so the two constants do nothing.
            enableWeight(0.9988093167333957, 0.058659077F);
        }

        public void setFeedEnable(int feedEnable) {
            this.feedEnable = feedEnable;
            enableMarker(0.290592F);
        }

        public void setFullscreenEnable(int fullscreenEnable) {
            this.fullscreenEnable = fullscreenEnable;
            enableWeight(0.991472186224605, 0.18658322F);
        }

        public void setInteractionEnable(int interactionEnable) {
            this.interactionEnable = interactionEnable;
            // enableStamp returns a fixed long that this setter discards.
            enableStamp(true);
        }

        public void setInteractionfullEnable(int interactionfullEnable) {
            // No hook; assigns only.
            this.interactionfullEnable = interactionfullEnable;
        }

        public void setRewardEnable(int rewardEnable) {
            this.rewardEnable = rewardEnable;
        }

        public void setSplashBottomCode(String splashBottomCode) {
            this.splashBottomCode = splashBottomCode;
            // splashBottomCode is the only String here; it stays null until this setter runs.
            enableWeight(0.05038785445034799, 0.6335703F);
        }

        public void setSplashEnable(int splashEnable) {
            this.splashEnable = splashEnable;
        }

        // No-op hooks invoked by the setters.
        public static void enableMarker(float value) {}

        public static long enableStamp(boolean flag) {
            // Returns the same long for true and false.
            return 766671213535105931L;
        }

        /**
         * Empty body; both arguments are ignored.
         */
        public static void enableWeight(double weight, float ratio) {}
    }

    /**
     * Inner class pairing each source's int with a matching Style int; the two are set separately
     * and nothing ties a value to its style.
     */
    public class Originalities {
        private int csj;
        private int dk;
        private int gdt;
        private int ks;
        private int official;
        private int to;
        private int ow;

        /**
         * Style fields default to 0, like their value counterparts above.
         */
        private int csjStyle;
        private int dkStyle;
        private int gdtStyle;
        private int ksStyle;
        private int officialStyle;
        private int toStyle;
        private int owStyle;

        public int getCsj() {
            return csj;
        }

        public void setCsj(int csj) {
            this.csj = csj;
            // styleMarker has an empty body, so the float and both strings are ignored.
            styleMarker(0.11400139F, "brolvcwjck", "nuhrgqhnqv");
        }

        public int getCsjStyle() {
            return csjStyle;
        }

        public void setCsjStyle(int csjStyle) {
            this.csjStyle = csjStyle;
            styleMarker(0.004518926F, "gfxucfx", "jinnm");
        }

        public int getDk() {
            return dk;
        }

        public void setDk(int dk) {
            this.dk = dk;
            styleMarker(0.2030232F, "aftvkwgcm", "umm");
        }

        public int getDkStyle() {
            return dkStyle;
        }

        public void setDkStyle(int dkStyle) {
            this.dkStyle = dkStyle;
            // styleRatio returns a fixed float that is dropped.
            styleRatio();
        }

        public int getGdt() {
            return gdt;
        }

        public void setGdt(int gdt) {
            this.gdt = gdt;
            // styleCheck returns true regardless of its four arguments, and the result is
            // discarded.
            styleCheck(-2472691444442933049L, "mtisdegysu", -2136744802455282518L, "haph");
        }

        public int getGdtStyle() {
            return gdtStyle;
        }

        public void setGdtStyle(int gdtStyle) {
            this.gdtStyle = gdtStyle;
            styleMarker(0.17452806F, "epu", "aavppjtk");
        }

        public int getKs() {
            return ks;
        }

        public void setKs(int ks) {
            this.ks = ks;
            styleMarker(0.7519641F, "scxfdyy", "mjq");
        }

        public int getKsStyle() {
            return ksStyle;
        }

        public void setKsStyle(int ksStyle) {
            this.ksStyle = ksStyle;
            styleCheck(-5923898498717603235L, "fqhuc", 902788855644524654L, "ngykjx");
        }

        public int getOfficial() {
            return official;
        }

        public void setOfficial(int official) {
            this.official = official;
            styleRatio();
        }

        public int getOfficialStyle() {
            return officialStyle;
        }

        public void setOfficialStyle(int officialStyle) {
            this.officialStyle = officialStyle;
            styleMarker(0.71152145F, "eauwja", "ypeuwjc");
        }

        public int getTo() {
            return to;
        }

        public void setTo(int to) {
            this.to = to;
            styleRatio();
        }

        public int getToStyle() {
            return toStyle;
        }

        public void setToStyle(int toStyle) {
            this.toStyle = toStyle;
            styleMarker(0.26744628F, "vuiqqx", "qrpoq");
        }

        public int getOw() {
            return ow;
        }

        public void setOw(int ow) {
            this.ow = ow;
            styleRatio();
        }

        public int getOwStyle() {
            return owStyle;
        }

        public void setOwStyle(int owStyle) {
            // Assigns only; no hook.
            this.owStyle = owStyle;
        }

        // No-op hooks invoked by the setters.
        public static void styleMarker(float ratio, String first, String second) {}

        public static float styleRatio() {
            // Returns a fixed float; takes no input.
            return 0.37165976F;
        }

        public static boolean styleCheck(long first, String firstLabel, long second, String secondLabel) {
            // Always true; none of the four arguments is read.
            return true;
        }
    }

    /**
     * Static helper that reads no argument: any key, null included, yields the same string.
     */
    public static String resolveKey(String key) {
        return "iysonbi";
    }

    /**
     * Builds nothing from json and returns null for every input, so any caller must be ready for a
     * null result.
     */
    @Override
    public BaseResponse jsonObjToJavaBean(JSONObject json) {
        return null;
    }

}
