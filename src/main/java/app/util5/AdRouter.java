/*
 * Links web pages and ad views to the ad side. The user id and the popup-confirm flag come from
 * AdSdkManager's current state. Dialogs go through the single AdLoadListener that
 * app.device.DeviceInfo provides, and module pages are opened by type through device.DeviceInfo.
 */
package app.util5;

import android.app.Activity;
import android.text.TextUtils;

import ad.config.AdConfigResponse;
import app.ads.AdSdkManager;
import app.ads.mediation.AdLoadListener;

/**
 * What the web pages and ad views ask of the ad side: the ad dialog (open / close), module pages, whether the ad
 * popup needs a confirm, and the user id drawn as a watermark.
 */
public final class AdRouter {

    private AdRouter() {
    }

    /** @return the user id (its digits are drawn as a watermark), or "" */
    public static String getCurrentModelId() {
        String userId = AdSdkManager.getInstance().getUserId();
        // Null becomes "" so callers can draw or concatenate the value directly.
        return userId == null ? "" : userId;
    }

    /** @return whether the ad config asks for a confirm before the ad popup */
    public static boolean isAdPopConfirmed() {
        AdConfigResponse.AdConfigModel model = AdSdkManager.getInstance().getAdConfig();
        // Only the value 1 means confirm; a missing config or any other value means no confirm.
        return model != null && model.getAdPopConfirm() == 1;
    }

    /** Opens the ad dialog of the media type with the page's data (the URL when there is none). */
    public static void openDialog(int mediaType, String url, Activity activity, String params) {
        if (activity == null) {
            // Without an activity there is nothing to show the dialog on, so the call does
            // nothing.
            return;
        }
        final AdLoadListener dialog = app.device.DeviceInfo.getAdLoadListener();
        // The page's params win, and the URL is used only when params are null or empty. The
        // listener's own dismiss is passed as the close action, so closing from inside the dialog
        // goes through the same listener closeDialog uses.
        dialog.showDialog(activity, mediaType, TextUtils.isEmpty(params) ? url : params, dialog::dismiss);
    }

    /** Closes the open ad dialog. */
    public static void closeDialog(String code) {
        // Closes through the shared listener that openDialog used, so it closes whichever dialog
        // that listener shows.
        app.device.DeviceInfo.getAdLoadListener().dismiss();
    }

    /** Opens a module page (news, topic ...) of the type. */
    public static void routeNavigation(int type, String params, String ext, Activity activity) {
        // Everything is forwarded to device.DeviceInfo.openModuleByType; the meaning of type,
        // params and ext is decided there.
        device.DeviceInfo.openModuleByType(type, params, ext, activity);
    }
}
