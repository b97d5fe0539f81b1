/* Stand-in for the X5 web engine's WebResourceError (not served): only the members this project calls. */
package com.tencent.smtt.export.external.interfaces;

/**
 * An error loading a resource.
 */
public interface WebResourceError {
    int getErrorCode();
}
