/*
 * Loads a native library by name under a class-wide lock; the flag is cleared after each load, so
 * every call loads again.
 */
package nativelib;

import java.util.concurrent.atomic.AtomicBoolean;

public class NativeLoader {
    private static AtomicBoolean loading = new AtomicBoolean(false);

    public static synchronized void loadLibraryOnce(String path){
        if(loading.compareAndSet(false, true)){
            System.loadLibrary(path);
            // If loadLibrary throws, this line is skipped and the flag stays true, so later calls
            // load nothing.
            loading.set(false);
        }
    }
}
