/*
 * Keeps one process-wide list of slot ids, each paired with a result callback, so that a result
 * can reach whoever registered a slot. register appends entries, updateCallback hands a result to
 * one matching entry, and removeEntry drops matching entries. The Delayed variants run those last
 * two steps one second later on an Android Handler. The mutating methods synchronize on the single
 * instance, and the list itself is also a synchronized list.
 */
package ads;

import android.os.Handler;
import android.os.Message;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Iterator;
import java.util.List;

import static codec.StringDecoder.decode;

public class AdSlotRegistry {
    /**
     * Eagerly built singleton; every caller of getInstance shares this list.
     */
    private static final AdSlotRegistry INSTANCE = new AdSlotRegistry();
    /**
     * Created lazily by the first removeDelayed call; the no-argument Handler constructor binds it
     * to that thread's Looper.
     */
    private CallbackHandler callbackHandler;
    private List<SlotEntry> entries = Collections.synchronizedList(new ArrayList<>());

    public static AdSlotRegistry getInstance() {
        return INSTANCE;
    }

    /**
     * Delivers null to every entry whose id starts with the decoded prefix; those entries stay
     * registered.
     */
    public synchronized void clearPrefixed() {
        for(SlotEntry entry : this.entries) {
            if (entry.getSlotId().startsWith(decode(new byte[]{},new byte[]{}))) {
                entry.getCallback().onResult(null);
            }
        }
    }

    public synchronized void register(String slotId, ResultCallback callback) {
        // Null or empty ids and null callbacks are ignored without error; duplicate ids are
        // accepted as separate entries.
        if (slotId != null && !slotId.equals("") && callback != null) {
            SlotEntry entry = new SlotEntry(slotId, callback);
            this.entries.add(entry);
        }
    }

    public synchronized void removeEntry(String slotId) {
        // Removes through the iterator so that deleting while traversing does not throw; every
        // entry with an equal id goes.
        Iterator<SlotEntry> iterator = this.entries.iterator();

        while(iterator.hasNext()) {
            SlotEntry slotEntry = iterator.next();
            if (slotEntry.getSlotId().equals(slotId)) {
                iterator.remove();
            }
        }

    }

    public synchronized void removeDelayed(final String slotId) {
        if (this.callbackHandler == null) {
            this.callbackHandler = new CallbackHandler();
        }

        this.callbackHandler.postDelayed(new Runnable() {
            public void run() {
                AdSlotRegistry.this.removeEntry(slotId);
            }
        }, 1000L);
    }

    public synchronized void updateCallback(String slotId, String result) {
        for(SlotEntry entry : this.entries) {
            // Only the first match in insertion order receives the result, so later duplicates of
            // the same id get nothing.
            if (entry.getSlotId().equals(slotId)) {
                entry.getCallback().onResult(result);
                break;
            }
        }
    }

    /**
     * Not synchronized; each call makes a new Handler on the caller's Looper and runs
     * updateCallback after 1000 ms.
     */
    public void notifyDelayed(final String slotId, final String result) {
        (new Handler()).postDelayed(new Runnable() {
            public void run() {
                AdSlotRegistry.this.updateCallback(slotId, result);
            }
        }, 1000L);
    }

    public interface ResultCallback {
        void onResult(String result);
    }

    public static class CallbackHandler extends Handler {
        private CallbackHandler() {
        }

        public void handleMessage(Message msg) {
            super.handleMessage(msg);
        }
    }

    public class SlotEntry {
        private ResultCallback callback;
        private String slotId;

        public SlotEntry(String slotId, ResultCallback callback) {
            this.slotId = slotId;
            this.callback = callback;
        }

        public ResultCallback getCallback() {
            return this.callback;
        }

        public String getSlotId() {
            return this.slotId;
        }

        public void setCallback(ResultCallback callback) {
            this.callback = callback;
        }

        public void setSlotId(String slotId) {
            this.slotId = slotId;
        }
    }
}
