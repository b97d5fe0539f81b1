/*
 * Holds one global id provider that the ad SDK reads through get.
 */
package provider;

/**
 * Where the ad SDK finds who the user and the device are.
 */
public final class ProviderRegistry {

    /** Supplies the user and device ids. */
    public interface Provider {
        String getUserId();

        String getDeviceId();
    }

    /**
     * Volatile, so a provider registered on one thread is seen by readers on others; a later
     * register replaces it, and null clears it.
     */
    private static volatile Provider provider;

    private ProviderRegistry() {
    }

    public static void register(Provider newProvider) {
        provider = newProvider;
    }

    /** The registered provider, or null. */
    public static Provider get() {
        return provider;
    }
}
