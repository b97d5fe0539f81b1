/*
 * Decides whether SecureStore may be used. A null context or Android 10 and later gives false, and
 * so does unmounted storage. Otherwise the answer is true before Android 6, where write permission
 * is granted at install, or when WRITE_EXTERNAL_STORAGE is granted at run time.
 */
package app.util5;

import android.Manifest;
import android.content.Context;
import android.content.pm.PackageManager;
import android.os.Build;
import android.os.Environment;

/**
 * Whether {@link SecureStore} can be used: shared external storage is mounted and the app may write it (before
 * Android 10; from then on apps cannot keep files in shared storage across installs).
 */
public final class EnvironmentChecker {

    private EnvironmentChecker() {
    }

    public static boolean isSupported(Context context) {
        if (context == null || Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
            return false;
        }
        if (!Environment.MEDIA_MOUNTED.equals(Environment.getExternalStorageState())) {
            return false;
        }
        return Build.VERSION.SDK_INT < Build.VERSION_CODES.M
                || context.checkSelfPermission(Manifest.permission.WRITE_EXTERNAL_STORAGE)
                == PackageManager.PERMISSION_GRANTED;
    }
}
