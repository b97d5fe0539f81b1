/* Stand-in for the Egret native runtime's EgretNativeAndroid (not served; its engine is native code): only the
 * members this project calls, plus a game-side hook for tests. The "game" is a plain view naming the entry file of
 * the URL it is given; messages sent to the game are recorded and handed to the game-side listener. */
package org.egret.egretnativeandroid;

import android.app.Activity;
import android.net.Uri;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.egret.runtime.launcherInterface.INativePlayer;

/**
 * Runs a game inside a {@link FrameLayout}.
 */
public class EgretNativeAndroid {

    /**
     * Options the host sets before {@link #initialize(String)}.
     */
    public static class Config {
        /**
         * Neither option is read here; the real runtime uses them for its FPS display and its
         * preload folder.
         */
        public boolean showFPS;
        public String preloadPath;
    }

    /**
     * The game side of the stand-in, set by a test or the launcher: what the game's script would do.
     */
    public interface Game {
        /** The game has loaded; it may call native through {@link EgretNativeAndroid#callNative}. */
        void onLoaded(EgretNativeAndroid runtime);

        /** Native sent a message to the game through {@link EgretNativeAndroid#callExternalInterface}. */
        void onMessage(EgretNativeAndroid runtime, String name, String message);
    }

    private static Game game;

    public final Config config = new Config();

    private final Activity activity;
    private final Map<String, INativePlayer.INativeInterface> interfaces = new HashMap<>();
    private final List<String[]> messagesToGame = new ArrayList<>();
    private final Handler handler = new Handler(Looper.getMainLooper());
    private FrameLayout rootLayout;
    private String url;
    private boolean running;
    private boolean paused;

    public EgretNativeAndroid(Activity activity) {
        this.activity = activity;
    }

    /** Sets the game side for runtimes that load from now on; null for none. */
    public static void setGame(Game g) {
        game = g;
    }

    /** The stand-in draws no GL, so every device qualifies. */
    public boolean checkGlEsVersion() {
        return true;
    }

    /**
     * Loads the game at the URL; its view names the game's entry file. Fails for an empty URL.
     */
    public boolean initialize(String url) {
        if (TextUtils.isEmpty(url)) {
            return false;
        }
        this.url = url;
        // Nothing is fetched or run from the URL, unlike the real runtime, which loads and starts
        // the game from it; the view only shows the entry file name, or the whole URL when there
        // is no last segment.
        String entry = Uri.parse(url).getLastPathSegment();
        TextView entryView = new TextView(activity);
        entryView.setText(TextUtils.isEmpty(entry) ? url : entry);
        entryView.setGravity(Gravity.CENTER);
        rootLayout = new FrameLayout(activity);
        rootLayout.addView(entryView, new FrameLayout.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        running = true;
        // The game reports itself loaded after the host has put the view in place.
        handler.post(() -> {
            Game g = game;
            if (running && g != null) {
                g.onLoaded(this);
            }
        });
        return true;
    }

    public FrameLayout getRootFrameLayout() {
        return rootLayout;
    }

    /** Registers the native interface the game calls by this name. */
    public void setExternalInterface(String name, INativePlayer.INativeInterface nativeInterface) {
        interfaces.put(name, nativeInterface);
    }

    /** Sends a message to the game. */
    public void callExternalInterface(String name, String message) {
        messagesToGame.add(new String[]{name, message});
        Game g = game;
        if (running && g != null) {
            g.onMessage(this, name, message);
        }
    }

    /** The game calls the native interface registered under this name; false when there is none. */
    public boolean callNative(String name, String message) {
        INativePlayer.INativeInterface nativeInterface = interfaces.get(name);
        if (!running || nativeInterface == null) {
            return false;
        }
        nativeInterface.callback(message);
        return true;
    }

    /** The messages sent to the game so far, each {name, message}. */
    public List<String[]> getMessagesToGame() {
        return Collections.unmodifiableList(messagesToGame);
    }

    public String getUrl() {
        return url;
    }

    public boolean isPaused() {
        return paused;
    }

    public void pause() {
        // Only records the flag; the game is not told, whereas the real runtime pauses the running
        // game.
        paused = true;
    }

    public void resume() {
        paused = false;
    }

    /** Stops the game and takes its view off the screen. */
    public void exitGame() {
        running = false;
        interfaces.clear();
        if (rootLayout != null && rootLayout.getParent() instanceof ViewGroup) {
            ((ViewGroup) rootLayout.getParent()).removeView(rootLayout);
        }
    }
}
