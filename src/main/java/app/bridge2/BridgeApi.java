/*
 * Exposes HTTP GET and POST to page JavaScript, each call passing straight to the shared
 * HttpClient instance and returning its string result.
 */
package app.bridge2;

import android.webkit.JavascriptInterface;

import app.net.HttpClient;

public class BridgeApi implements BridgeMarker {

    public static int getVersion() {
        return 1998717611;
    }

    @JavascriptInterface
    public String doGet(String data) {
        return HttpClient.getInstance().get(data, null);
    }

    @JavascriptInterface
    public String doPost(String groupid, String data) {
        return HttpClient.getInstance().post(groupid, data);
    }
}
