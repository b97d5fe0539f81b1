/* Stand-in for the X5 web engine's WebResourceRequest (not served): only the members this project calls. */
package com.tencent.smtt.export.external.interfaces;

import android.net.Uri;

import java.util.Map;

/**
 * A request the page makes.
 */
public interface WebResourceRequest {
    Uri getUrl();

    Map<String, String> getRequestHeaders();
}
