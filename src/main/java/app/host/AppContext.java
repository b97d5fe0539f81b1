/*
 * Base Application that the app subclasses. onCreate first publishes the process-wide statics,
 * then initializes MMKV and registers the application with PubService. Next, when isSdkEnabled
 * allows it, it starts the bootstrap, the splash ads and the overlay in a fixed order, and finally
 * it adds a lifecycle observer. Subclasses customize it through createRequestConfig,
 * getSplashConfig, createOverlayTask and isSdkEnabled.
 */
package app.host;

import android.app.Application;
import android.content.Context;

import androidx.lifecycle.LifecycleObserver;

import com.tencent.mmkv.MMKV;

import app.coin.PubService;
import app.host.sdk.splash.SplashAdManager;
import app.host.sdk.splash.SplashConfig;
import app.host.splash.lifecycle.ProcessLifecycleTracker;
import app.net.request.RequestConfig;
import app.overlay.OverlayManager;
import app.overlay.OverlayTask;
import sdk.bootstrap.SdkBootstrap;

/**
 * Root of the app's Application: holds the process-wide application and context, and in onCreate
 * starts what the subclasses build on: storage, the service registry, the SDK bootstrap with the
 * request config, the splash ads and the floating overlay.
 */
public abstract class AppContext extends Application {

    /** The running application, set at the start of onCreate. */
    public static AppContext instance;
    public static Application application;
    public static Context context;

    private RequestConfig requestConfig;

    public static Context getContext() {
        return context;
    }

    @Override
    public void onCreate() {
        super.onCreate();
        // The statics are set before anything else, so code started below can already read them.
        instance = this;
        application = this;
        context = getApplicationContext();

        // MMKV must be initialized before any of its instances are used, so this runs first.
        MMKV.initialize(this);
        PubService.getInstance().setApplication(this);
        // A subclass that returns false skips the bootstrap, splash ads and overlay, but the
        // lifecycle observer below is still added.
        if (isSdkEnabled()) {
            // initialize resets the bootstrap's callbacks, so the splash manager registers after it.
            SdkBootstrap.getInstance().initialize(this, getRequestConfig());
            SplashAdManager.getInstance().init(this, getSplashConfig());
            SplashAdManager.getInstance().registerLifecycle(this, true);
            OverlayManager.getInstance().register(this, createOverlayTask());
        }
        // A subclass that observes the process lifecycle (MyApplication.onForeground) is added here.
        if (this instanceof LifecycleObserver) {
            ProcessLifecycleTracker.getLifecycleOwner().getLifecycle().addObserver((LifecycleObserver) this);
        }
    }

    /** Whether the SDK bootstrap, the splash ads and the overlay are started. */
    public boolean isSdkEnabled() {
        return true;
    }

    /** Builds the request config once; {@link #getRequestConfig()} keeps it. */
    public abstract RequestConfig createRequestConfig();

    public RequestConfig getRequestConfig() {
        // Not synchronized, and a null result is not cached, so createRequestConfig runs again on
        // the next call.
        if (requestConfig == null) {
            requestConfig = createRequestConfig();
        }
        return requestConfig;
    }

    /** Options of the splash screen and its ads. */
    public SplashConfig getSplashConfig() {
        // Returns a new default config on every call.
        return new SplashConfig();
    }

    /** The task the floating overlay runs when it is shown. */
    public OverlayTask createOverlayTask() {
        return new OverlayTask();
    }
}
