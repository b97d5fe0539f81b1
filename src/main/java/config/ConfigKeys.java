/*
 * The key is the section name itself, unchanged, and a null name gives an empty string rather than
 * null.
 */
package config;

import android.content.Context;

/**
 * Builds the keys of the function config's sections.
 */
public final class ConfigKeys {

    private ConfigKeys() {
    }

    /** @return the key of the named section (keys are the same for every screen; the context is not needed) */
    public static String buildKey(Context context, String name) {
        return name == null ? "" : name;
    }
}
