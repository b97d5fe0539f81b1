/*
 * A single-method callback, so it can be passed as a lambda.
 */
package download;

/**
 * Told the choice made on a result page: the button's data, or "" when it was closed.
 */
public interface DownloadTaskFactory {
    void onResult(String result);
}
