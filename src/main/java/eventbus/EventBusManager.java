/*
 * Singleton whose two methods both post the given object on the default greenrobot EventBus.
 * Subscribers registered there for that object's type receive it, and dispatchEvent and postEvent
 * behave the same.
 */
package eventbus;

import org.greenrobot.eventbus.EventBus;

/**
 * Posts the game bridge's events on the app's one event bus, {@link EventBus#getDefault()}, where the game
 * activity subscribes.
 */
public final class EventBusManager {

    private static final EventBusManager INSTANCE = new EventBusManager();

    private EventBusManager() {
    }

    public static EventBusManager getInstance() {
        return INSTANCE;
    }

    /** Posts {@code event} to its subscribers. */
    public void dispatchEvent(Object event) {
        EventBus.getDefault().post(event);
    }

    /** Posts {@code event} to its subscribers. */
    public void postEvent(Object event) {
        EventBus.getDefault().post(event);
    }
}
