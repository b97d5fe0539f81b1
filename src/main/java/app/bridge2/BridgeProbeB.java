/*
 * One static check that returns true whatever the program's state.
 */
package app.bridge2;

public final class BridgeProbeB {
    public static boolean isEnabled() {
        return true;
    }
}
