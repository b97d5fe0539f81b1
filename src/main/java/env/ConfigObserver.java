/*
 * Keeps a list of listeners and a flag for whether onConfigLoaded has been called. Each
 * onConfigLoaded call sets the flag and tells every listener. A listener added after the flag is
 * set is called back at once, with the context passed to addListener.
 */
package env;

import android.content.Context;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

/**
 * Tells whoever waits for it that the ad config has arrived.
 */
public final class ConfigObserver {

    /** Hears the arrival of the ad config. */
    public interface Listener {
        void onConfigLoaded(Context context);
    }

    private static final ConfigObserver INSTANCE = new ConfigObserver();

    /**
     * Copy-on-write, so a listener may add or remove listeners while being notified without
     * breaking the loop.
     */
    private final List<Listener> listeners = new CopyOnWriteArrayList<>();
    private boolean loaded;

    public static ConfigObserver getInstance() {
        return INSTANCE;
    }

    /** Adds a listener; it hears at once if the config has already arrived. */
    public void addListener(Listener listener, Context context) {
        if (listener == null) {
            return;
        }
        listeners.add(listener);
        if (loaded) {
            listener.onConfigLoaded(context);
        }
    }

    public void removeListener(Listener listener) {
        listeners.remove(listener);
    }

    public boolean isLoaded() {
        return loaded;
    }

    public void onConfigLoaded(Context context) {
        loaded = true;
        for (Listener listener : listeners) {
            listener.onConfigLoaded(context);
        }
    }
}
