/*
 * Static helpers that check whether a package is installed and open URLs. They prefer the web
 * service from PubService and fall back to a plain ACTION_VIEW intent.
 */
package link;

import android.app.Activity;
import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.text.TextUtils;

import app.coin.ContextInfo;
import app.coin.PubService;

/**
 * Opens the links of the "Me" tab's tasks: an app to install or open, or a web page.
 */
public final class LinkOpener {

    /** {@link #openLink} type: the app's own web page. */
    private static final int TYPE_IN_APP = 1;

    private LinkOpener() {
    }

    /** Whether the app {@code packageName} is installed. */
    public static boolean isInstalled(Context context, String packageName, String source) {
        // A null context or an empty package name answers false without any lookup.
        if (context == null || TextUtils.isEmpty(packageName)) {
            return false;
        }
        try {
            // Flags are 0 because only presence matters; a missing package throws
            // NameNotFoundException, which maps to false.
            context.getPackageManager().getPackageInfo(packageName, 0);
            return true;
        } catch (PackageManager.NameNotFoundException e) {
            return false;
        }
    }

    /** Opens the task's app link (a download page, a store page or the app's own scheme) outside the app. */
    public static void openWithTag(Activity activity, String url, String name, String tag, String source) {
        if (activity == null || TextUtils.isEmpty(url)) {
            return;
        }
        try {
            // The system picks a handler for the URI; if none exists, the stack trace is printed
            // and nothing opens.
            activity.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(url)));
        } catch (ActivityNotFoundException e) {
            e.printStackTrace();
        }
    }

    /** Opens a web page: type 1 in the app's own web screen, any other type in the phone's browser. */
    public static void openLink(int type, String url, String config, Activity activity) {
        if (activity == null || TextUtils.isEmpty(url)) {
            return;
        }
        // Without a web service both types fall back to openWithTag, so type 1 then also opens
        // outside the app.
        ContextInfo web = PubService.getWebService();
        if (type == TYPE_IN_APP && web != null) {
            web.openInApp(activity, url);
        } else if (web != null) {
            web.openInBrowser(activity, url);
        } else {
            openWithTag(activity, url, null, null, null);
        }
    }
}
