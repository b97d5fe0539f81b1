/* Stand-in for the X5 web engine's SslError (not served): this project only passes it on. */
package com.tencent.smtt.export.external.interfaces;

/**
 * A certificate error.
 */
public interface SslError {
}
