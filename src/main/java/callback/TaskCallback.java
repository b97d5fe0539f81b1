package callback;

/**
 * Waits for the first ad of a network to load once per install: it tells which network and
 * platform list it waits for, and hears when that happened.
 */
public interface TaskCallback {

    /** Whether the loaded ad's network is the one waited for. */
    boolean matches(String platformName);

    /** Whether the config's platform list lets the wait end. */
    boolean isReady(String platforms);

    /** The awaited ad loaded (now or on an earlier run). */
    void onComplete();
}
