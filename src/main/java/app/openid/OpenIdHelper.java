/*
 * Lazily obtains an OpenIdSource from OpenIdSourceFactory once per process and asks it for an
 * identifier. getOpenId checks its caller, runs initSource, then hands off to the cached source
 * and turns any failure into null.
 */
package app.openid;

import android.content.Context;
import android.os.Looper;

import provider.OpenIdSourceFactory;

public class OpenIdHelper {
    public static OpenIdSource cachedSource;
    public static boolean initialized;

    public static synchronized String getOpenId(Context context) {
        if (context == null) {
            throw new RuntimeException("Context is null");
        }

        // Calls on the main looper's thread are refused because resolveId then runs synchronously
        // on the calling thread.
        if (Looper.myLooper() == Looper.getMainLooper()) {
            throw new IllegalStateException("Cannot be called from the main thread");
        }

        initSource(context);

        if (cachedSource != null) {
            // Any exception from the source is swallowed, so the method falls through to return
            // null.
            try {
                return cachedSource.resolveId(context);
            } catch (Exception ignored) {
            }
        }

        return null;
    }

    public static void initSource(Context context) {
        if (cachedSource == null && !initialized) {
            synchronized (OpenIdHelper.class) {
                // The check is repeated under the class lock so racing threads call the factory
                // only once. initialized is set even when create returns null, so a null source is
                // never retried.
                if (cachedSource == null && !initialized) {
                    cachedSource = OpenIdSourceFactory.create(context);
                    initialized = true;
                }
            }
        }
    }
}
