/*
 * A singleton that caches the latest money box model and sends each new one to listeners keyed by
 * owner object. refresh sends a GET to the web service's base URL. A non-null reply replaces the
 * cached model and goes to a snapshot of the listeners taken under the lock. Listeners are called
 * outside the lock, so one of them may add or remove listeners while being notified.
 */
package config;

import java.util.LinkedHashMap;
import java.util.Map;

import app.coin.PubService;
import app.http.HttpRequest;
import pub.core.egret.moneybox.bean.MoneyBoxModel;

/**
 * Holds the user's money box (saving pot) state, loads it from the app server on {@link #refresh()} and tells the
 * registered screens each new state.
 */
public class MoneyBoxManager {

    /** Server path of the money box state. */
    public static final String PATH = "moneybox/info";

    /** Told each new money box state. */
    public interface Listener {
        void onChanged(MoneyBoxModel model);
    }

    private static final MoneyBoxManager INSTANCE = new MoneyBoxManager();

    /**
     * Keyed by owner, so registering the same owner again replaces its listener but keeps its
     * first place in the notification order.
     */
    private final Map<Object, Listener> listeners = new LinkedHashMap<>();
    /**
     * Each update replaces the whole object; it is never changed in place.
     */
    private MoneyBoxModel moneyBox = new MoneyBoxModel();

    public static MoneyBoxManager getInstance() {
        return INSTANCE;
    }

    /** @return the money box state last loaded (an empty one before the first load) */
    public MoneyBoxModel getMoneyBox() {
        return moneyBox;
    }

    public synchronized void addListener(Object owner, Listener listener) {
        listeners.put(owner, listener);
    }

    public synchronized void removeListener(Object owner) {
        listeners.remove(owner);
    }

    /** Loads the money box state and tells the listeners. */
    public void refresh() {
        HttpRequest.newGet(PubService.getWebService().getBaseUrl(), PATH)
                .execute(new HttpRequest.JsonCallback<MoneyBoxModel>(MoneyBoxModel.class) {
                    @Override
                    public void onSuccess(MoneyBoxModel model) {
                        // A null reply keeps the previous state and notifies no one, and failed
                        // requests are not reported to listeners at all.
                        if (model != null) {
                            update(model);
                        }
                    }
                });
    }

    private void update(MoneyBoxModel model) {
        Listener[] current;
        synchronized (this) {
            moneyBox = model;
            // Copying the listeners under the lock lets them be notified without holding it.
            current = listeners.values().toArray(new Listener[0]);
        }
        for (Listener listener : current) {
            listener.onChanged(model);
        }
    }
}
