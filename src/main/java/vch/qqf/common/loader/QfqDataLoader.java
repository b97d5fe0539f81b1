/*
 * Three synchronous queries the host app answers by return value.
 */
package vch.qqf.common.loader;

/**
 * App-side data the SDK asks for.
 */
public interface QfqDataLoader {

    boolean isManualAdOpen();

    boolean isInstallExpired();

    String getConfig();
}
