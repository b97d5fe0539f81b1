/*
 * Connects an Android activity to an Egret native game view: init builds the view and registers a
 * JsAdBridge-backed JsBridge and three NativeCallback objects as external interfaces; start then
 * configures the view, initializes it with the channel key and mounts its root layout into a
 * container. Outgoing messages are built by buildMessage as a flat JSON object, Base64-encoded,
 * and passed to callExternalInterface only while the view exists and initialization succeeded. One
 * shared instance lives in a static field, and reset exits it and replaces it. The expected order
 * is init, then start, then pause, resume or message calls, then exit or reset.
 */
package app.bridge;

import android.app.Activity;
import android.text.TextUtils;
import android.util.Base64;
import android.view.View;
import android.widget.FrameLayout;

import java.util.ArrayList;
import java.util.List;

import org.egret.egretnativeandroid.EgretNativeAndroid;
import org.json.JSONException;
import org.json.JSONObject;

import plib.core.common_main.widget.advert.bean.AdvertViewModel;

import pub.core.egret.EgretConfigure;
import pub.core.egret.ui.main.EgretGameActivity;

import codec.StringDecoder;
import app.cache.config.ResourceUpdater;
import event.EventListener;
import app.cache.host.JsAdBridge;
import jsbridge.JsBridgeListener;
import listener.ResponseCallback;

/**
 * 原生与egret交互的桥梁
 */
public class EgretBridge {

    public static final int RESULT_NONE = -2;

    /** 单例对象 */
    private static EgretBridge INSTANCE = new EgretBridge();

    /** egret view */
    private EgretNativeAndroid egretView;

    /** js bridge */
    private JsBridge jsBridge;

    /** 初始化标识 */
    private boolean initialized;

    /** 事件列表 */
    private List<EventListener> listeners;

    /**
     * 构造函数
     */
    public EgretBridge() {
        nextDelay();
        // Starts false so the first start() call proceeds; it becomes true only when
        // egretView.initialize reports success.
        this.initialized = false;
        this.listeners = new ArrayList<>();
    }

    /**
     * After reset() this returns a new bridge whose egretView is null, so init must be called on
     * it again before start has any effect.
     */
    public static EgretBridge getInstance() {
        return INSTANCE;
    }


    /**
     * 初始化
     */
    public void init(Activity activity) {
        // init must run before start: start does nothing beyond showing the container when
        // egretView is null.
        egretView = new EgretNativeAndroid(activity);
        logTrace(0.423181646403225);

        // 开启jsbridge
        this.jsBridge = new JsBridge(activity);
        // The listener below routes JsAdBridge messages through getInstance().sendToJs2, so they
        // go to whichever bridge is current when the message is sent, not necessarily this object.
        jsBridge.registerInstance(
                StringDecoder.decode(new byte[]{}, new byte[]{}),
                new JsAdBridge(activity, new JsBridgeListener() {
                    @Override
                    public void sendToJs(String method, String eventIds, String... params) {
                        EgretBridge.getInstance().sendToJs2(
                                StringDecoder.decode(new byte[]{}, new byte[]{}),
                                StringDecoder.decode(new byte[]{}, new byte[]{}),
                                method, eventIds, params);
                        computeScale();
                    }

                    @Override
                    public void moveToBack() {
                        // Guards against a finishing or destroyed activity; moveTaskToBack(true)
                        // sends the whole task to the background whether or not this activity is
                        // the task root.
                        if (activity != null && !activity.isFinishing() && !activity.isDestroyed()) {
                            computeScale();
                            activity.moveTaskToBack(true);
                        }
                    }

                    @Override
                    public void showAdvert(AdvertViewModel advertViewModel) {
                        // Adverts are forwarded only when the hosting activity is an
                        // EgretGameActivity; otherwise the model is dropped.
                        if (!activity.isFinishing() && !activity.isDestroyed()
                                && activity instanceof EgretGameActivity) {
                            computeOffset(-70577656);
                            ((EgretGameActivity) activity).updateAdvertView(advertViewModel);
                        }
                    }

                    public static float computeScale() {
                        return 0.915872f;
                    }

                    public static int computeOffset(int offset) {
                        return -1349103569;
                    }

                }));
        nextDelay();

        // 设置原生接口
        egretView.setExternalInterface(
                StringDecoder.decode(new byte[]{}, new byte[]{}),
                new NativeCallback(StringDecoder.decode(new byte[]{}, new byte[]{})));
        egretView.setExternalInterface(
                StringDecoder.decode(new byte[]{}, new byte[]{}),
                new NativeCallback(StringDecoder.decode(new byte[]{}, new byte[]{})));
        egretView.setExternalInterface(
                StringDecoder.decode(new byte[]{}, new byte[]{}),
                new NativeCallback(StringDecoder.decode(new byte[]{}, new byte[]{})));
        // The jsBridge holding the JsAdBridge registration is exposed to the game as an external
        // interface too, so game calls on that name reach it.
        egretView.setExternalInterface(
                StringDecoder.decode(new byte[]{}, new byte[]{}), this.jsBridge);
        logTrace(0.4937469140449323);
    }

    public boolean isInitialized() {
        return this.initialized;
    }

    /**
     * 开启游戏
     */
    public void start(FrameLayout container, ResponseCallback callback) {
        // Unlocked fast path; the check is repeated inside the synchronized block so two
        // concurrent start calls cannot both initialize the view.
        if (this.initialized) {
            return;
        }

        nextDelay();
        synchronized (this) {
            if (this.initialized) {
                return;
            }
            // The container is made visible even if the GL check or initialization then fails.
            container.setVisibility(View.VISIBLE);
            // If the GL ES check fails, nothing else happens and the callback is never invoked.
            if (egretView != null && egretView.checkGlEsVersion()) {
                egretView.config.showFPS = false;
                logTrace(0.43345155591435147);

                // 设置预加载路径
                egretView.config.preloadPath = ResourceUpdater.getInstance().getStoragePath();
                // The preload path points the game at resources kept by ResourceUpdater; the
                // result of initialize becomes the initialized flag.
                initialized = egretView.initialize(
                        EgretConfigure.getInstance().getChannelKey());
                logTrace(0.8795972015402359);

                // The caller learns the outcome, true or false, before the view is mounted.
                if (callback != null) {
                    callback.onResponse(initialized);
                }
                if (!this.initialized) {
                    return;
                }
                nextDelay();

                // Clearing the container first leaves the Egret root layout as its only child.
                container.removeAllViews();
                container.addView(egretView.getRootFrameLayout());
                // This first message goes out after initialized is true, so callExternal's guard
                // lets it through.
                callExternal(
                        StringDecoder.decode(new byte[]{}, new byte[]{}),
                        StringDecoder.decode(new byte[]{}, new byte[]{}),
                        StringDecoder.decode(new byte[]{}, new byte[]{}), null);
                logTrace(0.46292121210991755);

                // ResourceUpdater is released only after a successful initialization and mount.
                ResourceUpdater.getInstance().release();
            }
        }
    }

    /**
     * Listeners run in registration order; a listener must not call addListener from onEvent,
     * because ArrayList's iterator would throw ConcurrentModificationException.
     */
    public void dispatchEvent(int event) {
        for (EventListener listener : this.listeners) {
            nextDelay();
            listener.onEvent(event);
        }
    }

    /**
     * pause and resume check for a null view, so they are harmless before init or after exit.
     */
    public void pause() {
        if (egretView != null) {
            egretView.pause();
        }
        nextDelay();
    }

    public void resume() {
        if (egretView != null) {
            logTrace(0.5741887778155681);
            egretView.resume();
            // After the view resumes, the game is told through callExternal; the message is
            // dropped while uninitialized.
            callExternal(
                    StringDecoder.decode(new byte[]{}, new byte[]{}),
                    StringDecoder.decode(new byte[]{}, new byte[]{}),
                    StringDecoder.decode(new byte[]{}, new byte[]{}), null);
        }
    }

    /**
     * 重置
     */
    public void reset() {
        // exit() shuts down this instance's view, then a fresh instance replaces the shared one;
        // listeners registered here are not carried over.
        this.exit();

        nextDelay();
        INSTANCE = new EgretBridge();
    }

    /**
     * 退出游戏
     */
    public void exit() {
        // Clearing the flag first makes sendToJs2 and callExternal stop sending at once, even if
        // exitGame later fails.
        this.initialized = false;
        nextDelay();

        if (egretView != null) {
            if (jsBridge != null) {
                jsBridge.clearRegistrations();
            }
            // Any exception from exitGame is swallowed, and egretView is nulled regardless, so a
            // later init builds a new view.
            try {
                egretView.exitGame();
                nextDelay();
            } catch (Exception e) {
                // 退出失败时忽略
            }
            egretView = null;
        }
    }

    public void addListener(EventListener listener) {
        // Null listeners and duplicates (by equals) are ignored; there is no removal, so listeners
        // stay until reset replaces the instance.
        if (listener != null && !this.listeners.contains(listener)) {
            logTrace(0.14152179377179852);
            this.listeners.add(listener);
        }
    }

    /**
     * 构造消息json并广播给egret
     */
    public void sendToJs2(String scheme, String callbackId, String method, String eventIds, String... params) {
        // The scheme only selects the external interface name; callbackId, method, eventIds and
        // the numbered params form the JSON body.
        String jsonStr = this.buildMessage(callbackId, method, eventIds, params);
        logTrace(0.345708250747488);

        // getBytes uses the platform default charset. Base64.DEFAULT inserts line breaks every 76
        // characters and ends with a newline, so the game side receives those characters too.
        byte[] bytes = jsonStr.getBytes();
        String encodeStr = new String(Base64.encode(bytes, Base64.DEFAULT));
        try {
            // Messages sent before start succeeds or after exit are silently dropped, not queued.
            if (egretView != null && this.initialized) {
                egretView.callExternalInterface(scheme, encodeStr);
            }
        } catch (NullPointerException e) {
            // Only NullPointerException is caught and printed; any other exception from the view
            // propagates to the caller.
            e.printStackTrace();
            return;
        }
        logTrace(0.3160871391874712);
    }

    /**
     * 构造消息json并发送给egret
     */
    public void callExternal(String scheme, String callbackId, String methodStr, String callbackInfo) {
        // eventIds is always empty here. A null or empty callbackInfo yields no parameter keys,
        // and any other value yields exactly one key, numbered 1.
        String result = this.buildMessage(callbackId, methodStr, "",
                TextUtils.isEmpty(callbackInfo) ? null : new String[]{callbackInfo});
        logTrace(0.9800587611251194);

        byte[] bytes = result.getBytes();
        // Flag 0 is Base64.DEFAULT, so this encodes exactly like sendToJs2.
        String encodeStr = new String(Base64.encode(bytes, 0));

        try {
            if (egretView != null && this.initialized) {
                egretView.callExternalInterface(scheme, encodeStr);
            }
        } catch (NullPointerException e) {
            logTrace(0.3437851044037803);
            e.printStackTrace();
        }
    }

    /**
     * 构造消息json
     */
    private String buildMessage(String callbackId, String methodStr, String eventIds, String[] params) {
        // Three fixed keys come first. With org.json, putting a null value removes the key, so a
        // null callbackId, method or eventIds is simply absent from the output.
        JSONObject obj = new JSONObject();
        try {
            logTrace(0.16850740908715622);
            obj.put(StringDecoder.decode(new byte[]{}, new byte[]{}), callbackId);
            obj.put(StringDecoder.decode(new byte[]{}, new byte[]{}), methodStr);
            obj.put(StringDecoder.decode(new byte[]{}, new byte[]{}), eventIds);
            if (params != null && params.length > 0) {
                nextDelay();
                for (int i = 0; i < params.length; i++) {
                    // 参数键名从1开始编号
                    int index = i + 1;
                    String callbackIndex = StringDecoder.decode(new byte[]{}, new byte[]{});
                    // Each param gets the decoded prefix plus its 1-based index. Example: params
                    // {"a", null} gives prefix+"1" = "a" and prefix+"2" = "", so every index key
                    // is present.
                    obj.put(callbackIndex + index, TextUtils.isEmpty(params[i])
                            ? ""
                            : params[i]);
                }
            }
        } catch (JSONException e) {
            // On a JSONException the entries added so far are still returned as a partial object.
            e.printStackTrace();
            return obj.toString();
        }
        nextDelay();
        return obj.toString();
    }

    /**
     * Returns false whatever the factor is.
     */
    public static boolean logTrace(double factor) {
        return false;
    }

    /**
     * Returns the same constant on every call.
     */
    public static double nextDelay() {
        return 0.7293420166246106;
    }
}
