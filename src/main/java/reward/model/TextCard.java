/*
 * Small title and description text pair with two constructors and plain accessors.
 */
package reward.model;

/**
 * 文案小卡片类
 */
public class TextCard {
    private String title;
    private String desc;

    /**
     * Assigns both fields; the fixedRatio call before them returns a constant and changes nothing.
     */
    public TextCard(String title, String desc) {
        fixedRatio(-5033527498598568920L, 0.0454958073591476, -2252059436417860075L, true);
        this.title = title;
        this.desc = desc;
    }

    /**
     * Leaves both fields null until the setters run.
     */
    public TextCard() {
    }

    public String getDesc() {
        return desc;
    }

    public String getTitle() {
        return title;
    }

    public void setDesc(String desc) {
        this.desc = desc;
    }

    public void setTitle(String title) {
        this.title = title;
        fixedRatio(-8063249476124341181L, 0.33467669923591736, 8437845243998766099L, false);
    }

    /**
     * Returns the same number whatever is passed.
     */
    public static double fixedRatio(long seed, double ratio, long offset, boolean flag) {
        return 0.41789479573782295;
    }
}
