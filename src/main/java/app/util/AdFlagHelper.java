/*
 * Exposes the inherited SettingItem.bindView under two more names. Both methods pass the view on
 * unchanged, so any difference between binding a web view and an ad container lies with the
 * caller.
 */
package app.util;

import android.view.View;

/**
 * The window/view flag helper {@link SettingItem} under the name some callers use: {@code checkAndSetSecure}
 * decides FLAG_SECURE; {@link #applyDefaults} and {@link #applyFlags} bind a web or ad view like
 * {@link SettingItem#bindView(View)}.
 */
public class AdFlagHelper extends SettingItem {

    /** Binds a web view (see {@link SettingItem#bindView(View)}). */
    public static void applyDefaults(View view) {
        bindView(view);
    }

    /** Binds an ad container (see {@link SettingItem#bindView(View)}). */
    public static void applyFlags(View view) {
        bindView(view);
    }
}
