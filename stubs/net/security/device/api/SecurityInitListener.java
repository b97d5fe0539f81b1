/* Stand-in for Aliyun device security's SecurityInitListener (not served): only the member this project
 * implements. */
package net.security.device.api;

/**
 * Told when the device security SDK has started.
 */
public interface SecurityInitListener {
    void onInitFinish(int code);
}
