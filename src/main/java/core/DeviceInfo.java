/*
 * Static getters that read ids from live singletons on every call and never cache. Before the ad
 * config or member exists they return null, except the pop confirm value, which is then 0.
 */
package core;

import ad.config.AdConfigResponse;
import app.ads.AdSdkManager;
import app.checkin.MemberInfo;
import app.checkin.WalletViewModel;

/**
 * The user's and the ad config's ids that the SDK bootstrap hands to the app SDK.
 */
public final class DeviceInfo {
    private DeviceInfo() {
    }

    /** The app id of the ad SDK. */
    public static String getAppKey() {
        return AdSdkManager.getInstance().getAppId();
    }

    public static String getUserId() {
        return AdSdkManager.getInstance().getUserId();
    }

    /** The logged-in member's id, or null before login. */
    public static String getMemberId() {
        MemberInfo member = WalletViewModel.getInstance().getNavigator();
        return member == null ? null : member.memberId;
    }

    /** The CSJ (Pangle) app id of the ad config. */
    public static String getCsjId() {
        AdConfigResponse.AdConfigModel model = AdSdkManager.getInstance().getAdConfig();
        return model == null ? null : model.getAid();
    }

    public static int getAdPopConfirm() {
        AdConfigResponse.AdConfigModel model = AdSdkManager.getInstance().getAdConfig();
        // Without a loaded ad config the pop confirm value is 0.
        return model == null ? 0 : model.getAdPopConfirm();
    }

    /** The second device flag (app.util.DeviceInfo.isDeviceFlagB). */
    public static boolean getExtraFlag() {
        // Read fresh on each call, like the other getters here.
        return app.util.DeviceInfo.isDeviceFlagB();
    }
}
