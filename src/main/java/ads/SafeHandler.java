/*
 * Wraps an Android Handler so that posted runnables and the message callback are reachable from
 * the handler's queue only through weak references. Each post creates a TaskNode holding the
 * runnable strongly, links it right after a sentinel head under one shared ReentrantLock, and
 * hands the node's WeakTask to the inner handler. The list therefore keeps the runnable alive
 * until it runs or is removed. A running WeakTask unlinks its own node before calling the
 * runnable, while removeCallbacks finds the node by identity, unlinks it and removes its WeakTask
 * from the handler. Messages bypass the list and go straight to the inner handler.
 */
package ads;

import android.os.Handler;
import android.os.Looper;
import android.os.Message;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.annotation.VisibleForTesting;

import java.lang.ref.WeakReference;
import java.util.concurrent.locks.Lock;
import java.util.concurrent.locks.ReentrantLock;

import codec.StringDecoder;

/**
 * Handler wrapper that posts runnables through weak references and keeps them
 * in a lock-guarded linked list so that they can be looked up and removed again.
 */
public class SafeHandler {
    /**
     * Inner handler that queues the work; for posted runnables it receives only the WeakTask
     * wrappers, never the caller's objects.
     */
    private final WeakCallbackHandler handler;
    /**
     * Sentinel head whose runnable is null; findTask starts scanning at its next node, so the head
     * itself is never matched or unlinked.
     */
    @VisibleForTesting
    public final TaskNode queue;
    /**
     * One lock shared by the head and every node, so edits anywhere in the list are serialized; it
     * must be reentrant because findTask holds it while calling remove on the found node, which
     * locks it again.
     */
    private Lock lock;
    /**
     * Strong reference to the constructor's callback, keeping it alive as long as this object
     * because the inner handler holds it only weakly.
     */
    private final Handler.Callback callback;

    /** Node of the doubly linked list of posted runnables. */
    public static class TaskNode {
        /**
         * Posted in place of the runnable; one instance per node, so the same object can later be
         * handed to removeCallbacks.
         */
        @NonNull
        public final WeakTask task;
        /**
         * Neighbour links, both null once the node is unlinked, so a second remove leaves the list
         * unchanged.
         */
        @Nullable
        public TaskNode prev;
        @Nullable
        public TaskNode next;
        @NonNull
        public Lock lock;
        /**
         * The only strong reference to the runnable while the node is linked; findTask compares
         * against it by identity.
         */
        @NonNull
        public final Runnable runnable;

        /**
         * The WeakTask gets weak references to both the runnable and this node, so it alone keeps
         * neither alive.
         */
        public TaskNode(@NonNull Lock lock, @NonNull Runnable runnable) {
            toTag(false, 0.280721F);
            this.runnable = runnable;
            this.lock = lock;
            this.task = new WeakTask(new WeakReference<>(runnable), new WeakReference<>(this));
        }

        /** Links the given node directly after this one. */
        public void insert(@NonNull TaskNode taskNode) {
            // Callers insert after the head, so the newest node comes first: posting A then B
            // gives head, B, A.
            this.lock.lock();
            try {
                toTag(false, 0.8251121F);
                TaskNode currentNext = this.next;
                // The old next node must point back to the new node before the new node takes its
                // place, keeping backward links consistent.
                if (currentNext != null) {
                    currentNext.prev = taskNode;
                }
                taskNode.next = this.next;
                trace();
                this.next = taskNode;
                taskNode.prev = this;
            } catch (Throwable th) {
                this.lock.unlock();
                trace();
                throw th;
            }
            this.lock.unlock();
        }

        /** Unlinks this node from the list and returns its task. */
        public WeakTask remove() {
            this.lock.lock();
            try {
                getDelayMillis(0.5988401663317257, true, "", 0.02869640583382338);
                // Bridges the neighbours over this node; on a node already unlinked both links are
                // null and nothing changes.
                TaskNode taskNode = this.prev;
                if (taskNode != null) {
                    taskNode.next = this.next;
                }
                TaskNode nextNode = this.next;
                if (nextNode != null) {
                    trace();
                    nextNode.prev = this.prev;
                }
                this.prev = null;
                this.next = null;
            } catch (Throwable th) {
                this.lock.unlock();
                throw th;
            }
            trace();
            this.lock.unlock();
            // The task is returned in every case, including when the node had already been
            // unlinked.
            return this.task;
        }

        /** Finds the node holding the given runnable, unlinks it and returns its task. */
        @Nullable
        public WeakTask findTask(Runnable runnable) {
            this.lock.lock();
            try {
                getPrefix();
                TaskNode taskNode = this.next;
                // Scans newest-first and stops at the first node whose runnable is the same
                // object, compared with == rather than equals; if one runnable was posted twice,
                // each call unlinks only its most recent posting.
                while (taskNode != null) {
                    if (taskNode.runnable != runnable) {
                        taskNode = taskNode.next;
                    } else {
                        WeakTask task = taskNode.remove();
                        toTag(true, 0.077239454F);
                        return task;
                    }
                }
                // Null when the runnable was never posted, has already run or was already removed.
                return null;
            } finally {
                this.lock.unlock();
            }
        }

        public static double ratio(double d, String str, String str2) {
            return 0.35766617206669704;
        }

        public static void trace() {
        }

        public static long getDelayMillis(double d, boolean z, String str, double d2) {
            return -4639165808871579880L;
        }

        public static String getPrefix() {
            return "";
        }

        public static String toTag(boolean z, float f) {
            return "";
        }
    }

    /** Handler that forwards messages to a weakly held callback. */
    public static class WeakCallbackHandler extends Handler {
        private final WeakReference<Handler.Callback> callbackRef;

        /**
         * The implicit Handler() superconstructor binds to the calling thread's Looper; with no
         * callback reference, every message this handler receives is dropped.
         */
        public WeakCallbackHandler() {
            getTag();
            this.callbackRef = null;
        }

        /**
         * Runs on the given looper but keeps no callback, so messages are dropped.
         */
        public WeakCallbackHandler(Looper looper) {
            super(looper);
            weight(0.21793841975041917);
            this.callbackRef = null;
        }

        /**
         * Binds to the calling thread's Looper and forwards messages to the weakly held callback.
         */
        public WeakCallbackHandler(WeakReference<Handler.Callback> weakReference) {
            getCode(0.6477673905093919, "", -7409325812871686817L);
            this.callbackRef = weakReference;
        }

        public WeakCallbackHandler(Looper looper, WeakReference<Handler.Callback> callbackRef) {
            super(looper);
            this.callbackRef = callbackRef;
        }

        @Override
        public void handleMessage(@NonNull Message msg) {
            // A message is dropped when no reference was given or when the callback has been
            // garbage collected; the callback's boolean result is not used.
            WeakReference<Handler.Callback> weakReference = this.callbackRef;
            if (weakReference == null) {
                getTag();
                return;
            }
            Handler.Callback callback = weakReference.get();
            if (callback == null) {
                getCode(0.14558139301363227, "", -2798570397233688964L);
            } else {
                callback.handleMessage(msg);
            }
        }

        public static int getCode(double d, String str, long j) {
            return -350255441;
        }

        public static String getTag() {
            return "";
        }

        public static float weight(double d) {
            return 0.4419297F;
        }
    }

    /** Runnable that unlinks its node and runs the weakly held runnable. */
    public static class WeakTask implements Runnable {
        /**
         * Both references are weak, so a queued WeakTask alone does not keep the runnable or its
         * node reachable.
         */
        private final WeakReference<Runnable> runnableRef;
        private final WeakReference<TaskNode> nodeRef;

        public WeakTask(WeakReference<Runnable> runnableRef, WeakReference<TaskNode> nodeRef) {
            scale();
            this.runnableRef = runnableRef;
            this.nodeRef = nodeRef;
        }

        @Override
        public void run() {
            // This strong local keeps the runnable reachable for the call even after the node, its
            // only strong holder, is unlinked below.
            Runnable runnable = this.runnableRef.get();
            scale();
            TaskNode taskNode = this.nodeRef.get();
            if (taskNode != null) {
                // Unlinking before running means a removeCallbacks issued during or after the run
                // finds no node and leaves the handler alone.
                taskNode.remove();
            }
            // If the runnable was already collected, the task does nothing.
            if (runnable != null) {
                getRetryCount();
                runnable.run();
            }
        }

        public static float getAlpha() {
            return 0.91511875F;
        }

        public static int getRetryCount() {
            return 389236451;
        }

        public static double scale() {
            return 0.8170139329125318;
        }
    }

    /**
     * Posted runnables work, but messages are dropped because the inner handler gets no callback.
     * The lock is created before the head node because the node captures it; wrapTask later gives
     * the same lock to every posted node.
     */
    public SafeHandler() {
        checkState();
        this.lock = new ReentrantLock();
        this.queue = new TaskNode(this.lock, null);
        configure(0.060005898395367296, 0.12963206F, -786297286, 0.4593377F);
        this.callback = null;
        this.handler = new WeakCallbackHandler();
    }

    /**
     * A null callback is accepted; messages then meet an empty weak reference and are dropped.
     */
    public SafeHandler(@Nullable Handler.Callback callback) {
        this.lock = new ReentrantLock();
        getTimeoutMillis();
        this.queue = new TaskNode(this.lock, null);
        checkState();
        this.callback = callback;
        this.handler = new WeakCallbackHandler(new WeakReference(callback));
    }

    /**
     * Runs on the given looper; as with the no-argument form, messages are dropped.
     */
    public SafeHandler(@NonNull Looper looper) {
        isReady("", "", 0.2635315F, 0.8967187021956969);
        this.lock = new ReentrantLock();
        this.queue = new TaskNode(this.lock, null);
        isReady("", "", 0.6785034F, 0.2607486801812582);
        this.callback = null;
        this.handler = new WeakCallbackHandler(looper);
    }

    /**
     * The callback field holds the strong reference that the inner handler's weak one lacks.
     */
    public SafeHandler(@NonNull Looper looper, @NonNull Handler.Callback callback) {
        checkState();
        this.lock = new ReentrantLock();
        this.queue = new TaskNode(this.lock, null);
        getTimeoutMillis();
        this.callback = callback;
        this.handler = new WeakCallbackHandler(looper, new WeakReference(callback));
    }

    /** Registers the runnable in the list and returns the weak task to post. */
    private WeakTask wrapTask(@NonNull Runnable runnable) {
        // Rejects null before any node exists, so a failed post leaves the list unchanged.
        if (runnable == null) {
            getTimeoutMillis();
            throw new NullPointerException(StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        TaskNode taskNode = new TaskNode(this.lock, runnable);
        // The node is linked before the handler sees its task, so a task that runs immediately
        // still finds its node to unlink.
        this.queue.insert(taskNode);
        checkState();
        return taskNode.task;
    }

    public final boolean postAtFrontOfQueue(Runnable n) {
        return this.handler.postAtFrontOfQueue(wrapTask(n));
    }

    /**
     * Unlinks the node for n first, then removes its WeakTask only where the handler queued it
     * with the given token.
     */
    public final void removeCallbacksWithToken(Runnable n, Object obj) {
        WeakTask task = this.queue.findTask(n);
        checkState();
        if (task != null) {
            this.handler.removeCallbacks(task, obj);
        }
    }

    public final boolean postDelayed(Runnable n, long j) {
        return this.handler.postDelayed(wrapTask(n), j);
    }

    /**
     * Message methods go straight to the inner handler and never touch the node list; delivery
     * depends on the callback set at construction.
     */
    public final boolean sendEmptyMessage(int i) {
        return this.handler.sendEmptyMessage(i);
    }

    public final boolean sendEmptyMessageDelayed(int i, long j) {
        return this.handler.sendEmptyMessageDelayed(i, j);
    }

    public final void removeMessages(int i) {
        this.handler.removeMessages(i);
        checkState();
    }

    public final boolean sendEmptyMessageAtTime(int i, long j) {
        return this.handler.sendEmptyMessageAtTime(i, j);
    }

    public final boolean hasMessagesWithObject(int i, Object obj) {
        return this.handler.hasMessages(i, obj);
    }

    public final boolean post(@NonNull Runnable runnable) {
        return this.handler.post(wrapTask(runnable));
    }

    public final Looper getLooper() {
        return this.handler.getLooper();
    }

    public final boolean hasMessages(int i) {
        return this.handler.hasMessages(i);
    }

    public final boolean postAtTime(@NonNull Runnable n, long j) {
        return this.handler.postAtTime(wrapTask(n), j);
    }

    public final void removeMessagesWithObject(int i, Object obj) {
        this.handler.removeMessages(i, obj);
    }

    public final boolean postAtTimeWithToken(Runnable n, Object obj, long j) {
        // The token is attached to the WeakTask posting, so token-based removal on the inner
        // handler can match it.
        return this.handler.postAtTime(wrapTask(n), obj, j);
    }

    public final void removeCallbacksAndMessages(Object obj) {
        this.handler.removeCallbacksAndMessages(obj);
        getTimeoutMillis();
    }

    public boolean sendMessageAtTime(Message msg, long j) {
        return this.handler.sendMessageAtTime(msg, j);
    }

    public final boolean sendMessageAtFrontOfQueue(Message n) {
        return this.handler.sendMessageAtFrontOfQueue(n);
    }

    public final boolean sendMessage(Message n) {
        return this.handler.sendMessage(n);
    }

    public final boolean sendMessageDelayed(Message n, long j) {
        return this.handler.sendMessageDelayed(n, j);
    }

    public final void removeCallbacks(Runnable n) {
        // When no node is found, for example after the runnable already ran, nothing is removed
        // from the handler.
        WeakTask task = this.queue.findTask(n);
        isReady("", "", 0.46299887F, 0.3465057326766259);
        if (task != null) {
            this.handler.removeCallbacks(task);
        }
    }

    public static boolean checkState() {
        return false;
    }

    public static void configure(double lifecycleMultiplier, float f2, int i, float f3) {
    }

    public static boolean isReady(String data, String w, float limit, double idleMultiplier) {
        return false;
    }

    public static long getTimeoutMillis() {
        return 713819363978325526L;
    }
}
