/*
 * Returns an open id source backed by the OAID when the device supports one, else null.
 */
package provider;

import android.content.Context;
import android.text.TextUtils;

import app.ads.AdSdkManager;
import app.openid.OpenIdSource;
import deviceid.OaidProvider;

/**
 * Picks the source of the device's open id: the OAID, where the device supports one (as the app has read it).
 */
public final class OpenIdSourceFactory {

    private OpenIdSourceFactory() {
    }

    /** @return the open id source, or null when the device has none */
    public static OpenIdSource create(Context context) {
        if (context == null || !OaidProvider.isSupported(context)) {
            return null;
        }
        // The lambda ignores its context and reads the OAID on every call, so a value learned
        // later is still picked up; an empty OAID gives null.
        return ctx -> {
            String oaid = AdSdkManager.getInstance().getOaid();
            return TextUtils.isEmpty(oaid) ? null : oaid;
        };
    }
}
