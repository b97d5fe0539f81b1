/* Stand-in for the X5 web engine's ValueCallback (not served): only the member this project calls. */
package com.tencent.smtt.sdk;

/**
 * Receives a value later.
 */
public interface ValueCallback<T> {
    void onReceiveValue(T value);
}
