/*
 * Holds the display options for a page that shows a URL (title, status bar and toolbar colours,
 * button flags, an optional activity class) and turns them into a nested JSON string through
 * toString. Each setter returns this, so a caller can chain the calls and pass the object on. The
 * url and selfActivity are not part of the JSON; they are read back only through their getters.
 */
package plib.core.common.bean;

import org.json.JSONObject;

public class WebConfig {
    private String title;
    private String url;
    private String statusBarColor;

    private boolean hasRefresh;
    private boolean hasBack;
    private boolean hasClose;
    private boolean hasInterceptBackBtn;
    private boolean supportPullToRefresh;

    private boolean transparentStatusbar;

    private Class selfActivity;

    private String toolbarBgColor;

    /**
     * Defaults: refresh, back, pull-to-refresh and a transparent status bar are on, while close
     * and back interception are off. A bare instance therefore serializes with those values.
     */
    public WebConfig() {
        this.hasRefresh = true;
        this.hasBack = true;
        this.hasClose = false;
        this.hasInterceptBackBtn = false;
        this.supportPullToRefresh = true;
        this.transparentStatusbar = true;
        this.selfActivity = null;
    }

    @Override
    public String toString() {
        // Builds three groups: "statusbar" and "buttonInfo" always, and "toolbar" only when the
        // status bar is not transparent. With the defaults, transparentStatusbar is true, so no
        // "toolbar" key is written and any title or toolbarBgColor set is left out. org.json drops
        // a key whose value is null, so colours and a title that were never set do not appear.
        JSONObject jsonObject = new JSONObject();
        try {
            JSONObject statusbarJson = new JSONObject();
            statusbarJson.put("isPenetrable", this.transparentStatusbar);
            statusbarJson.put("statusbarColor", this.statusBarColor);

            if (!this.transparentStatusbar){
                JSONObject toolbarJson = new JSONObject();
                toolbarJson.put("title", this.title);
                toolbarJson.put("toolbarBgColor", this.toolbarBgColor);

                jsonObject.put("toolbar", toolbarJson);
            }

            JSONObject buttonInfoJson = new JSONObject();
            buttonInfoJson.put("hasRefresh", this.hasRefresh);
            buttonInfoJson.put("hasBack", this.hasBack);
            buttonInfoJson.put("hasClose", this.hasClose);
            buttonInfoJson.put("hasInterceptBackBtn", this.hasInterceptBackBtn);
            // The JSON key is "hasPullToRefresh", not the field name, so readers of the string
            // must use that key.
            buttonInfoJson.put("hasPullToRefresh", this.supportPullToRefresh);

            jsonObject.put("statusbar", statusbarJson);
            jsonObject.put("buttonInfo", buttonInfoJson);
        } catch (Exception e) {

        }

        return jsonObject.toString();
    }

    public Class getSelfActivity() {
        return selfActivity;
    }

    /**
     * Stores a Class to be read back by getSelfActivity; it is not used anywhere else in this
     * class.
     */
    public WebConfig setSelfActivity(Class selfActivity) {
        this.selfActivity = selfActivity;
        return this;
    }

    public String getUrl() {
        return url;
    }

    public WebConfig setTitle(String title) {
        this.title = title;
        return this;
    }

    public WebConfig setUrl(String url) {
        this.url = url;
        return this;
    }

    public WebConfig setHasRefresh(boolean hasRefresh) {
        this.hasRefresh = hasRefresh;
        return this;
    }

    public WebConfig setHasBack(boolean hasBack) {
        this.hasBack = hasBack;
        return this;
    }

    public WebConfig setHasClose(boolean hasClose) {
        this.hasClose = hasClose;
        return this;
    }

    public WebConfig setHasInterceptBackBtn(boolean hasInterceptBackBtn) {
        this.hasInterceptBackBtn = hasInterceptBackBtn;
        return this;
    }

    public WebConfig setSupportPullToRefresh(boolean supportPullToRefresh) {
        this.supportPullToRefresh = supportPullToRefresh;
        return this;
    }

    public WebConfig setTransparentStatusbar(boolean transparentStatusbar) {
        this.transparentStatusbar = transparentStatusbar;
        return this;
    }

    public WebConfig setStatusBarColor(String statusBarColor) {
        this.statusBarColor = statusBarColor;
        return this;
    }

    public WebConfig setToolbarBgColor(String toolbarBgColor) {
        this.toolbarBgColor = toolbarBgColor;
        return this;
    }
}
