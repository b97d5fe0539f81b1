package cn.talrolor.promotion.function.egret;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.ActivityManager;
import android.app.Application;
import android.content.Intent;
import android.os.Looper;
import android.util.Base64;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import java.io.File;
import java.lang.reflect.Field;
import java.nio.file.Files;
import java.time.Duration;
import java.util.List;
import java.util.function.BooleanSupplier;

import org.egret.egretnativeandroid.EgretNativeAndroid;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.util.ReflectionHelpers;

import app.bridge.EgretBridge;
import app.cache.config.ResourceUpdater;
import app.host.sdk.splash.SplashActivity2;
import app.http.ServerUrl;
import cn.talrolor.promotion.R;
import pub.core.egret.EgretConfigure;
import pub.core.egret.ui.main.EgretGameActivity;
import standin.StandInServer;

@RunWith(RobolectricTestRunner.class)
public class MainEgretGameActivityTest {

    private StandInServer server;

    @Before
    public void setUp() throws Exception {
        server = StandInServer.start();
        ServerUrl.set(server.baseUrl());
        // The game's singletons outlive a test in this JVM; a fresh start of the app has none.
        clearStatic(EgretConfigure.class, "instance");
        clearStatic(ResourceUpdater.class, "instance");
        clearStatic(ResourceUpdater.class, "cachePath");
        EgretBridge.getInstance().reset();
    }

    @After
    public void tearDown() {
        server.stop();
        ServerUrl.set(null);
    }

    /** Starts the launcher, which opens the splash and login page, and returns to the host once the game is in. */
    private ActivityController<MainEgretGameActivity> launchThroughSplash() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        Intent launch = app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
        ActivityController<MainEgretGameActivity> host =
                Robolectric.buildActivity(MainEgretGameActivity.class, launch).setup();
        Intent splashIntent = shadowOf(host.get()).getNextStartedActivity();
        assertEquals(SplashActivity2.class.getName(), splashIntent.getComponent().getClassName());

        host.pause().stop();
        ActivityController<SplashActivity2> splash = Robolectric.buildActivity(SplashActivity2.class, splashIntent).setup();
        ViewGroup game = host.get().findViewById(R.id.game_container);
        waitUntil(() -> splash.get().isFinishing() && game.getChildCount() > 0);
        splash.pause().stop().destroy();
        host.restart().resume();
        shadowOf(Looper.getMainLooper()).idle();
        return host;
    }

    /** Launcher → splash and login → back on the game host, with the game fetched from the server. */
    @Test
    public void launcherShowsSplashThenGameFromServer() throws Exception {
        ActivityController<MainEgretGameActivity> host = launchThroughSplash();
        ViewGroup game = host.get().findViewById(R.id.game_container);

        assertNull(shadowOf(host.get()).getNextStartedActivity());
        assertEquals(View.VISIBLE, host.get().findViewById(R.id.root).getVisibility());
        // The Egret stand-in names the entry it loads: the game URL (its hidden file name is empty).
        TextView entry = (TextView) ((ViewGroup) game.getChildAt(0)).getChildAt(0);
        assertEquals(server.baseUrl(), entry.getText().toString());
        assertTrue(server.requests().stream().anyMatch(r -> r.startsWith("GET /promotion/resource.json")));
        File script = new File(ResourceUpdater.getInstance().getResourceDir(), "main.js");
        assertEquals("egret.runInEgret();\n", new String(Files.readAllBytes(script.toPath())));
    }

    /** The app goes to the background and comes back: the game hears when it left (the clock it was stamped with). */
    @Test
    public void returnFromBackgroundTellsTheGameWhenTheAppLeft() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        ActivityController<MainEgretGameActivity> host = launchThroughSplash();

        ActivityManager.RunningAppProcessInfo process = new ActivityManager.RunningAppProcessInfo(app.getPackageName(), 0, null);
        process.importance = ActivityManager.RunningAppProcessInfo.IMPORTANCE_CACHED;
        shadowOf(app.getSystemService(ActivityManager.class)).setProcesses(List.of(process));
        host.pause().stop();
        long left = EgretGameActivity.lastBackgroundTime;
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(5));
        process.importance = ActivityManager.RunningAppProcessInfo.IMPORTANCE_FOREGROUND;
        host.restart().resume();

        EgretNativeAndroid runtime = ReflectionHelpers.getField(EgretBridge.getInstance(), "egretView");
        // the hidden parameter names leave the first parameter under "1"
        assertTrue(runtime.getMessagesToGame().stream()
                .anyMatch(m -> new String(Base64.decode(m[1], Base64.DEFAULT)).contains("\"1\":\"" + left + "\"")));
    }

    /** A closed game host no longer follows the app's screens (nor keeps itself alive through the app). */
    @Test
    public void closedHostStopsFollowingTheScreens() {
        ActivityController<MainEgretGameActivity> host = Robolectric.buildActivity(MainEgretGameActivity.class).setup();
        host.get().onInitComplete(0);
        Object callbacks = ReflectionHelpers.getField(host.get(), "lifecycleCallbacks");

        host.pause().stop().destroy();

        List<?> registered = ReflectionHelpers.getField(RuntimeEnvironment.getApplication(), "mActivityLifecycleCallbacks");
        assertFalse(registered.contains(callbacks));
    }

    private static void clearStatic(Class<?> type, String name) throws ReflectiveOperationException {
        Field field = type.getDeclaredField(name);
        field.setAccessible(true);
        field.set(null, null);
    }

    /** Runs the main looper until the condition holds (the server answers on OkHttp threads), at most ~5 s. */
    private static void waitUntil(BooleanSupplier condition) throws InterruptedException {
        for (int i = 0; i < 250 && !condition.getAsBoolean(); i++) {
            Thread.sleep(20);
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
        }
    }
}
