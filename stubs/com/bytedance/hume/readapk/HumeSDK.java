/* Stand-in for ByteDance Hume (not served): only the members this project calls. */
package com.bytedance.hume.readapk;

import android.content.Context;

/** Reads the channel a package was stamped with; the stand-in's packages carry none. */
public final class HumeSDK {

    private HumeSDK() {
    }

    /** The stamped channel, or "" when the package has none (callers then keep their own). */
    public static String getChannel(Context context) {
        return "";
    }
}
