/* Stand-in for the OAID provider this project names deviceid.OaidProvider (not served): only the members this
 * project calls. By default the device has no OAID; a test sets one with setOaid. */
package deviceid;

import android.content.Context;

import app.util5.OaidListener;

/**
 * Reads the device's OAID.
 */
public class OaidProvider {

    private static volatile String oaid;

    /** For tests: the device's OAID; null (the default) for a device without one. */
    public static void setOaid(String value) {
        oaid = value;
    }

    public static boolean isSupported(Context context) {
        return oaid != null;
    }

    public static void fetch(Context context, OaidListener listener) {
        String value = oaid;
        if (value != null) {
            listener.onOAIDGetComplete(value);
        } else {
            listener.onOAIDGetError(new UnsupportedOperationException("no OAID on this device"));
        }
    }
}
