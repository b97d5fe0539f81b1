/*
 * A single-method callback, so a lambda can receive the start result.
 */
package listener;

/**
 * The answer to starting the game ({@code EgretBridge.start}): whether the Egret runtime started.
 */
public interface ResponseCallback {

    void onResponse(boolean success);
}
