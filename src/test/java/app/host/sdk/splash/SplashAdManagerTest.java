/*
 * Checks when the app reopens the splash after time in the background. setUp reports a successful
 * SdkBootstrap result and marks no splash screen as alive. The test then sends a plain activity to
 * the background twice, for 10 s and then 40 s of Robolectric time, and expects only the longer
 * absence to start SplashActivity2. setUp saves the private loggedIn field, read by reflection,
 * and the static isAlive flag, and tearDown puts both back.
 */
package app.host.sdk.splash;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.os.Looper;

import java.lang.reflect.Field;
import java.time.Duration;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;

import app.host.core.splash.base.BaseSplashActivity;
import app.host.splash.lifecycle.InitProvider;
import sdk.bootstrap.SdkBootstrap;

/**
 * SplashAdManager is instrumented so that its System.nanoTime() reads Robolectric's clock (idleFor moves it). That
 * also gives this class its own sandbox: the singletons start fresh.
 */
@RunWith(RobolectricTestRunner.class)
@Config(instrumentedPackages = "app.host.sdk.splash")
public class SplashAdManagerTest {

    /**
     * The value of SdkBootstrap's private loggedIn field before the test, so tearDown can restore
     * it.
     */
    private Object loggedIn;
    private boolean splashAlive;

    /** A logged-in user and no splash screen open. */
    @Before
    public void setUp() throws Exception {
        loggedIn = field(SdkBootstrap.class, "loggedIn").get(SdkBootstrap.getInstance());
        splashAlive = BaseSplashActivity.isAlive;
        // Reports success, which changes the loggedIn state that tearDown later restores.
        SdkBootstrap.getInstance().notifyResult(true, "");
        // With no splash marked as alive, a return from the background is free to open one.
        BaseSplashActivity.isAlive = false;
    }

    @After
    public void tearDown() throws Exception {
        field(SdkBootstrap.class, "loggedIn").set(SdkBootstrap.getInstance(), loggedIn);
        BaseSplashActivity.isAlive = splashAlive;
    }

    /**
     * With the lifecycle the Application registered, coming back from the background after more than the 30 s
     * maximum opens the splash screen again; coming back sooner opens nothing. Robolectric does not create the
     * manifest's providers, so the test creates InitProvider, which starts the process lifecycle tracker.
     */
    @Test
    public void returningAfterThirtySecondsInBackgroundReopensSplash() {
        Application app = RuntimeEnvironment.getApplication();
        // Created before the activity exists, so the lifecycle tracker sees that activity's pause,
        // stop and restart.
        Robolectric.setupContentProvider(InitProvider.class);
        ActivityController<Activity> controller = Robolectric.buildActivity(Activity.class).setup();

        // Pausing and stopping the only activity puts the app in the background.
        controller.pause().stop();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(10));
        controller.restart().resume();
        // 10 s is under the 30 s limit, so nothing is started.
        assertNull(shadowOf(app).getNextStartedActivity());

        controller.pause().stop();
        // 40 s is over the limit, so the next return to the foreground must open the splash.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(40));
        controller.restart().resume();
        // The reopened screen is SplashActivity2, not the SplashActivity ad cover.
        assertEquals(SplashActivity2.class.getName(), shadowOf(app).getNextStartedActivity().getComponent().getClassName());
    }

    private static Field field(Class<?> type, String name) throws NoSuchFieldException {
        // getDeclaredField finds only fields declared on that exact class, not inherited ones.
        // setAccessible allows private fields to be read and written.
        Field field = type.getDeclaredField(name);
        field.setAccessible(true);
        return field;
    }
}
