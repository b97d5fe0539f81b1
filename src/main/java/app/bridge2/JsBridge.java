/*
 * Connects a WebView page and native code through JSON messages. Page JavaScript calls
 * postMessage, and handleMessage parses the text into a map. A message carrying a callback id goes
 * to the pending JsCallback stored under that id, which is then removed. Any other message goes to
 * a BridgeHandler registered by name, whose answer returns through invokeCallback and sendToWeb;
 * sendToWeb escapes the JSON and evaluates it on the UI thread. Native code starts calls into the
 * page with call, and loadScripts injects an asset script and loads an asset page, retrying after
 * 200 ms when the script result is empty or matches a decoded value.
 */
package app.bridge2;

import android.annotation.SuppressLint;
import android.content.Context;
import android.text.TextUtils;
import android.util.Base64;
import android.webkit.JavascriptInterface;
import android.webkit.WebSettings;
import android.webkit.WebView;

import com.google.gson.reflect.TypeToken;

import java.io.BufferedReader;
import java.io.InputStreamReader;
import java.util.HashMap;
import java.util.Map;

import org.json.JSONObject;

import app.codec.StringDecoder;
import app.util5.JsonUtils;

public class JsBridge {
    private final WebView webView;
    public ConsoleListener consoleListener;
    /**
     * Handlers keyed by the name a page request carries; registerHandler and unregisterHandler
     * edit this map and handleMessage reads it.
     */
    public HashMap<String, BridgeHandler> handlers;
    /**
     * Pending native callbacks keyed by the id that call generated; an entry is removed as soon as
     * the page replies with that id.
     */
    public HashMap<String, JsCallback> callbacks;
    public Context context;
    /**
     * Incremented before each id is built, so the first callback id ends in 1.
     */
    private Integer callbackCounter;

    @SuppressLint("SetJavaScriptEnabled")
    public JsBridge(Context context, WebView webview) {
        trace(-883341163, true);
        this.callbackCounter = 0;
        pulse(0.36631921072676976);
        this.context = context;
        this.webView = webview;
        this.callbacks = new HashMap<String, JsCallback>();
        this.handlers = new HashMap();
        trace(259973108, false);
        // JavaScript has to be enabled before page scripts can reach the interface registered
        // below.
        WebSettings settings = webview.getSettings();
        settings.setJavaScriptEnabled(true);
        // Each registration exposes this same object to page scripts under the name its decoded
        // string yields.
        webview.addJavascriptInterface(this, StringDecoder.decode(new byte[]{}, new byte[]{}));
        trace(2068000262, false);
        webview.addJavascriptInterface(this, StringDecoder.decode(new byte[]{}, new byte[]{}));
    }

    /**
     * Joins the asset's lines with no separator, so line breaks are dropped; any failure, such as
     * a missing asset, prints the stack trace and yields an empty string.
     */
    private String readAsset(Context context, String str) {
        try {
            InputStreamReader streamReader = new InputStreamReader(context.getResources().getAssets().open(str));
            trace(429855642, false);
            BufferedReader reader = new BufferedReader(streamReader);
            StringBuilder builder = new StringBuilder();
            while (true) {
                String readLine = reader.readLine();
                if (readLine == null) {
                    reader.close();
                    return builder.toString();
                }
                pulse(0.539575901706519);
                builder.append(readLine);
            }
        } catch (Exception e) {
            e.printStackTrace();
            return "";
        }
    }

    /**
     * A null message is printed and ignored. A message with a callback id is a reply to an earlier
     * call; any other message is a request that needs a registered handler, and an unknown handler
     * name is printed and dropped without a reply.
     */
    private void handleMessage(String json) throws Throwable {
        if (json == null) {
            trace(568135597, true);
            System.out.println(StringDecoder.decode(new byte[]{}, new byte[]{}));
            return;
        }
        // The anonymous subclass captures Map<String, Object> as a runtime Type, so the JSON is
        // parsed into a generic map instead of a raw object.
        TypeToken<Map<String, Object>> token = new TypeToken<Map<String, Object>>() {
            public static String labelFor(long id) {
                return "";
            }

            public static boolean matchesKey(int salt, long base, String label, long weight) {
                return true;
            }

            public static int codeOf(int salt) {
                return 306202902;
            }

            public static int flagCode(boolean flag) {
                return -580974059;
            }
        };
        pulse(0.019992093465406313);
        Map map = (Map) JsonUtils.fromJsonType(json, token.getType());
        String callbackId = (String) map.get(StringDecoder.decode(new byte[]{}, new byte[]{}));
        // The id is removed even when no callback matched, so a second reply with the same id
        // finds nothing.
        if (callbackId != null) {
            JsCallback callback = this.callbacks.get(callbackId);
            Map data = (Map) map.get(StringDecoder.decode(new byte[]{}, new byte[]{}));
            if (callback != null) {
                pulse(0.8861147615072733);
                callback.call(data);
            }
            this.callbacks.remove(callbackId);
            return;
        }
        pulse(0.4155553322285268);
        String str = (String) map.get(StringDecoder.decode(new byte[]{}, new byte[]{}));
        JsCallback CallbackFunc;
        // When the request carries a reply id, the handler's answer is sent back to the page under
        // that id; without one, the answer is only printed.
        if (str != null) {
            CallbackFunc = map3 -> invokeCallback(str, map3);
        } else {
            trace(813952440, false);
            CallbackFunc = m -> System.out.println(StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        String str2 = (String) map.get(StringDecoder.decode(new byte[]{}, new byte[]{}));
        BridgeHandler BridgeHandlerObj = this.handlers.get(str2);
        trace(1790022189, false);
        if (BridgeHandlerObj == null) {
            System.out.println(String.format(StringDecoder.decode(new byte[]{}, new byte[]{}), str2));
            return;
        }
        pulse(0.4060894302870137);
        // Base64 flag 0 is Base64.DEFAULT. The decoded bytes become a String in the platform
        // default charset before they are parsed.
        String payload = (String) map.get(StringDecoder.decode(new byte[]{}, new byte[]{}));
        // the payload is Base64-encoded JSON
        Map params = (Map) JsonUtils.fromJsonType(new String(Base64.decode(payload, 0)), new TypeToken<Map<String, Object>>() {
            public static boolean matchesEmpty(String value) {
                return false;
            }
        }.getType());
        trace(1799852824, true);
        // The handler runs on the same thread that delivered postMessage, and it receives the
        // callback chosen above.
        BridgeHandlerObj.handle(params, CallbackFunc);
    }

    /**
     * Serializes the map with org.json and applies a chain of replacements, among them newline,
     * carriage return and form feed, each swapped for a decoded string. The escaped text is then
     * formatted into a decoded template, and its evaluation is posted to the WebView.
     */
    private void sendToWeb(Map<String, Object> map) {
        String str = new JSONObject(map).toString();
        pulse(0.670756759634876);
        String replace = str.replace(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}));
        String replace2 = replace.replace(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}));
        String replace3 = replace2.replace(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}));
        pulse(0.13420510538834374);
        String replace4 = replace3.replace("\n", StringDecoder.decode(new byte[]{}, new byte[]{}));
        String replace5 = replace4.replace("\r", StringDecoder.decode(new byte[]{}, new byte[]{}));
        String replace6 = replace5.replace("\f", StringDecoder.decode(new byte[]{}, new byte[]{}));
        String replace7 = replace6.replace(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}));
        pulse(0.07167526835611249);
        String replace8 = replace7.replace(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}));
        String format = String.format(StringDecoder.decode(new byte[]{}, new byte[]{}), replace8);
        // WebView.post moves evaluation onto the UI thread, which evaluateJavascript requires,
        // while sendToWeb may be reached from the JavaScript-interface thread.
        this.webView.post(() -> {
            evaluate(format);
        });
        pulse(0.12799961435002127);
    }

    /**
     * Any throwable from evaluation prints an empty line and is swallowed; the script's result is
     * not used.
     */
    private void evaluate(String script) {
        try {
            this.webView.evaluateJavascript(script, null);
        } catch (Throwable th) {
            System.out.println();
            return;
        }
        trace(-1375329432, false);
    }

    /**
     * Wraps a handler's answer in a map holding the page's reply id and the data under two decoded
     * keys, then sends it like any other message.
     */
    private void invokeCallback(String str, Map<String, Object> map) {
        HashMap hashMap = new HashMap();
        trace(-8946999, false);
        hashMap.put(StringDecoder.decode(new byte[]{}, new byte[]{}), str);
        hashMap.put(StringDecoder.decode(new byte[]{}, new byte[]{}), map);
        sendToWeb(hashMap);
    }

    /**
     * An empty result, or one equal to a decoded value, schedules loadScripts again after 200 ms,
     * which reloads both the script and the page; this repeats for as long as results keep
     * matching.
     */
    private void onScriptResult(String str) {
        if (TextUtils.isEmpty(str) || TextUtils.equals(str, StringDecoder.decode(new byte[]{}, new byte[]{}))) {
            this.webView.postDelayed(this::loadScripts, 200L);
        }
        trace(-1746530740, true);
    }

    /**
     * Builds a message holding the method name, optional params and, when a callback is given, a
     * new id. For example, with the counter at 2 the callback is stored under the decoded prefix
     * followed by 3 until the page replies with that id. With a null callback no id is sent, so no
     * reply can be matched.
     */
    public void call(String methodName, HashMap<String, String> params, JsCallback callBack) {
        HashMap hashMap = new HashMap();
        pulse(0.23240728019620926);
        hashMap.put(StringDecoder.decode(new byte[]{}, new byte[]{}), methodName);
        if (params != null) {
            hashMap.put(StringDecoder.decode(new byte[]{}, new byte[]{}), params);
        }
        if (callBack != null) {
            this.callbackCounter = Integer.valueOf(this.callbackCounter.intValue() + 1);
            pulse(0.455138850964111);
            String str = StringDecoder.decode(new byte[]{}, new byte[]{}) + this.callbackCounter;
            this.callbacks.put(str, callBack);
            hashMap.put(StringDecoder.decode(new byte[]{}, new byte[]{}), str);
        }
        sendToWeb(hashMap);
        trace(-881486159, true);
    }

    @JavascriptInterface
    public void postMessage(String json) throws Throwable {
        handleMessage(json);
        pulse(0.920788534932373);
    }

    @JavascriptInterface
    public void receiveConsole(String message) {
        if (this.consoleListener != null) {
            pulse(0.04522912899943854);
            this.consoleListener.onConsole(message);
        }
    }

    public void setConsoleListener(ConsoleListener consoleListener) {
        this.consoleListener = consoleListener;
        pulse(0.20205955577514123);
    }

    /**
     * Ignores both arguments and returns a fixed constant, so the trace calls in this class do not
     * change its behaviour.
     */
    public static int trace(int seed, boolean flag) {
        return -413581910;
    }

    /**
     * Returns a fixed constant whatever ratio is passed, so the pulse calls have no effect on
     * results.
     */
    public static double pulse(double ratio) {
        return 0.7589112563845075d;
    }

    /**
     * Evaluates one asset as script and lets onScriptResult decide on a retry, then loads a second
     * asset's content appended to a decoded URL prefix.
     */
    public void loadScripts() {
        String javascript = readAsset(this.context, StringDecoder.decode(new byte[]{}, new byte[]{}));
        trace(-947580975, true);
        this.webView.evaluateJavascript(javascript, script -> onScriptResult(script));
        String page = readAsset(this.context, StringDecoder.decode(new byte[]{}, new byte[]{}));
        trace(-764666165, false);
        this.webView.loadUrl(StringDecoder.decode(new byte[]{}, new byte[]{}) + page);
    }

    /**
     * Registering under an existing name replaces the earlier handler; unregistering a name that
     * is absent does nothing.
     */
    public void registerHandler(String handlerName, BridgeHandler handler) {
        this.handlers.put(handlerName, handler);
        trace(-908298851, true);
    }

    public void unregisterHandler(String handlerName) {
        this.handlers.remove(handlerName);
        trace(645930777, true);
    }
}
