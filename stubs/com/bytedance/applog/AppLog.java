/* Stand-in for ByteDance AppLog (not served): only the members this project calls. Sends nothing. */
package com.bytedance.applog;

import android.content.Context;

/** Analytics entry point; the stand-in keeps its settings and reports nothing. */
public final class AppLog {

    private static volatile boolean encryptAndCompress;
    private static volatile InitConfig config;

    private AppLog() {
    }

    public static void setEncryptAndCompress(boolean enable) {
        encryptAndCompress = enable;
    }

    public static void init(Context context, InitConfig initConfig) {
        config = initConfig;
    }
}
