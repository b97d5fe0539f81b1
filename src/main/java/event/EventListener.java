/*
 * Callback that receives a single integer event code.
 */
package event;

/**
 * Gets the game bridge's events ({@code EgretBridge.dispatchEvent}), e.g. a load error code.
 */
public interface EventListener {

    void onEvent(int event);
}
