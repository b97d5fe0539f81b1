/*
 * ProxyHandler subclass that adds no behaviour: every proxied call goes to the given
 * ReportCallback.
 */
package handler;

import request.ReportCallback;

/**
 * The tracking SDK's callback, told to a {@link ReportCallback} (same as {@link ProxyHandler}).
 */
public class CallbackHandler extends ProxyHandler {

    public CallbackHandler(ReportCallback callback) {
        super(callback);
    }
}
