/*
 * Holds PayChannel, a record with final fields for a payment app's package name, minimum version
 * code and signature; the registry itself has no instances or state.
 */
package channel;

/**
 * The payment apps a pay request can go through.
 */
public final class ChannelRegistry {

    private ChannelRegistry() {
    }

    /** A payment app: its package, the lowest version code that serves the request, and its signature (or ""). */
    public static class PayChannel {
        public final String packageName;
        public final int minVersionCode;
        public final String signature;

        public PayChannel(String packageName, int minVersionCode, String signature) {
            this.packageName = packageName;
            this.minVersionCode = minVersionCode;
            this.signature = signature;
        }
    }
}
