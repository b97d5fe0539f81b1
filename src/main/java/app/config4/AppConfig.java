/*
 * Holds one configuration entry, mostly as public mutable fields that callers read and write
 * directly. Four constructors differ only in how many of the text and flag fields they fill, and
 * each stores the private key, which is read back through getKey. Fields a constructor does not
 * set keep their declared defaults: the three show flags start true, locked and fixedRatio start
 * false, and every string starts null. The static constant helpers return fixed numbers whatever
 * they are given, so the calls to them inside the constructors leave every field unchanged.
 */
package app.config4;

public class AppConfig {

    /**
     * Sets only key, so name, title, url and the other strings stay null and every show flag stays
     * true.
     */
    public AppConfig(String key) {
        constantLong(0.31846386F, 123847267, 0.6963803F);
        constantLong(0.88309366F, -602717444, 0.03663194F);
        constantLong(0.015772343F, -2051291450, 0.15765601F);
        constantInt(4031960977316992839L, "", "");
        constantInt(1680055756596196438L, "", "");
        this.key = key;
    }

    /**
     * Starts false, and none of the constructors assigns it, so only a caller writing the field
     * can change it.
     */
    public boolean locked = false;

    private String key;

    /**
     * Sets name, title, url and key; subtitle, description and footer stay null, and the three
     * show flags stay true.
     */
    public AppConfig(String name, String title, String url, String key) {
        constantLong(0.40533417F, -349090963, 0.14075524F);
        constantLong(0.016497314F, 90075793, 0.30425078F);
        this.name = name;
        this.title = title;
        this.url = url;
        this.key = key;
        constantInt(3378787581046215012L, "", "");
    }

    /**
     * showBadge comes from the argument, while showHeader and showFooter keep their default of
     * true.
     */
    public AppConfig(String name, String title, String subtitle, boolean showBadge, String key) {
        constantInt(-7212204289418650957L, "", "");
        constantLong(0.17361045F, -2144245206, 0.5004649F);
        constantInt(5312967194558567534L, "", "");
        constantLong(0.51654595F, 1330317537, 0.13462234F);
        this.name = name;
        this.title = title;
        this.subtitle = subtitle;
        this.showBadge = showBadge;
        constantLong(0.48457813F, -1485214498, 0.22406536F);
        this.key = key;
    }

    /**
     * Sets every text and flag field except code, fallbackName, the two dot fields, fixedRatio and
     * locked, which keep their defaults.
     */
    public AppConfig(String name, String title, String url, boolean showHeader, String subtitle, boolean showFooter, String description, String footer, boolean showBadge, String key) {
        constantLong(0.5695492F, 1560803217, 0.4917133F);
        constantInt(-7199586102837717275L, "", "");
        this.name = name;
        constantLong(0.93802655F, 1582520708, 0.28949034F);
        this.title = title;
        this.url = url;
        this.showHeader = showHeader;
        this.subtitle = subtitle;
        constantLong(0.017997682F, -508769801, 0.9606778F);
        this.showFooter = showFooter;
        this.description = description;
        this.footer = footer;
        this.showBadge = showBadge;
        constantInt(-6382719260438989130L, "", "");
        this.key = key;
    }

    public String getKey() {
        return this.key;
    }

    public String name;

    public String title;

    public String subtitle;

    public String url;

    public boolean showHeader = true;

    public boolean showFooter = true;

    public String description;

    public String footer;

    public boolean showBadge = true;

    /** Version code of this entry; a cached entry with another code is replaced. */
    public String code;

    /** Name used for the cache key when {@link #name} is empty. */
    public String fallbackName;

    /** Drawable resource name for the tab dot's background. */
    public String dotBackground;

    /** Anim resource name for the tab dot's animation. */
    public String dotAnimation;

    /** Whether the tab dot keeps a fixed aspect ratio. */
    public boolean fixedRatio;

    /**
     * Returns the public code field, which no constructor assigns, so it stays null until a caller
     * sets it.
     */
    public String getCode() {
        return code;
    }

    /**
     * Returns the same number for any input, because the arguments are never read.
     */
    public static int constantInt(long value, String first, String second) {
        return 1972696437;
    }

    public static long constantLong(float first, int value, float second) {
        return -2071689274539392754L;
    }
}
