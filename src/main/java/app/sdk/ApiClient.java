/*
 * Implements the HTTP service by building GET or POST requests with HttpRequest and adapting the
 * caller's RequestCallback into an HttpRequest.JsonCallback. The adapter passes each callback
 * event on to the caller. It also records a status code and a nested object from the raw response
 * in onResponse, for later events to use. onErrorDetail reports that recorded status code, and
 * onExtResponse sends the recorded object to the caller and also to the account service as user
 * ext data. Each request gets its own adapter, so that recorded state is never shared between
 * requests.
 */
package app.sdk;

import android.text.TextUtils;

import app.http.HttpRequest;
import reward.model.UserAccount;

import org.json.JSONException;
import org.json.JSONObject;

import plib.core.common.bean.user.UserExtModel;

import app.strings.StringDecoder;

import app.coin.AccountService;
import app.coin.HttpService;
import app.coin.HttpServiceNames;
import app.coin.PubService;

import vch.qqf.common.utils.QfqStringUtil;

public class ApiClient implements HttpService {

    @Override
    public String getVersion() {
        return StringDecoder.decode(new byte[]{}, new byte[]{});
    }

    /**
     * When no callback is given, execute receives null instead of an adapter.
     */
    private <T> HttpRequest.JsonCallback createCallback(final HttpService.RequestCallback<T> callback) {
        if (callback == null)
            return null;
        return new HttpRequest.JsonCallback<T>(callback.getClazz()) {
            // Only onResponse sets this, so it stays 0 if no response object was seen before
            // onError runs.
            private int statusCode;
            // Only set from the response in onResponse; while it is null, onExtResponse does
            // nothing.
            private JSONObject responseObject;

            @Override
            public void onError(int errorCode, String message, String body) {
                if (callback != null) {
                    JSONObject object = null;
                    // A null or empty body leaves object null, so onErrorDetail then receives
                    // null.
                    if (!TextUtils.isEmpty(body)) {
                        try {
                            object = new JSONObject(body);
                        } catch (JSONException e) {
                            e.printStackTrace();
                            // body is not JSON, wrap it as a single value
                            object = new JSONObject();
                            // If this put fails, the empty object is still passed on.
                            try {
                                object.put(StringDecoder.decode(new byte[]{}, new byte[]{}), body);
                            } catch (JSONException e1) {
                                e1.printStackTrace();
                            }
                        }
                    }
                    // onError runs before onErrorDetail, and onErrorDetail gets the status
                    // recorded in onResponse, not errorCode. For example, a response carrying
                    // status 401 followed by an error with errorCode -1 reports 401.
                    callback.onError(message);
                    callback.onErrorDetail(statusCode, message, object);
                }
                // The superclass handling runs only after the caller has been notified.
                super.onError(errorCode, message, body);
            }

            @Override
            public void onSuccess(T data) {
                if (callback != null)
                    callback.onSuccess(data);
            }

            @Override
            public void onExtResponse(UserAccount custom) {
                if (responseObject != null) {
                    if (callback != null) {
                        callback.onExtResponse(responseObject);
                    }
                    // the ext data is also pushed to the account service
                    AccountService accountService = PubService.getAccountService();
                    if (accountService != null) {
                        // The JSON object is turned into a string and parsed into a UserExtModel
                        // before it is stored.
                        accountService.setUserExt(QfqStringUtil.fromJson(responseObject.toString(), UserExtModel.class));
                    }
                }
            }

            @Override
            public void onFinish(boolean isSuccess) {
                if (callback != null)
                    callback.onFinish(isSuccess);
            }

            @Override
            public void onResponse(JSONObject object) {
                if (object != null) {
                    // The first decoded key takes priority over getKeyName4Status(). If neither
                    // key is present, statusCode keeps its earlier value.
                    if (object.has(StringDecoder.decode(new byte[]{}, new byte[]{}))) {
                        statusCode = object.optInt(StringDecoder.decode(new byte[]{}, new byte[]{}));
                    } else if (object.has(getKeyName4Status())) {
                        statusCode = object.optInt(getKeyName4Status());
                    }
                    if (object.has(StringDecoder.decode(new byte[]{}, new byte[]{}))) {
                        // optJSONObject gives null when the value is not a JSON object, so
                        // responseObject can be cleared here.
                        responseObject = object.optJSONObject(StringDecoder.decode(new byte[]{}, new byte[]{}));
                    }
                }
                if (callback != null) {
                    callback.onResponse(object);
                }
                super.onResponse(object);
            }
        };
    }

    @Override
    public <T> void post(String prefix, String url, JSONObject params, HttpService.RequestCallback<T> callback) {
        // Headers and the status key come from the callback, and both are null when there is no
        // callback.
        HttpRequest requester = HttpRequest.newPost(prefix, url)
                .setParams(params)
                .setHeaders(callback == null ? null : callback.getHeaders())
                .setStatusKey(callback != null ? callback.getStatusKey() : null);
        // Debug and no-proxy are turned on only when the callback asks for them.
        if (callback != null) {
            if (callback.isDebug()) {
                requester.enableDebug();
            }
            if (callback.isNoProxy()) {
                requester.enableNoProxy();
            }
        }
        requester.execute(createCallback(callback));
    }

    @Override
    public <T> void get(String prefix, String url, JSONObject params, HttpService.RequestCallback<T> callback) {
        // Built the same way as post; only the HTTP method differs.
        HttpRequest requester = HttpRequest.newGet(prefix, url)
                .setParams(params)
                .setHeaders(callback == null ? null : callback.getHeaders())
                .setStatusKey(callback != null ? callback.getStatusKey() : null);
        if (callback != null) {
            if (callback.isDebug()) {
                requester.enableDebug();
            }
            if (callback.isNoProxy()) {
                requester.enableNoProxy();
            }
        }
        requester.execute(createCallback(callback));
    }

    @Override
    public String getName() {
        return HttpServiceNames.of(this);
    }
}
