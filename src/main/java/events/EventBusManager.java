/*
 * Singleton that forwards register, unregister, isRegistered and post to the default greenrobot
 * EventBus, so every caller shares one bus. Check isRegistered before register, since EventBus
 * throws when the same subscriber registers twice.
 */
package events;

import org.greenrobot.eventbus.EventBus;

/**
 * The app's event bus ({@link EventBus#getDefault()}): the game pages register on it and post the game-layout
 * event on it.
 */
public final class EventBusManager {

    private static final EventBusManager INSTANCE = new EventBusManager();

    private EventBusManager() {
    }

    public static EventBusManager getInstance() {
        return INSTANCE;
    }

    public boolean isRegistered(Object subscriber) {
        return EventBus.getDefault().isRegistered(subscriber);
    }

    public void register(Object subscriber) {
        EventBus.getDefault().register(subscriber);
    }

    public void unregister(Object subscriber) {
        EventBus.getDefault().unregister(subscriber);
    }

    public void post(Object event) {
        EventBus.getDefault().post(event);
    }
}
