/*
 * Thread factory that names each thread from a tag, a pool number and a per-factory thread
 * counter, and makes each thread non-daemon with normal priority.
 */
package app.concurrent;

import java.util.concurrent.ThreadFactory;
import java.util.concurrent.atomic.AtomicInteger;

public class NamedThreadFactory implements ThreadFactory {

    private static final AtomicInteger poolNumber = new AtomicInteger(1);

    private final ThreadGroup group;

    private final AtomicInteger threadNumber = new AtomicInteger(1);

    private final String namePrefix;

    public NamedThreadFactory(String tag) {
        SecurityManager s = System.getSecurityManager();
        // Uses the security manager's thread group when one is installed, otherwise the group of
        // the thread building this factory.
        group = (s != null) ? s.getThreadGroup() : Thread.currentThread().getThreadGroup();
        // The static counter gives each factory its own number, so tag "io" yields prefixes "io1",
        // "io2"; no separator follows, so thread 3 of pool 1 is named "io13".
        namePrefix = tag + poolNumber.getAndIncrement();
    }

    @Override
    public Thread newThread(Runnable r) {
        Thread t = new Thread(group, r,
                namePrefix + threadNumber.getAndIncrement(),
                0);
        // A new thread inherits daemon status and priority from the thread that creates it, so
        // both are reset here.
        if (t.isDaemon()) {
            t.setDaemon(false);
        }
        if (t.getPriority() != Thread.NORM_PRIORITY) {
            t.setPriority(Thread.NORM_PRIORITY);
        }
        return t;
    }
}
