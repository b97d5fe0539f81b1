/*
 * Holds one process-wide session. The first init call records the Application, a random UUID and
 * the current time, and later calls leave all three unchanged.
 */
package session;

import android.app.Application;

import java.util.UUID;

/**
 * The app's current run as the ad SDK counts it: an id and the time it started.
 */
public final class SessionManager {

    private static final SessionManager INSTANCE = new SessionManager();

    private Application application;
    private String sessionId;
    private long startTime;

    public static SessionManager getInstance() {
        return INSTANCE;
    }

    /** Starts the session of this run, once. */
    public synchronized void init(Application app) {
        // The application field is the once-only guard, so passing null leaves it null and a later
        // call initialises again.
        if (application != null) {
            return;
        }
        application = app;
        sessionId = UUID.randomUUID().toString();
        startTime = System.currentTimeMillis();
    }

    /**
     * Null until init has run.
     */
    public String getSessionId() {
        return sessionId;
    }

    public long getStartTime() {
        return startTime;
    }
}
