/*
 * Drives one Robolectric test through the app's screens, one screen per round of a loop. The
 * Runner prepares the sandbox before start() runs: it picks the application class, turns on
 * provider install and publishes the server URL as a system property. start() keeps a stack of
 * activity controllers that mirrors the back stack. Each round makes one move: push a newly
 * started activity, pop finished ones, or go Home and return. It then idles the main looper in
 * short slices until something changes, and reports the screen. The walk ends when a screen
 * settles, when anything throws, or after MAX_SCREENS rounds.
 */
package cn.talrolor.promotion;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.lang.reflect.Method;
import java.time.Duration;
import java.util.ArrayDeque;
import java.util.ArrayList;
import java.util.Deque;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.junit.runners.model.FrameworkMethod;
import org.junit.runners.model.InitializationError;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.internal.AndroidSandbox;
import org.robolectric.internal.TestEnvironment;
import org.robolectric.internal.bytecode.Sandbox;
import org.robolectric.pluginapi.config.GlobalConfigProvider;

import standin.StandInServer;

/**
 * The start command (see README): Robolectric is the phone. Starts the server stand-in on 127.0.0.1
 * and points the app's base URL (the system property app.server.url) at it, starts the launcher activity of the
 * manifest, or the activity named by -Dstart.activity (with -Dstart.extras=key=value,...), runs the
 * main looper, follows each activity that the app starts (and, when the top one finishes, goes back to
 * the one below it, as the phone does), and prints every screen's class and visible texts, with a PNG of
 * it in target/screens. As the phone does, the manifest's providers are created (by initOrder) before the
 * Application's onCreate. With -Dstart.background=SECONDS, once the screens have settled, it sends the app to the
 * background (Home), lets that many seconds pass on the clock, brings it back and goes on following the screens.
 * app.host.sdk.splash is instrumented so that the hot-start observer's System.nanoTime() reads that clock.
 */
@RunWith(AppLauncher.Runner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(instrumentedPackages = "app.host.sdk.splash")
public class AppLauncher {

    /**
     * The application of the manifest while it is in the build, else a plain one; the manifest's providers are
     * created before it.
     */
    public static class Runner extends RobolectricTestRunner {
        /**
         * Binds globalConfig as the global config provider, so every test of the class gets its
         * choice of application. The server is started once per runner, before any sandbox exists,
         * and its URL is set as a system property ahead of the test. A failing start becomes an
         * InitializationError, so no test runs against a missing server.
         */
        public Runner(Class<?> testClass) throws InitializationError {
            super(testClass, defaultInjector().bind(GlobalConfigProvider.class, Runner::globalConfig).build());
            StandInServer server;
            try {
                server = StandInServer.start();
            } catch (IOException e) {
                throw new InitializationError(e);
            }
            System.setProperty("app.server.url", server.baseUrl());
        }

        /**
         * Class.forName is called with false, so MyApplication is not initialized; the call only
         * checks whether the class is present. When it is absent, the plain Application is set.
         * When it is present, no application is set and Robolectric uses the manifest's own.
         */
        private static Config globalConfig() {
            Config.Builder config = new Config.Builder();
            try {
                Class.forName("cn.talrolor.promotion.application.MyApplication", false, Runner.class.getClassLoader());
            } catch (ClassNotFoundException e) {
                config.setApplication(Application.class);
            }
            return config.build();
        }

        @Override
        protected void beforeTest(Sandbox sandbox, FrameworkMethod method, Method bootstrappedMethod) throws Throwable {
            // Robolectric creates the manifest's providers, by initOrder, before Application.onCreate when told to
            TestEnvironment environment = ((AndroidSandbox) sandbox).getTestEnvironment();
            // The setter is reached by reflection through the environment's runtime class. It has
            // to run before super.beforeTest so that it is in effect when the application is set
            // up.
            environment.getClass().getMethod("setInstallContentProviders", boolean.class).invoke(environment, true);
            super.beforeTest(sandbox, method, bootstrappedMethod);
        }
    }

    /**
     * Upper bound on rounds, so an app that keeps starting activities cannot keep the walk going
     * forever.
     */
    private static final int MAX_SCREENS = 20;
    /**
     * Idle slices per round. At 20 ms of sleep and 200 ms of looper time each, a screen is watched
     * for at most about 2 s of real time and 20 s of looper time.
     */
    private static final int STEPS = 100;

    @Test
    public void start() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        // Background seconds. The default of 0 never takes the Home branch, and the value is reset
        // to 0 after one Home round, so the trip happens at most once.
        int background = Integer.getInteger("start.background", 0);
        String name = System.getProperty("start.activity", "");
        Intent intent;
        // An empty start.activity means the manifest's launcher intent. If that is null, the first
        // round takes the back branch on an empty stack, and the pop throws into the catch.
        if (name.isEmpty()) {
            intent = app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
        } else {
            intent = new Intent().setClassName(app, name);
            // The extras are split at the first '=', so a=b=c gives key a with the String value
            // b=c. A pair with no '=' or with an empty key, such as =x, is dropped, and so is the
            // single empty pair produced by an empty property.
            for (String pair : System.getProperty("start.extras", "").split(",")) {
                int eq = pair.indexOf('=');
                if (eq > 0) {
                    intent.putExtra(pair.substring(0, eq), pair.substring(eq + 1));
                }
            }
        }
        File dir = new File("target/screens");
        dir.mkdirs();
        // Controllers with the top activity first. Keeping the covered ones lets the back branch
        // restart the activity below.
        Deque<ActivityController<? extends Activity>> stack = new ArrayDeque<>();
        // Set after a settled screen when background seconds remain; it selects the Home branch
        // for the next round.
        boolean home = false;
        for (int screen = 1; screen <= MAX_SCREENS; screen++) {
            Activity activity;
            Intent next = null;
            try {
                // The three branches are exclusive: Home-and-return on the same top, launching the
                // intent that the previous screen started, or going back because the top finished.
                if (home) {
                    // Home, and back after that many seconds on the clock, as the phone does
                    stack.peek().pause().stop();
                    // Advances looper time by the whole background period at once, so tasks due
                    // during it run before the restart.
                    shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(background));
                    stack.peek().restart().resume();
                    background = 0;
                } else if (intent != null) {
                    // The covered activity is only paused and stopped, so it can be restarted when
                    // the new one finishes.
                    if (!stack.isEmpty()) {
                        stack.peek().pause().stop();
                    }
                    // The component's class must be an Activity: asSubclass throws otherwise, and
                    // the walk ends through the catch. setup() runs the activity up to resumed and
                    // visible.
                    Class<? extends Activity> type = Class.forName(intent.getComponent().getClassName())
                            .asSubclass(Activity.class);
                    stack.push(Robolectric.buildActivity(type, intent).setup());
                } else {
                    // the top activity finished: back to the one below it, as the phone does
                    stack.pop().pause().stop().destroy();
                    while (stack.size() > 1 && stack.peek().get().isFinishing()) {
                        stack.pop().destroy();
                    }
                    stack.peek().restart().resume();
                }
                activity = stack.peek().get();
                // lets the app's replies and timers run: real time for the server, looper time for timers
                for (int step = 0; step < STEPS && next == null && !activity.isFinishing(); step++) {
                    Thread.sleep(20);
                    shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(200));
                    // Each intent read here is removed from the shadow's queue, so the next round
                    // cannot see the same start twice. The loop ends on a start, when the screen
                    // finishes, or after STEPS.
                    next = nextStarted(app, activity);
                }
            } catch (Throwable e) {
                // Any failure, including one thrown from the app's lifecycle, prints the move that
                // was being tried and ends the walk with a normal return instead of a failed test.
                System.out.println("SCREEN " + screen + ": "
                        + (home ? "home" : intent != null ? intent.getComponent().getClassName() : "back")
                        + " stopped: " + e);
                e.printStackTrace(System.out);
                return;
            }
            // Texts and the picture both come from the window's decor view, so they cover the
            // whole activity window, not only its content.
            View root = activity.getWindow().getDecorView();
            List<String> texts = new ArrayList<>();
            collectTexts(root, texts);
            // Names start with the round number, so the files sort in visit order and a class seen
            // twice gets two files.
            File png = new File(dir, screen + "-" + activity.getClass().getSimpleName() + ".png");
            writePng(root, png);
            System.out.println("SCREEN " + screen + ": " + activity.getClass().getName()
                    + (activity.isFinishing() ? " (finished)" : ""));
            System.out.println("  texts: " + texts);
            System.out.println("  picture: " + png.getPath());
            // A started intent becomes the next round's launch. A null one leads to the back
            // branch, unless home is chosen below.
            intent = next;
            // A screen is settled when it started nothing and is not a finishing activity with
            // another beneath it. For example, a splash that finished over one other activity is
            // not settled, so the back branch follows. A finished lone activity is settled and
            // ends the walk.
            boolean settled = next == null && !(activity.isFinishing() && stack.size() > 1);
            // Home is chosen only for a live screen while background seconds remain; any other
            // settled screen ends the walk.
            home = settled && !activity.isFinishing() && background > 0;
            if (settled && !home) {
                return;
            }
        }
    }

    /** The next activity that the app started, if any. */
    private static Intent nextStarted(Application app, Activity activity) {
        // The application's shadow is read first, then the activity's. Only intents with an
        // explicit component are kept, since launching needs a class name. An intent without one
        // has already been removed from the queue and is lost.
        Intent next = shadowOf(app).getNextStartedActivity();
        if (next == null) {
            next = shadowOf(activity).getNextStartedActivity();
        }
        return next != null && next.getComponent() != null ? next : null;
    }

    private static void collectTexts(View view, List<String> texts) {
        // A view that is not VISIBLE skips its whole subtree, so texts inside INVISIBLE or GONE
        // groups are never collected.
        if (view.getVisibility() != View.VISIBLE) {
            return;
        }
        // Empty texts are skipped. Subclasses such as Button and EditText count as TextViews here.
        if (view instanceof TextView && ((TextView) view).getText().length() > 0) {
            texts.add(((TextView) view).getText().toString());
        }
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                collectTexts(group.getChildAt(i), texts);
            }
        }
    }

    private static void writePng(View root, File file) throws Exception {
        // A view that was never laid out has size 0, and createBitmap rejects zero sizes, so each
        // side is at least 1 and such a screen gives a 1x1 picture.
        int width = Math.max(root.getWidth(), 1);
        int height = Math.max(root.getHeight(), 1);
        Bitmap bitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
        root.draw(new Canvas(bitmap));
        try (FileOutputStream out = new FileOutputStream(file)) {
            // PNG is lossless, so the quality of 100 has no effect.
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
    }
}
