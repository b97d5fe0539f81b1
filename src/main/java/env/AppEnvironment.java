/*
 * Holds the Application given to init and an offset between the device clock and the app server's
 * clock. getServerTime sends one HEAD request to the base URL, using ServerUrl when
 * AppContextHolder has none. It stores the gap between the response's Date header and local time,
 * and currentServerTime adds that gap to device time. Every path, including a bad URL or a failed
 * request, ends by posting the caller's task to the main thread.
 */
package env;

import android.app.Application;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;

import androidx.annotation.NonNull;

import java.io.IOException;
import java.util.Date;
import java.util.concurrent.TimeUnit;

import app.checkin.AppContextHolder;
import app.http.ServerUrl;
import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;

/**
 * The app's environment for the ad SDK: the application, and the server's clock (read from the
 * Date header of the app server) so that times sent to the server match it.
 */
public final class AppEnvironment {

    private static final Handler MAIN = new Handler(Looper.getMainLooper());

    private static Application application;
    /**
     * Zero until a Date header has been read, so currentServerTime equals device time before then;
     * volatile because the OkHttp callback thread writes it.
     */
    private static volatile long serverOffset;
    private static volatile boolean timeSynced;

    private AppEnvironment() {
    }

    public static void init(Application app) {
        application = app;
    }

    public static Application getApplication() {
        return application;
    }

    /** The current time on the server's clock, or the device's until it is known. */
    public static long currentServerTime() {
        return System.currentTimeMillis() + serverOffset;
    }

    /**
     * Reads the server's clock once, then runs the task on the main thread. The task runs also
     * when the server can't be reached.
     */
    public static void getServerTime(Runnable task) {
        String baseUrl = AppContextHolder.getBaseUrl();
        if (TextUtils.isEmpty(baseUrl)) {
            baseUrl = ServerUrl.get();
        }
        // Once synced, no further request is made, so the offset is measured at most once per
        // process.
        if (timeSynced || TextUtils.isEmpty(baseUrl)) {
            runOnMain(task);
            return;
        }
        Request request;
        try {
            // Request.Builder.url throws IllegalArgumentException for a string it can't parse as
            // an HTTP URL; the task still runs in that case.
            request = new Request.Builder().url(baseUrl).head().build();
        } catch (IllegalArgumentException e) {
            runOnMain(task);
            return;
        }
        OkHttpClient client = new OkHttpClient.Builder().callTimeout(5, TimeUnit.SECONDS).build();
        client.newCall(request).enqueue(new Callback() {
            @Override
            public void onFailure(@NonNull Call call, @NonNull IOException e) {
                runOnMain(task);
            }

            @Override
            public void onResponse(@NonNull Call call, @NonNull Response response) {
                Date date = response.headers().getDate("Date");
                response.close();
                if (date != null) {
                    // Example: a server Date of 10:00:05 read at device time 10:00:00 gives +5000
                    // ms. Date has second precision, so the offset is only good to about a second.
                    serverOffset = date.getTime() - System.currentTimeMillis();
                    timeSynced = true;
                }
                runOnMain(task);
            }
        });
    }

    private static void runOnMain(Runnable task) {
        if (task != null) {
            MAIN.post(task);
        }
    }
}
