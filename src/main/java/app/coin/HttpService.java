/*
 * Contract for JSON requests to the app server, plus the callback types that receive their
 * results. The implementation sends a GET or POST to prefix plus url with the JSON parameters,
 * reads the headers, status key, debug and proxy options from the callback, and reports the reply
 * through the callback's hooks. Callback2 sends each of its default hooks to JsCallbackHelper with
 * itself as the argument. It also chains the error hooks, so a subclass can override whichever
 * error signature suits it.
 */
package app.coin;

import java.util.Map;

import org.json.JSONObject;

/**
 * JSON requests to the app server: GET or POST of a base URL plus path with JSON parameters; the
 * reply envelope is read into the callback. Registered on {@link PubService} under this type.
 */
public interface HttpService extends ClassNameHelperI {

    <T> void post(String prefix, String url, JSONObject params, RequestCallback<T> callback);

    <T> void get(String prefix, String url, JSONObject params, RequestCallback<T> callback);

    /**
     * What a request reports, in order: onResponse (the whole reply), onExtResponse (its ext part),
     * onSuccess (the model) or onError and onErrorDetail, then onFinish.
     */
    interface RequestCallback<T> extends ResponseCallback {
        /** Class of the model the reply carries. */
        Class<T> getClazz();

        /**
         * The only abstract hook; it receives the model of the class that getClazz returns.
         */
        void onSuccess(T data);

        /**
         * This hook and the ones below do nothing unless overridden.
         */
        default void onError(String message) {
        }

        default void onErrorDetail(int code, String message, JSONObject data) {
        }

        default void onExtResponse(JSONObject data) {
        }

        default void onFinish(boolean success) {
        }

        default void onResponse(JSONObject data) {
        }

        /** Extra request headers, or null. */
        default Map<String, String> getHeaders() {
            return null;
        }

        /** Key of the status field in the reply, or null for the default key. */
        default String getStatusKey() {
            return null;
        }

        default boolean isDebug() {
            return false;
        }

        default boolean isNoProxy() {
            return false;
        }
    }

    /**
     * The callback the screens use (through app.util2.RequestBuilder). An error's detail reaches
     * onFailure, then onError(int, String, JSONObject), then onError(int, String), so each of
     * those names receives it when overridden.
     */
    interface Callback2<T> extends RequestCallback<T> {
        @Override
        default void onErrorDetail(int code, String message, JSONObject data) {
            // Start of the error chain: onErrorDetail, then onFailure, then onError(code, message,
            // data), then onError(code, message), then JsCallbackHelper. Overriding any link cuts
            // off the links after it.
            onFailure(code, message, data);
        }

        default void onFailure(int code, String message, JSONObject data) {
            onError(code, message, data);
        }

        default void onError(int code, String message, JSONObject data) {
            onError(code, message);
        }

        default void onError(int code, String message) {
            // End of the chain; the data object is dropped by this point, so only the code and
            // message reach the helper.
            JsCallbackHelper.onError(this, code, message);
        }

        @Override
        default void onError(String message) {
            // The message-only error is a separate path and never enters the code chain above.
            JsCallbackHelper.onError(this, message);
        }

        @Override
        default void onExtResponse(JSONObject data) {
            JsCallbackHelper.onExtResponse(this, data);
        }

        @Override
        default void onFinish(boolean success) {
            JsCallbackHelper.onFinish(this, success);
        }

        @Override
        default void onResponse(JSONObject data) {
            JsCallbackHelper.onResponse(this, data);
        }

        /**
         * An interface holds no instance state, so each getter below asks JsCallbackHelper about
         * this instance.
         */
        default boolean hasError() {
            return JsCallbackHelper.hasError(this);
        }

        default String getMessage() {
            return JsCallbackHelper.getMessage(this);
        }

        default String getDetail() {
            return JsCallbackHelper.getDetail(this);
        }

        default boolean isSuccess() {
            return JsCallbackHelper.isSuccess(this);
        }

        default boolean isEnabled() {
            return JsCallbackHelper.isEnabled(this);
        }

        default String getKey() {
            return JsCallbackHelper.getKey(this);
        }

        default String getTag() {
            return JsCallbackHelper.getTag(this);
        }

        default boolean isSilent() {
            return JsCallbackHelper.isSilent(this);
        }
    }

    /** A {@link Callback2} whose error detail is reported as onFail. */
    interface JsCallback2<T> extends Callback2<T> {
        @Override
        default void onFailure(int code, String message, JSONObject data) {
            // Inserts onFail into the chain: onErrorDetail, then onFailure, then onFail, then
            // onError(code, message, data). A subclass that overrides onFailure skips onFail.
            onFail(code, message, data);
        }

        default void onFail(int code, String message, JSONObject data) {
            onError(code, message, data);
        }
    }
}
