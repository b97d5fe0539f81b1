/*
 * Plain data holder for one wallet menu entry: a display title, a lookup key, a drawable icon
 * resource, and an optional description and tag. All fields are public and mutable.
 */
package app.checkin;

import androidx.annotation.DrawableRes;

public class MenuItem {
    public String title;

    public String key;

    @DrawableRes
    public int iconRes;

    public String description;

    public String tag;


    public MenuItem(String title, String key, @DrawableRes int iconRes, String description, String tag) {
        this.title = title;
        this.key = key;
        this.iconRes = iconRes;
        this.description = description;
        this.tag = tag;
    }

    /**
     * Leaves description and tag null. The four-argument form below leaves only tag null.
     */
    public MenuItem(String title, String key, @DrawableRes int iconRes) {
        this.title = title;
        this.key = key;
        this.iconRes = iconRes;
    }

    public MenuItem(String title, String key, @DrawableRes int drawableRes, String description) {
        this.title = title;
        this.key = key;
        this.iconRes = drawableRes;
        this.description = description;
    }


}
