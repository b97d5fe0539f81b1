/*
 * Holds the settings for a simulated secondary popup ad and fills them from a JSONObject. The
 * caller constructs an instance, which leaves every field at its default and every nested object
 * null, then calls jsonToObject, which copies each key present in the JSON into the matching
 * field. Top-level fields are read straight from the root object. Five nested blocks (top button,
 * close button, top close button, extra button, bottom button) plus the bounce ad block are each
 * built from their own sub-object. The static helper methods return fixed values whatever their
 * arguments, and the calls to them in this class discard the result.
 */
package ad.model;

import java.io.Serializable;

import org.json.JSONObject;

import decoder.StringDecoder;

/**
 * 模拟二次弹窗模型
 */
public class AdConfig2 implements Serializable {
    //是否直接打开二跳广告
    public int noIntercept = 0;
    //首页二级广告跳转三方地址
    public String fromUrl;
    //广告icon
    public String iconUrl;
    //首页中心广告图 提示文案
    public String title;
    /**
     * Read with optInt, so a value that cannot be coerced to a number leaves 0 here rather than
     * throwing.
     */
    public int hasReward;
    //顶部按钮信息
    public TopButtonInfo topButtonInfo;

    //关闭按钮信息
    public CloseButton closeButton;
    //上方关闭按钮信息
    public TopCloseButton topCloseButton;
    //右下角按钮信息
    public ExtraButton extraButton;
    //中间文字描述
    public String desc;
    //金币文案
    public String coinDesc;
    //底部按钮信息
    public BottomButtonInfo bottomButtonInfo;
    //奖励单位 金币  现金等
    public String rewardUnit;
    //奖励数量
    public String rewardCount;

    public String adCode;
    public String channel;
    //任务ID
    public String taskId;
    public String actionId;
    //广告类型
    public int adType;

    // 当前广告位不缓存广告
    public int noCache;
    // 跳动广告位
    public BounceAdInfo bounceAdInfo;

    /**
     * The field initialisers run first, so after construction noIntercept is 0, the other numbers
     * are 0, and the strings and nested objects are null until jsonToObject runs; the helper
     * call's result is discarded.
     */
    public AdConfig2() {
        computeFlags(213007862985000501L, 131218125, -5259583967999681673L, true);
    }

    /**
     * Copies values from jsonO into this object; a null jsonO throws NullPointerException at the
     * first has call. Top-level fields are only assigned when their key is present, so a second
     * call overlays the first and keeps any field whose key the new JSON lacks.
     */
    public void jsonToObject(JSONObject jsonO) {
        // Every block follows the same guard-then-read shape: has(key) decides whether the field
        // is touched at all, and optString or optInt then converts the value, for example a number
        // 5 read with optString becomes "5".
        if (jsonO.has(StringDecoder.decode(new byte[]{}, new byte[]{}))) {
            computeRatio(0.038080812703000455);
            iconUrl = jsonO.optString(StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        if (jsonO.has(StringDecoder.decode(new byte[]{}, new byte[]{}))) {
            // optInt coerces a numeric string such as "1" to 1 and falls back to 0 for a value it
            // cannot convert.
            noIntercept = jsonO.optInt(StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        if (jsonO.has(StringDecoder.decode(new byte[]{}, new byte[]{}))) {
            fromUrl = jsonO.optString(StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        if (jsonO.has(StringDecoder.decode(new byte[]{}, new byte[]{}))) {
            computeFlags(-6697207842290340315L, 1748981974, 6365012624073179319L, false);
            title = jsonO.optString(StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        if (jsonO.has(StringDecoder.decode(new byte[]{}, new byte[]{}))) {
            hasReward = jsonO.optInt(StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        // The returned value is ignored, so this call changes no field and the order of the reads
        // around it does not depend on it.
        computeFlags(2512978495291949426L, 156017023, 8191943464263409324L, false);

        if (jsonO.has(StringDecoder.decode(new byte[]{}, new byte[]{}))) {
            desc = jsonO.optString(StringDecoder.decode(new byte[]{}, new byte[]{}));
        }

        if (jsonO.has(StringDecoder.decode(new byte[]{}, new byte[]{}))) {
            computeRatio(0.4021116894401383);
            rewardUnit = jsonO.optString(StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        if (jsonO.has(StringDecoder.decode(new byte[]{}, new byte[]{}))) {
            rewardCount = jsonO.optString(StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        computeFlags(2255433277309642423L, -200017612, -5424608117156886190L, false);
        if (jsonO.has(StringDecoder.decode(new byte[]{}, new byte[]{}))) {
            // adCode, channel, taskId and actionId are all read with optString, so numeric JSON
            // values arrive here as their string form.
            adCode = jsonO.optString(StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        if (jsonO.has(StringDecoder.decode(new byte[]{}, new byte[]{}))) {
            checkParams(59083936391455589L, 0.7363387774231944, 1070857575);
            channel = jsonO.optString(StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        if (jsonO.has(StringDecoder.decode(new byte[]{}, new byte[]{}))) {
            taskId = jsonO.optString(StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        if (jsonO.has(StringDecoder.decode(new byte[]{}, new byte[]{}))) {
            computeRatio(0.6904298289328894);
            actionId = jsonO.optString(StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        if (jsonO.has(StringDecoder.decode(new byte[]{}, new byte[]{}))) {
            adType = jsonO.optInt(StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        checkParams(8889605906943700615L, 0.7109151945800048, 312193204);
        if (jsonO.has(StringDecoder.decode(new byte[]{}, new byte[]{}))) {
            coinDesc = jsonO.optString(StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        if (jsonO.has(StringDecoder.decode(new byte[]{}, new byte[]{}))) {
            checkParams(-7088001597072209159L, 0.4925470346473899, -471110914);
            noCache = jsonO.optInt(StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        if (jsonO.has(StringDecoder.decode(new byte[]{}, new byte[]{}))) {
            checkParams(-4710554453297621850L, 0.336682230827989, -84686689);
            // optJSONObject returns null when the value under this key is not a JSON object; the
            // null check then skips the block and topButtonInfo keeps whatever it held before.
            JSONObject topButtonInfoJo = jsonO.optJSONObject(StringDecoder.decode(new byte[]{}, new byte[]{}));
            if (topButtonInfoJo != null) {
                // A new instance replaces any earlier one, so inside a nested block a sub-key
                // missing from this JSON reverts to its default (0 or null), unlike the top-level
                // fields, which keep their previous values.
                topButtonInfo = new TopButtonInfo();
                if (topButtonInfoJo.has(StringDecoder.decode(new byte[]{}, new byte[]{}))) {
                    computeFlags(3759647205981150125L, 147772619, -1578277591353466670L, true);
                    topButtonInfo.multipleCount = topButtonInfoJo.optInt(StringDecoder.decode(new byte[]{}, new byte[]{}));
                }
                if (topButtonInfoJo.has(StringDecoder.decode(new byte[]{}, new byte[]{}))) {
                    topButtonInfo.text = topButtonInfoJo.optString(StringDecoder.decode(new byte[]{}, new byte[]{}));
                }
                if (topButtonInfoJo.has(StringDecoder.decode(new byte[]{}, new byte[]{}))) {
                    checkParams(-2591233438759891121L, 0.39261762032119263, -2065552500);
                    topButtonInfo.data = topButtonInfoJo.optString(StringDecoder.decode(new byte[]{}, new byte[]{}));
                }
                if (topButtonInfoJo.has(StringDecoder.decode(new byte[]{}, new byte[]{}))) {
                    topButtonInfo.isVideo = topButtonInfoJo.optInt(StringDecoder.decode(new byte[]{}, new byte[]{}));
                }
            }
        }
        computeRatio(0.599902607075749);

        if (jsonO.has(StringDecoder.decode(new byte[]{}, new byte[]{}))) {
            JSONObject closeButtonJO = jsonO.optJSONObject(StringDecoder.decode(new byte[]{}, new byte[]{}));
            if (closeButtonJO != null) {
                // visible, time and data are each filled only when their own sub-key exists, so a
                // close button object with no recognised keys still ends up non-null with all
                // fields at defaults.
                closeButton = new CloseButton();
                checkParams(-1557155362141267810L, 0.9567519647535165, 270353823);
                if (closeButtonJO.has(StringDecoder.decode(new byte[]{}, new byte[]{}))) {
                    closeButton.visible = closeButtonJO.optInt(StringDecoder.decode(new byte[]{}, new byte[]{}));
                }
                if (closeButtonJO.has(StringDecoder.decode(new byte[]{}, new byte[]{}))) {
                    computeRatio(0.21733368655837837);
                    closeButton.time = closeButtonJO.optInt(StringDecoder.decode(new byte[]{}, new byte[]{}));
                }
                if (closeButtonJO.has(StringDecoder.decode(new byte[]{}, new byte[]{}))) {
                    closeButton.data = closeButtonJO.optString(StringDecoder.decode(new byte[]{}, new byte[]{}));
                }
            }
        }
        computeFlags(4407485731588797342L, 554192852, 9108074728755631438L, false);

        if (jsonO.has(StringDecoder.decode(new byte[]{}, new byte[]{}))) {
            JSONObject topCloseButtonJo = jsonO.optJSONObject(StringDecoder.decode(new byte[]{}, new byte[]{}));
            if (topCloseButtonJo != null) {
                // Built only when the sub-object exists; time is read as an int, so a fractional
                // value is cut down by optInt, for example 3.7 becomes 3.
                topCloseButton = new TopCloseButton();
                if (topCloseButtonJo.has(StringDecoder.decode(new byte[]{}, new byte[]{}))) {
                    computeFlags(7517825569725828021L, -1909417179, 4542709465778793214L, false);
                    topCloseButton.time = topCloseButtonJo.optInt(StringDecoder.decode(new byte[]{}, new byte[]{}));
                }
                if (topCloseButtonJo.has(StringDecoder.decode(new byte[]{}, new byte[]{}))) {
                    topCloseButton.data = topCloseButtonJo.optString(StringDecoder.decode(new byte[]{}, new byte[]{}));
                }
            }
        }
        computeRatio(0.92591850699951);

        if (jsonO.has(StringDecoder.decode(new byte[]{}, new byte[]{}))) {
            JSONObject extraButtonJo = jsonO.optJSONObject(StringDecoder.decode(new byte[]{}, new byte[]{}));
            if (extraButtonJo != null) {
                // Both fields of the extra button are read as strings, and the object is created
                // even if neither sub-key is present.
                extraButton = new ExtraButton();
                if (extraButtonJo.has(StringDecoder.decode(new byte[]{}, new byte[]{}))) {
                    checkParams(4364054816146554887L, 0.8193056531606356, -1155881395);
                    extraButton.data = extraButtonJo.optString(StringDecoder.decode(new byte[]{}, new byte[]{}));
                }
                if (extraButtonJo.has(StringDecoder.decode(new byte[]{}, new byte[]{}))) {
                    extraButton.text = extraButtonJo.optString(StringDecoder.decode(new byte[]{}, new byte[]{}));
                }
            }
        }
        computeFlags(-4557007690813554885L, -1888469100, 1251989647405431L, true);

        if (jsonO.has(StringDecoder.decode(new byte[]{}, new byte[]{}))) {
            JSONObject bottomButtonInfoJo = jsonO.optJSONObject(StringDecoder.decode(new byte[]{}, new byte[]{}));
            if (bottomButtonInfoJo != null) {
                // BottomButtonInfo is a non-static inner class, so this instance is tied to this
                // AdConfig2 and can only be created from inside an instance like this one.
                bottomButtonInfo = new BottomButtonInfo();
                computeRatio(0.6960650007749343);
                if (bottomButtonInfoJo.has(StringDecoder.decode(new byte[]{}, new byte[]{}))) {
                    bottomButtonInfo.text = bottomButtonInfoJo.optString(StringDecoder.decode(new byte[]{}, new byte[]{}));
                }
                if (bottomButtonInfoJo.has(StringDecoder.decode(new byte[]{}, new byte[]{}))) {
                    computeRatio(0.833691325798753);
                    bottomButtonInfo.data = bottomButtonInfoJo.optString(StringDecoder.decode(new byte[]{}, new byte[]{}));
                }
                if (bottomButtonInfoJo.has(StringDecoder.decode(new byte[]{}, new byte[]{}))) {
                    bottomButtonInfo.hasTimer = bottomButtonInfoJo.optInt(StringDecoder.decode(new byte[]{}, new byte[]{}));
                }
                computeFlags(-6131632464435780098L, 1209556348, 8044840395856083877L, false);
                if (bottomButtonInfoJo.has(StringDecoder.decode(new byte[]{}, new byte[]{}))) {
                    bottomButtonInfo.time = bottomButtonInfoJo.optInt(StringDecoder.decode(new byte[]{}, new byte[]{}));
                }
                // text1 and text2 come from their own sub-keys, separate from text, and each stays
                // null when its key is missing.
                if (bottomButtonInfoJo.has(StringDecoder.decode(new byte[]{}, new byte[]{}))) {
                    checkParams(-6813989293705121447L, 0.15223337101783496, -951259214);
                    bottomButtonInfo.text1 = bottomButtonInfoJo.optString(StringDecoder.decode(new byte[]{}, new byte[]{}));
                }
                if (bottomButtonInfoJo.has(StringDecoder.decode(new byte[]{}, new byte[]{}))) {
                    bottomButtonInfo.text2 = bottomButtonInfoJo.optString(StringDecoder.decode(new byte[]{}, new byte[]{}));
                }
            }
        }
        if (jsonO.has(StringDecoder.decode(new byte[]{}, new byte[]{}))) {
            computeRatio(0.18474490359852913);
            // The same null guard as the other nested blocks applies, so a non-object value under
            // this key leaves bounceAdInfo unchanged.
            JSONObject bounceAdInfoJo = jsonO.optJSONObject(StringDecoder.decode(new byte[]{}, new byte[]{}));
            if (bounceAdInfoJo != null) {
                bounceAdInfo = new BounceAdInfo();
                if (bounceAdInfoJo.has(StringDecoder.decode(new byte[]{}, new byte[]{}))) {
                    bounceAdInfo.noCode = bounceAdInfoJo.optInt(StringDecoder.decode(new byte[]{}, new byte[]{}));
                }
                if (bounceAdInfoJo.has(StringDecoder.decode(new byte[]{}, new byte[]{}))) {
                    computeRatio(0.83926250203379);
                    bounceAdInfo.delay = bounceAdInfoJo.optInt(StringDecoder.decode(new byte[]{}, new byte[]{}));
                }
            }
        }
        // The final call's result is discarded, so jsonToObject returns with only the fields set
        // above changed.
        checkParams(2714699654617735996L, 0.411027999336258, -2076677119);
    }

    /**
     * Ignores all three arguments and always returns true.
     */
    public static boolean checkParams(long l, double d, int i) {
        return true;
    }

    /**
     * Ignores its arguments and always returns the same int.
     */
    public static int computeFlags(long l, int i, long l1, boolean z) {
        return 1002157835;
    }

    /**
     * Ignores its argument and always returns the same float.
     */
    public static float computeRatio(double d) {
        return 0.09770095F;
    }


    /**
     * 上方跳转按钮
     */
    public static class TopButtonInfo implements Serializable {
        //显示倍数
        public int multipleCount;
        //按钮文案
        public String text;
        //data
        public String data;
        //是否激励视频  0 否 1 是
        public int isVideo;

        /**
         * Each static helper in TopButtonInfo ignores its arguments and returns a fixed value.
         */
        public static double computeWeight(double d, long l) {
            return 0.9886741283185044;
        }

        public static float scaleValue(float f, boolean z, String s) {
            return 0.2340523F;
        }

        public static int toIntValue(float f) {
            return 489462274;
        }

        public static double parseValue(String s) {
            return 0.16664115863850615;
        }

        public static int computeFlags(long l, boolean z, double d, String s) {
            return -1901042908;
        }
    }

    /**
     * 关闭按钮信息
     */
    public static class CloseButton implements Serializable {
        //是否显示关闭按钮 0 不显示 1 显示
        public int visible;
        //显示时长
        public int time;
        //data
        public String data;

        /**
         * CloseButton's static helpers return fixed values, and applyValues has an empty body.
         */
        public static String formatValue(double d, int i) {
            return "";
        }

        public static boolean isEnabled() {
            return false;
        }

        public static String normalize(String s) {
            return "";
        }

        public static void applyValues(float f, int i, int i1, boolean z) {}

        public static int getDefaultValue() {
            return 1947880164;
        }
    }

    /**
     * 上方关闭按钮信息
     */
    public static class TopCloseButton implements Serializable {
        //展示几秒内不能关闭广告
        public int time;
        //data
        public String data;

        /**
         * TopCloseButton's static helpers ignore their arguments and return constants.
         */
        public static long computeDelay(float f, long l) {
            return -1382648978553238184L;
        }

        public static int getDefaultValue() {
            return -1013962191;
        }

        public static int computeFlags(int i, double d, long l) {
            return 1611032517;
        }

        public static long combineFlags(boolean z, boolean z1, boolean z2) {
            return 7421774526791813989L;
        }

        public static int scaleValue(int i, float f) {
            return -79957444;
        }
    }

    /**
     * 右下角按钮
     */

    public static class ExtraButton implements Serializable {
        /**
         * Filled by jsonToObject with optString, and stays null when the extra button object lacks
         * this key.
         */
        public String data;
        //文案
        public String text;

        public static float computeRatio(double d, long l) {
            return 0.024561882F;
        }

        public static float scaleValue(double d) {
            return 0.4296227F;
        }

        public static double computeWeight(float f, String s, int i) {
            return 0.014559175738110941;
        }

        public static boolean isValid(String s) {
            return false;
        }

        public static boolean checkValues(long l, boolean z, double d) {
            return true;
        }
    }

    /**
     * 底部按钮信息
     */
    public class BottomButtonInfo implements Serializable{
        //文案
        public String text;
        //data
        public String data;

        //是否有时间控制 0 不显示 1 显示
        public int hasTimer;

        //展示时长 秒数
        public int time;

        public String text1;

        public String text2;

        /**
         * applyValue has an empty body, and the other static helpers here return constants.
         */
        public static void applyValue(double d) {}

        public static boolean checkValues(long l, double d) {
            return true;
        }

        public static int getDefaultValue() {
            return -1208012537;
        }

        public static String formatValue(double d, boolean z, String s) {
            return "";
        }

        public static int computeFlags(boolean z, boolean z1, int i, String s) {
            return 964424194;
        }
    }

    /**
     * Being a non-static inner class, each instance keeps a reference to its enclosing AdConfig2,
     * so serializing a BounceAdInfo on its own also serializes that outer object.
     */
    public class BounceAdInfo implements Serializable {
        // 跳动广告位是否无需广告缓存标识
        public int noCode;
        // 跳动广告位首次倒计时
        public int delay;

        /**
         * The static helpers of BounceAdInfo return fixed values whatever their arguments.
         */
        public static float scaleValue(float f) {
            return 0.34557098F;
        }

        public static String formatValue(float f) {
            return "";
        }

        public static int getDefaultValue() {
            return 1540776103;
        }
    }

}
