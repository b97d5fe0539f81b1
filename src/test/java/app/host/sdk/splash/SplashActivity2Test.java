/*
 * Runs SplashActivity2 against a local StandInServer whose login endpoint can be made to fail. The
 * tests check the error state, the retry by tap and the count of login POST requests. ServerUrl is
 * pointed at the server before each test and cleared after it, so the login requests counted by
 * loginRequests reach that server. Login results arrive asynchronously, so waitUntil pumps the
 * main looper until a condition holds.
 */
package app.host.sdk.splash;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import java.time.Duration;
import java.util.ArrayList;
import java.util.List;
import java.util.function.BooleanSupplier;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.util.ReflectionHelpers;

import app.http.ServerUrl;
import app.net.request.ResultCallback;
import cn.talrolor.promotion.R;
import sdk.bootstrap.SdkBootstrap;
import standin.StandInServer;

@RunWith(RobolectricTestRunner.class)
public class SplashActivity2Test {

    private StandInServer server;

    @Before
    public void setUp() throws Exception {
        // A fresh server per test keeps a separate request log per test, so the login counts start
        // at zero.
        server = StandInServer.start();
        ServerUrl.set(server.baseUrl());
    }

    @After
    public void tearDown() {
        server.stop();
        // Clearing the URL after the server stops keeps later code from aiming at a server that is
        // gone.
        ServerUrl.set(null);
    }

    /**
     * A refused login leaves the WeChat-login button hidden (it shows only in the WeChat-login states 1-3),
     * shows the load error, and a tap on it logs in again.
     */
    @Test
    public void refusedLoginShowsErrorAndTapRetriesLogin() throws Exception {
        // This is set before the screen is built, because building the activity already sends the
        // first login, as the count of one below shows.
        server.setLoginFails(true);
        SplashActivity2 splash = Robolectric.buildActivity(SplashActivity2.class).setup().get();
        List<Boolean> results = new ArrayList<>();
        // The callback is added after setup yet still hears the first result, because the server's
        // answer arrives later.
        SdkBootstrap.getInstance().addCallback(new ResultCallback() {
            @Override
            public void onResult(boolean success) {
                results.add(success);
            }

            @Override
            public void onMessage(String message) {
            }
        });
        waitUntil(() -> !results.isEmpty());

        assertEquals(View.GONE, splash.findViewById(R.id.btn_wx_login).getVisibility());
        assertEquals(splash.getString(R.string.egret_loading_error),
                ((TextView) splash.findViewById(R.id.tv_status)).getText().toString());
        assertEquals(List.of(false), results);
        // One request shows that the failure did not trigger an automatic retry.
        assertEquals(1, loginRequests());
        assertFalse(splash.isFinishing());

        // The server accepts logins from here on, so the tap on the progress area is what starts
        // the second login.
        server.setLoginFails(false);
        splash.findViewById(R.id.ll_progress_container).performClick();
        // The screen finishes itself after the successful login, and that ends this wait.
        waitUntil(splash::isFinishing);
        assertEquals(List.of(false, true), results);
        assertEquals(2, loginRequests());
        assertTrue(splash.isFinishing());
    }

    /** Without a splash config the progress that ends on a refused login shows the load error, tap to retry. */
    @Test
    public void refusedLoginWithoutSplashConfigShowsErrorOnProgressEnd() throws Exception {
        server.setLoginFails(true);
        // Clearing the private config field of the SplashAdManager singleton makes the screen
        // start without a splash config.
        ReflectionHelpers.setField(SplashAdManager.getInstance(), "config", null);
        SplashActivity2 splash = Robolectric.buildActivity(SplashActivity2.class).setup().get();
        View progress = splash.findViewById(R.id.ll_progress_container);
        // A click listener appears on the progress container only once the error is shown, so the
        // test waits for its presence.
        waitUntil(progress::hasOnClickListeners);

        assertTrue(progress.hasOnClickListeners());
        assertEquals(1, loginRequests());
        assertFalse(splash.isFinishing());
    }

    private long loginRequests() {
        // Matching on the path prefix counts only login POSTs, so other requests the screen sends
        // do not change the counts.
        return server.requests().stream().filter(r -> r.startsWith("POST /sdk/user/login")).count();
    }

    /** Runs the main looper until the condition holds (the server answers on OkHttp threads), at most ~5 s. */
    private static void waitUntil(BooleanSupplier condition) throws InterruptedException {
        // Each round sleeps 20 ms to give the network threads real time and idles 100 ms to run
        // posted and delayed main-thread work; on timeout it returns silently and leaves the
        // assertions to fail.
        for (int i = 0; i < 250 && !condition.getAsBoolean(); i++) {
            Thread.sleep(20);
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
        }
    }
}
