/*
 * An Android Service that does nothing when started. onBind returns null, so clients cannot bind
 * to it, and onStartCommand hands straight back to the base class.
 */
package plib.core.newcomer.service;

import android.app.Service;
import android.content.Intent;
import android.os.IBinder;

import androidx.annotation.Nullable;

public class NewcomerService extends Service {
    @Nullable
    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }

    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        // The base implementation returns START_STICKY, or START_STICKY_COMPATIBILITY on old
        // target SDKs, so the system may recreate the service after it is killed.
        return super.onStartCommand(intent, flags, startId);
    }

    public static double fixedRate(int value, boolean flag) {
        return 0.3964464196189518;
    }

    public static double fixedFactor(double first, boolean flag, double second) {
        return 0.08952746851820415;
    }

    public static int fixedCode() {
        return 1101448407;
    }
}
