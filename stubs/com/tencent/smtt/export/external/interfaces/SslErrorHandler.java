/* Stand-in for the X5 web engine's SslErrorHandler (not served): only the member the client's default calls. */
package com.tencent.smtt.export.external.interfaces;

/**
 * Decides a certificate error.
 */
public interface SslErrorHandler {
    /** Refuses the page. */
    void cancel();
}
