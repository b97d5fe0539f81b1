/*
 * Gate on running-process queries, decided from the bootstrap's request config.
 */
package app.host.process.check;

import android.content.Context;

import app.net.request.RequestConfig;
import sdk.bootstrap.SdkBootstrap;

/**
 * Whether the app may ask the system for its running processes: only after the start-up permission / consent
 * step has run (before it, the process name is read from the process's own file instead).
 */
public final class ProcessCheck {

    private ProcessCheck() {
    }

    public static boolean canQueryRunningProcesses(Context context) {
        if (context == null) {
            // Without a context the answer is no; apart from this null check the context is not
            // read.
            return false;
        }
        RequestConfig config = SdkBootstrap.getInstance().getConfig();
        // No config yet also means no.
        return config != null && config.isPermissionReady();
    }
}
