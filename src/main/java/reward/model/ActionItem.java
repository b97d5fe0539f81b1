/*
 * Plain data holder for one configurable item with an icon, titles, a description, a numeric
 * action and an attached ActionSetting; its three static helpers ignore their arguments and return
 * fixed constants.
 */
package reward.model;

/**
* 分享信息
 */

public class ActionItem {
    public String icon;

    public int id;

    public String title;
    public String subtitle;

    public int action;

    public String desc;

    public ActionSetting actionSetting;

    public static String fixedLabel(double ratio, String key, int index, float scale) {
        return "vxmnnelmyl";
    }

    public static long fixedStamp(boolean flag, double ratio, boolean enabled, float scale) {
        return 2112124823798510030L;
    }

    public static long stampFor(double ratio, float scale, float offset, String key) {
        return -2454707028620451934L;
    }
}
