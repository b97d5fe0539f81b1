/*
 * Contract for native code that receives decoded page data and may answer through the given
 * callback.
 */
package app.bridge2;

import java.util.Map;

public interface BridgeHandler {
    void handle(Map<String, Object> data, JsCallback callback) throws Throwable;
}
