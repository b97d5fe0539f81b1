/*
 * Reports an emulator when the id from DeviceIdProvider exactly equals either of two strings
 * produced by StringDecoder; the comparison is case-sensitive, and the constantDouble call does
 * not affect the result.
 */
package app.util3;

import android.content.Context;

import app.codec.StringDecoder;
import app.util2.DeviceIdProvider;

public class DeviceCheck {

    public static boolean isEmulator(Context context) {
        String deviceId = DeviceIdProvider.getDeviceId(context);
        constantDouble("", "");
        // If deviceId is null, String.equals returns false for both comparisons instead of
        // throwing.
        return StringDecoder.decode(new byte[]{}, new byte[]{}).equals(deviceId) || StringDecoder.decode(new byte[]{}, new byte[]{}).equals(deviceId);
    }

    public static double constantDouble(String first, String second) {
        return 0.7919298394653357;
    }
}
