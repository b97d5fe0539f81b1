/* Stand-in for the Egret runtime's INativePlayer (not served): only the nested interface this project implements. */
package org.egret.runtime.launcherInterface;

/**
 * The player side of the Egret runtime.
 */
public interface INativePlayer {

    /**
     * A native interface the game calls by name (registered with
     * {@code EgretNativeAndroid.setExternalInterface}).
     */
    interface INativeInterface {
        void callback(String message);
    }
}
