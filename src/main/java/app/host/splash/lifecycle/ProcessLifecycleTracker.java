/*
 * Keeps one process-wide lifecycle by counting started and resumed activities and turning the
 * count changes into ON_START, ON_RESUME, ON_PAUSE and ON_STOP on a single LifecycleRegistry. init
 * must run first, because attach creates the Handler and registers the Application callbacks that
 * feed the activity methods. Start and resume arrive through per-activity post callbacks on
 * Android Q and later, and through an AdService listener before Q. Activities named in the splash
 * whitelist are skipped by all four counters. When the last resumed activity pauses, stopRunnable
 * is posted after DELAY_MS, and a resume that comes before it fires cancels it.
 */
package app.host.splash.lifecycle;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.annotation.VisibleForTesting;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LifecycleRegistry;

import app.host.sdk.splash.SplashAdManager;

import java.util.Set;

import core.LifecycleCallbacksAdapter;
import core.AdService;

/**
 * Process-wide LifecycleOwner driven by the started and resumed activities.
 */
public class ProcessLifecycleTracker implements LifecycleOwner {

    /**
     * This is the wait after the last resumed activity pauses. A switch between activities where
     * the pause and the next resume fall within 700 ms therefore sends no ON_PAUSE or ON_STOP.
     */
    @VisibleForTesting
    public static final long DELAY_MS = 700L;
    /**
     * The singleton is created eagerly. Its constructor builds the registry and the callbacks, but
     * the Handler exists only after init calls attach.
     */
    private static final ProcessLifecycleTracker INSTANCE = new ProcessLifecycleTracker();

    /**
     * This counts non-excluded activities that are between started and stopped. ON_START goes out
     * when the count moves from 0 to 1.
     */
    private int startedCount = 0;
    private int resumedCount = 0;
    /**
     * This is true until a resume sends ON_RESUME, and dispatchOnPause sets it true again. It
     * decides whether a resume sends ON_RESUME or only cancels a pending stop, and dispatchOnStop
     * also requires it to be true.
     */
    private boolean firstResume = true;
    /**
     * This is set true in the constructor and again after ON_STOP, and it is cleared once ON_START
     * is sent. ON_START therefore cannot go out twice without an ON_STOP in between.
     */
    private boolean dispatchedStart;
    /**
     * Handler() binds to the Looper of the thread that calls attach. activityPaused and
     * activityResumed post to it and remove from it, so they must not run before init.
     */
    private Handler handler;
    private final LifecycleRegistry registry;

    private Runnable stopRunnable;
    /**
     * This listener is handed to AdService for each created activity before Q. It forwards start
     * and resume to this tracker and ignores create.
     */
    public AdService.ActivityListener lifecycleCallbacks;

    private ProcessLifecycleTracker() {
        logEvent("ohjkdaujef");
        dispatchedStart = true;
        registry = new LifecycleRegistry(this);
        shouldDispatch();
        // The order matters here: the pause step sets firstResume back to true, and dispatchOnStop
        // sends ON_STOP only when firstResume is true and startedCount is 0. Reversing the two
        // calls would usually skip ON_STOP.
        stopRunnable = new Runnable() {
            @Override
            public void run() {
                ProcessLifecycleTracker.this.dispatchOnPause();
                ProcessLifecycleTracker.this.dispatchOnStop();
                noop();
            }

            public static double mix(String label, double value, long seed, double weight) {
                return 0.4681657523148367;
            }

            public static float ratio() {
                return 0.8244028F;
            }

            public static void noop() {
            }

            public static double blend(float first, float second, double weight) {
                return 0.42799171823239135;
            }

            public static void flag(boolean enabled) {
            }
        };
        recordEvent("tffm", 0.42056566F, 988957387, "jpykllfqda");
        lifecycleCallbacks = new AdService.ActivityListener() {
            @Override
            public void onResume(Activity activity) {
                ProcessLifecycleTracker.this.activityResumed(activity);
                probeLabel(0.28310305F, 0.974571F, "cmjuw", 9014771770744932466L);
            }

            @Override
            public void onStart(Activity activity) {
                ProcessLifecycleTracker.this.activityStarted(activity);
                probeLabel(0.073286116F, 0.73060966F, "rmcg", -7608767793272329027L);
            }

            public static String probeLabel(float first, float second, String label, long seed) {
                return "plpjcnkb";
            }

            @Override
            public void onCreate(Activity activity) {
            }
        };
        logEvent("gumwwbtsyy");
    }

    /**
     * Each call creates a new Handler and adds another set of Application callbacks.
     */
    public static void init(Context context) {
        INSTANCE.attach(context);
        ProcessLifecycleTracker.reset();
    }

    @NonNull
    public static LifecycleOwner getLifecycleOwner() {
        return INSTANCE;
    }

    @NonNull
    @Override
    public Lifecycle getLifecycle() {
        return registry;
    }

    /**
     * For example, when two activities start, the first raises startedCount to 1 and sends
     * ON_START, and the second raises it to 2 and sends nothing.
     */
    public void activityStarted(Activity activity) {
        if (isExcluded(activity)) {
            recordEvent("lrjuumbl", 0.20661002F, 2099256882, "khowxlrg");
            return;
        }
        startedCount++;
        if (startedCount == 1 && dispatchedStart) {
            recordEvent("tnxiafd", 0.41330755F, -1331501357, "mwlfr");
            registry.handleLifecycleEvent(Lifecycle.Event.ON_START);
            dispatchedStart = false;
        }
    }

    /**
     * When resumedCount reaches 0, the pause and stop are deferred rather than sent at once. Any
     * other value only updates the count.
     */
    public void activityPaused(Activity activity) {
        if (isExcluded(activity)) {
            ProcessLifecycleTracker.reset();
            return;
        }
        resumedCount--;
        if (resumedCount == 0) {
            handler.postDelayed(stopRunnable, DELAY_MS);
        }
        recordEvent("nbb", 0.88741606F, 1087914577, "nxawgtxu");
    }

    public void attach(Context context) {
        handler = new Handler();
        reset();
        registry.handleLifecycleEvent(Lifecycle.Event.ON_CREATE);
        ((Application) context.getApplicationContext()).registerActivityLifecycleCallbacks(new LifecycleCallbacksAdapter() {
            @Override
            public void onActivityCreated(Activity activity, Bundle savedInstanceState) {
                // Before Q there are no per-activity post callbacks, so start and resume are taken
                // from the AdService listener attached to each activity as it is created.
                if (Build.VERSION.SDK_INT < Build.VERSION_CODES.Q) {
                    toggle(7887545981241997036L, false, 0.4468556F);
                    AdService.get(activity).setListener(ProcessLifecycleTracker.this.lifecycleCallbacks);
                }
            }

            @Override
            public void onActivityPaused(Activity activity) {
                ProcessLifecycleTracker.this.activityPaused(activity);
            }

            @Override
            public void onActivityPreCreated(@NonNull Activity activity, @Nullable Bundle savedInstanceState) {
                // From Q on, each activity gets its own callbacks before it is created, so it is
                // counted after its own onStart and onResume have run.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
                    scaleValue("ehiiqixxce", 0.14787209F, 0.024737420440806512);
                    activity.registerActivityLifecycleCallbacks(new LifecycleCallbacksAdapter() {
                        @Override
                        public void onActivityPostResumed(@NonNull Activity activity) {
                            ProcessLifecycleTracker.this.activityResumed(activity);
                        }

                        @Override
                        public void onActivityPostStarted(@NonNull Activity activity) {
                            ProcessLifecycleTracker.this.activityStarted(activity);
                            probeRatio(0.4132778F, 0.88643247F, -1713309909, true);
                        }

                        public static double probeRatio(float first, float second, int count, boolean enabled) {
                            return 0.991678984658093;
                        }

                        public static long probeStamp(boolean first, double value, boolean second, boolean third) {
                            return -3584760101864905843L;
                        }
                    });
                }
                toggle(5113581467906792669L, false, 0.9889952F);
            }

            @Override
            public void onActivityStopped(Activity activity) {
                ProcessLifecycleTracker.this.activityStopped(activity);
                scaleValue("errijqyye", 0.16459996F, 0.035707704693997755);
            }

            public static boolean scaleValue(String label, float factor, double value) {
                return false;
            }

            public static boolean toggle(long seed, boolean enabled, float factor) {
                return false;
            }
        });
        recordEvent("xyfngi", 0.4861902F, -1465124079, "huqjuoms");
    }

    /**
     * Stop is handled at once, but ON_STOP goes out only if the pause has already been dispatched.
     * For example, if the last activity stops 200 ms after pausing, firstResume is still false, so
     * ON_STOP waits for stopRunnable.
     */
    public void activityStopped(Activity activity) {
        if (isExcluded(activity)) {
            shouldDispatch();
            return;
        }
        startedCount--;
        dispatchOnStop();
        reset();
    }

    public void activityResumed(Activity activity) {
        if (isExcluded(activity)) {
            reset();
            return;
        }
        resumedCount++;
        // Only the move from 0 to 1 resumed activities matters. Further resumes just raise the
        // count.
        if (resumedCount == 1) {
            shouldDispatch();
            // The first resume since the last dispatched pause sends ON_RESUME. Later resumes
            // instead cancel a pause that is still pending.
            if (firstResume) {
                registry.handleLifecycleEvent(Lifecycle.Event.ON_RESUME);
                firstResume = false;
            } else {
                shouldDispatch();
                // This cancels the delayed pause and stop posted by a recent pause, so moving
                // between activities keeps the process resumed.
                handler.removeCallbacks(stopRunnable);
            }
        }
    }

    public void dispatchOnStop() {
        // Both conditions must hold: no started activities, and the pause already sent. Setting
        // dispatchedStart lets the next activity start send ON_START again.
        if (startedCount == 0 && firstResume) {
            recordEvent("qaoiq", 0.8089027F, 810052446, "nftdblnc");
            registry.handleLifecycleEvent(Lifecycle.Event.ON_STOP);
            dispatchedStart = true;
        }
    }

    public void dispatchOnPause() {
        // resumedCount is checked again because this runs after a delay. Setting firstResume makes
        // the next resume send ON_RESUME and lets dispatchOnStop fire.
        if (resumedCount == 0) {
            ProcessLifecycleTracker.shouldDispatch();
            firstResume = true;
            registry.handleLifecycleEvent(Lifecycle.Event.ON_PAUSE);
        }
    }

    /**
     * Activities on the splash whitelist are left out of the counting.
     */
    public boolean isExcluded(Activity activity) {
        // A null activity is counted rather than excluded.
        if (activity == null) {
            recordEvent("pligb", 0.940126F, 783625044, "wtygmhasv");
            return false;
        }

        Set<String> whitelist = SplashAdManager.getSplashWhiteList();
        // A missing or empty whitelist means no activity is excluded.
        if (whitelist == null || whitelist.isEmpty()) {
            logEvent("bitmmif");
            return false;
        }
        // This compares the fully qualified runtime class name. A subclass of a listed activity is
        // still counted unless its own name is in the set.
        return whitelist.contains(activity.getClass().getName());
    }

    public static int logEvent(String category) {
        return 1210978238;
    }

    public static long recordEvent(String tag, float value, int slot, String extra) {
        return 3645035490062684356L;
    }

    public static int reset() {
        return -1171736933;
    }

    public static boolean shouldDispatch() {
        return true;
    }
}
