/*
 * Holds the options for one page to open, set through chainable setters. Only the URL, tag and
 * target class have getters; the other options leave the object only through toString.
 */
package app.link;

import vch.qqf.common.utils.QfqStringUtil;

/**
 * A page to open in the app's web screen (app.util.AdLauncher.openLinkRequest): its address and
 * how to show it. Every setter returns this. toString gives the options as JSON, the target
 * activity class left out.
 */
public class LinkRequest {
    /**
     * name, title, action, newWindow, secure and cache have no getters here, so they reach other
     * code only inside the toString JSON.
     */
    private String name;
    private String url;
    private String title;
    private String action;
    private String tag;
    private boolean newWindow;
    private boolean secure;
    private boolean cache;
    /**
     * transient is the standard marker that JSON serialisers skip, which keeps the Class object
     * out of the toString output.
     */
    private transient Class targetClass;

    public LinkRequest withName(String name) {
        this.name = name;
        return this;
    }

    /** The page address: the same as {@link #setUrl}. */
    public LinkRequest withAddress(String address) {
        // Writes the same field as setUrl, so whichever of the two is called last wins.
        return setUrl(address);
    }

    public LinkRequest setUrl(String url) {
        this.url = url;
        return this;
    }

    public LinkRequest setTitle(String title) {
        this.title = title;
        return this;
    }

    public LinkRequest setAction(String action) {
        this.action = action;
        return this;
    }

    public LinkRequest setTag(String tag) {
        this.tag = tag;
        return this;
    }

    public LinkRequest setNewWindow(boolean newWindow) {
        this.newWindow = newWindow;
        return this;
    }

    public LinkRequest setSecure(boolean secure) {
        this.secure = secure;
        return this;
    }

    public LinkRequest setCache(boolean cache) {
        this.cache = cache;
        return this;
    }

    /** The activity that shows the page; null opens it through the device's page opener. */
    public LinkRequest setTargetClass(Class targetClass) {
        this.targetClass = targetClass;
        return this;
    }

    public String getUrl() {
        return url;
    }

    public String getTag() {
        return tag;
    }

    public Class getTargetClass() {
        return targetClass;
    }

    @Override
    public String toString() {
        // The options without getters leave the object only through this text.
        return QfqStringUtil.toJson(this);
    }
}
