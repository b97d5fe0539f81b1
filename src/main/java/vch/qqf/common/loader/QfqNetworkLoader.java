/*
 * Host and path are passed separately to every request, with getHostUrl and getMainUrl supplying
 * host strings. GET and POST each come in a plain and a 4Other variant. All four answer through
 * QfqNetworkCallback, which separates a JSON reply from an error string.
 */
package vch.qqf.common.loader;

import org.json.JSONObject;

/**
 * The app's network transport: base URLs and JSON GET/POST requests.
 */
public interface QfqNetworkLoader {

    String getHostUrl(String path, boolean forceHttp);

    String getMainUrl();

    void getQfqDataWithPath(String host, String path, JSONObject params, QfqNetworkCallback callback);

    void getQfqDataWithPath4Other(String host, String path, JSONObject params, QfqNetworkCallback callback);

    void postQfqDataWithPath(String host, String path, JSONObject params, QfqNetworkCallback callback);

    void postQfqDataWithPath4Other(String host, String path, JSONObject params, QfqNetworkCallback callback);

    /** Gets the reply of one request. */
    interface QfqNetworkCallback {
        void onResponse(JSONObject response);

        void onErrorResponse(String error);
    }
}
