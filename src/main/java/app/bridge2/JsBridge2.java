/*
 * Connects a WebView page and native code by exchanging JSON messages. Outgoing, call stores an
 * optional callback under a generated name, and sendToPage escapes the JSON and runs it as script
 * on the WebView's thread. Incoming, the page calls postMessage, and handleMessage either
 * completes a stored callback by its id or dispatches to a registered BridgeHandler with
 * Base64-decoded JSON data. init loads an asset script and then an asset page, and retries through
 * onInitResult. The callbacks and handlers maps and the callbackId counter are shared by all of
 * these paths.
 */
package app.bridge2;

import android.annotation.SuppressLint;
import android.content.Context;
import android.text.TextUtils;
import android.util.Base64;
import android.webkit.JavascriptInterface;

import com.google.gson.reflect.TypeToken;
import com.tencent.smtt.sdk.WebSettings;
import com.tencent.smtt.sdk.WebView;

import java.io.BufferedReader;
import java.io.InputStreamReader;
import java.util.HashMap;
import java.util.Map;

import org.json.JSONObject;

import app.util5.AdTools;
import strings.StringDecoder;

public class JsBridge2 {
    private final WebView webView;
    public Context context;
    /**
     * Pending outgoing callbacks keyed by generated name; an entry leaves only when the page
     * replies with that name.
     */
    public HashMap<String, JsCallback> callbacks;
    public HashMap<String, BridgeHandler> handlers;
    /**
     * Incremented before each use, so the first generated callback name ends in 1.
     */
    private Integer callbackId = 0;
    public ConsoleListener consoleListener;

    @SuppressLint("SetJavaScriptEnabled")
    public JsBridge2(Context context, WebView webView) {
        this.context = context;
        this.webView = webView;
        this.callbacks = new HashMap<>();
        this.handlers = new HashMap<>();
        WebSettings webSettings = webView.getSettings();
        // Script must be enabled or neither the page's scripts nor the registered interface
        // methods can run.
        webSettings.setJavaScriptEnabled(true);

        // 以兩個名稱註冊同一個介面
        webView.addJavascriptInterface(this, StringDecoder.decode(new byte[]{}, new byte[]{}));
        // Both names expose this same instance, so postMessage and receiveConsole share one set of
        // maps whichever name the page uses.
        webView.addJavascriptInterface(this, StringDecoder.decode(new byte[]{}, new byte[]{}));
    }

    /**
     * Null data leaves out the data key; a null callback stores nothing and does not advance the
     * counter. For example, the first call with a callback stores it under a decoded prefix plus
     * "1", and the page's reply carrying that name is routed back in handleMessage.
     */
    public void call(String path, HashMap<String, String> data, JsCallback callback) {
        Map<String, Object> msg = new HashMap<>();
        msg.put(StringDecoder.decode(new byte[]{}, new byte[]{}), path);

        if (data != null) {
            msg.put(StringDecoder.decode(new byte[]{}, new byte[]{}), data);
        }
        if (callback != null) {
            callbackId++;
            String callbackName = StringDecoder.decode(new byte[]{}, new byte[]{}) + callbackId;
            callbacks.put(callbackName, callback);
            msg.put(StringDecoder.decode(new byte[]{}, new byte[]{}), callbackName);
        }
        sendToPage(msg);
    }

    @JavascriptInterface
    public void postMessage(String message) throws Throwable {
        handleMessage(message);
    }

    @JavascriptInterface
    public void receiveConsole(String msg) {
        if (consoleListener != null) {
            consoleListener.onConsole(msg);
        }
    }

    public void setConsoleListener(ConsoleListener listener) {
        this.consoleListener = listener;
    }


    /**
     * The script is evaluated before the page is loaded, and the asset page is loaded by appending
     * its text to a decoded URL prefix.
     */
    public void init() {
        String initJs = readAsset(context, StringDecoder.decode(new byte[]{}, new byte[]{}));
        webView.evaluateJavascript(initJs, this::onInitResult);
        String html = readAsset(context, StringDecoder.decode(new byte[]{}, new byte[]{}));
        webView.loadUrl(StringDecoder.decode(new byte[]{}, new byte[]{}) + html);
    }

    public void registerHandler(final String handlerName, BridgeHandler handler) {
        // A second registration under the same name replaces the first.
        handlers.put(handlerName, handler);
    }


    public void unregisterHandler(final String handlerName) {
        handlers.remove(handlerName);
    }


    /**
     * Answers a call that the page started, pairing the page's call id with the handler's result.
     */
    private void respond(String callId, Map responseData) {
        Map<String, Object> msg = new HashMap<>();
        msg.put(StringDecoder.decode(new byte[]{}, new byte[]{}), callId);
        msg.put(StringDecoder.decode(new byte[]{}, new byte[]{}), responseData);
        sendToPage(msg);
    }

    private void handleMessage(String messageStr) throws Throwable {
        // A null message is logged and ignored.
        if (messageStr == null) {
            System.out.println(StringDecoder.decode(new byte[]{}, new byte[]{}));
            return;
        }

        Map msg = AdTools.JsonUtils.fromJsonType(messageStr, new TypeToken<Map<String, Object>>() {
        }.getType());
        String callbackId = (String) msg.get(StringDecoder.decode(new byte[]{}, new byte[]{}));
        // A callback id marks a reply to an earlier call; the entry is removed even when no
        // callback was found, so a repeated reply with the same id finds nothing.
        if (callbackId != null) {
            JsCallback jsCallback = callbacks.get(callbackId);
            Map responseData = (Map) msg.get(StringDecoder.decode(new byte[]{}, new byte[]{}));
            if (jsCallback != null) {
                jsCallback.call(responseData);
            }
            callbacks.remove(callbackId);
            return;
        }

        // 回應網頁端呼叫用的callback
        String callId = (String) msg.get(StringDecoder.decode(new byte[]{}, new byte[]{}));
        JsCallback mCallback;
        // With a call id the handler's result goes back to the page; without one the result is
        // only logged.
        if (callId != null) {
            mCallback = ret1 -> respond(callId, ret1);
        } else {
            mCallback = ret -> System.out.println(StringDecoder.decode(new byte[]{}, new byte[]{}));
        }

        String handlerName = (String) msg.get(StringDecoder.decode(new byte[]{}, new byte[]{}));
        BridgeHandler handler = handlers.get(handlerName);
        // An unknown handler name is only logged, and no reply is sent even when a call id is
        // present.
        if (handler == null) {
            String errorOut = String.format(StringDecoder.decode(new byte[]{}, new byte[]{}), handlerName);
            System.out.println(errorOut);
        } else {
            String base64Data = (String) msg.get(StringDecoder.decode(new byte[]{}, new byte[]{}));
            // The decoded bytes are turned into text with the platform's default charset.
            String jsonData = new String(Base64.decode(base64Data, Base64.DEFAULT)); // 解码Base64得到json字串
            Map data = AdTools.JsonUtils.fromJsonType(jsonData, new TypeToken<Map<String, Object>>() {}.getType());
            handler.handle(data, mCallback); // 執行Java端函示
        }
    }

    /**
     * Lines are joined with no separator, so the asset's line breaks are lost; on any failure the
     * stack trace is printed and an empty string is returned.
     */
    private String readAsset(Context context, String path) {
        try {
            InputStreamReader inputReader = new InputStreamReader(context.getResources().getAssets().open(path));
            BufferedReader bufReader = new BufferedReader(inputReader);
            String line;
            StringBuilder result = new StringBuilder();
            while ((line = bufReader.readLine()) != null)
                result.append(line);
            bufReader.close();
            return result.toString();
        } catch (Exception e) {
            e.printStackTrace();
        }
        return "";
    }

    private void sendToPage(Map<String, Object> msg) {

        // The JSON text goes through a chain of replacements, including newline, carriage return
        // and form feed, before being placed into a script template.
        String message = new JSONObject(msg).toString()
                .replace(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}))
                .replace(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}))
                .replace(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}))
                .replace("\n", StringDecoder.decode(new byte[]{}, new byte[]{}))
                .replace("\r", StringDecoder.decode(new byte[]{}, new byte[]{}))
                .replace("\f", StringDecoder.decode(new byte[]{}, new byte[]{}))
                .replace(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}))
                .replace(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}));

        String script = String.format(StringDecoder.decode(new byte[]{}, new byte[]{}), message);
        // Posting to the WebView's thread lets sendToPage be called from whatever thread handled
        // the page's message.
        webView.post(() -> evaluateScript(script));
    }

    private void evaluateScript(String script) {
        try {
            // No result callback is passed, so the script's return value is discarded, and any
            // error is swallowed.
            webView.evaluateJavascript(script, null);
        } catch (Throwable ignored) {
            System.out.println();
        }
    }

    private void onInitResult(String result) {
        // While the init script returns an empty result or one equal to a decoded value, init
        // reruns after 200 ms with no limit on attempts, evaluating the script and reloading the
        // page each time.
        if (TextUtils.isEmpty(result) || TextUtils.equals(result, StringDecoder.decode(new byte[]{}, new byte[]{}))) {
            webView.postDelayed(this::init, 200);
        }
    }

}
