/*
 * Callback that JsBridge invokes with a reply map from the page.
 */
package app.bridge2;

import java.util.Map;

public interface JsCallback {
    void call(Map<String, Object> map);
}
