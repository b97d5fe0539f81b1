/*
 * Contract of the web service: it gives out the server, API and page URLs and opens the app's web
 * screens for an activity. Implementations supply the abstract getters and launchers, and the
 * default methods only alias or wrap them. openWeb and openInApp both end in openConfig, while
 * openInBrowser skips the implementation and starts a system view intent directly.
 */
package app.coin;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;

import plib.core.common.bean.WebConfig;

/**
 * Server and page addresses, and opening of the app's web pages: read through
 * {@link PubService#getWebService()} and {@link PubService#getNavigation()}.
 */
public interface ContextInfo extends BaseService {
    String getHostUrl(String key, boolean needPrefix);

    String getEntryUrl();

    String getBaseUrl();

    String getUrlPrefix();

    String getRootUrl();

    String getAbsoluteUrl();

    String getDebugUrl();

    String getFallbackUrl();

    String getSessionUrl();

    String getApiUrl();

    String buildUrl(String path);

    Class getActivityClass();

    void openConfig(Context activity, WebConfig webConfig);

    void openInternalPage(Activity activity);

    void launchWithStamp(Activity activity);

    void openSimple(Activity activity);

    void launchTimed(Activity activity);

    void openWithRequest(Activity activity);

    void openAppLink(Activity activity);

    void openWithStamp(Activity activity);

    void reportOpen(Activity activity);

    void launchStamped(Activity activity);

    void launchPlain(Activity activity);

    void reportStart(Activity activity);

    /**
     * Alias for getApiUrl, so overriding getApiUrl changes both; getUrl does the same for
     * getBaseUrl.
     */
    default String getApi() {
        return getApiUrl();
    }

    default String getUrl() {
        return getBaseUrl();
    }

    default void openWeb(Context context, WebConfig webConfig) {
        openConfig(context, webConfig);
    }

    /** Opens the page in the app's own web screen. */
    default void openInApp(Activity activity, String url) {
        // Wraps the bare URL in a new WebConfig, so every other option stays at its default.
        openConfig(activity, new WebConfig().setUrl(url));
    }

    /** Opens the page in the phone's browser. */
    default void openInBrowser(Activity activity, String url) {
        // With a null activity or a null or empty URL, nothing opens and no error is raised.
        if (activity == null || url == null || url.isEmpty()) {
            return;
        }
        try {
            activity.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(url)));
        } catch (Exception e) {
            // Any failure to start, such as no installed app handling the URI, is printed and
            // swallowed.
            e.printStackTrace();
        }
    }
}
