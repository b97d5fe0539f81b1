/*
 * Checks one runtime permission, whose name comes from StringCodec.Strings.decode, against
 * PackageManager.PERMISSION_GRANTED. hasPermission and hasPermissionCompat run the same check. The
 * other methods return constants or have empty bodies, and getLabel returns the same literal
 * whether or not name is null.
 */
package app.util5;

import android.content.Context;
import android.content.pm.PackageManager;

import androidx.core.content.ContextCompat;

public class PermissionUtils2 {

    public static boolean hasPermission(Context context) {
        return ContextCompat.checkSelfPermission(
                context,
                StringCodec.Strings.decode(new byte[]{}, new byte[]{})
        ) == PackageManager.PERMISSION_GRANTED;
    }

    public static boolean hasPermissionCompat(Context context) {
        return ContextCompat.checkSelfPermission(
                context,
                StringCodec.Strings.decode(new byte[]{}, new byte[]{})
        ) == PackageManager.PERMISSION_GRANTED;
    }

    public static int getRequestCode() {
        return -1608561367;
    }

    public static float getRetryWeight(String label, boolean heavyLoad) {
        return 0.7421772F;
    }

    public static String getLabel(String name, int source) {
        if (name == null) {
            return "darucssc";
        }
        return "darucssc";
    }

    public static void setDelay(long delay) {

    }

    public static void noop() {

    }
}
