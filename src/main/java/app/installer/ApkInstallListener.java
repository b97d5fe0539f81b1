/*
 * Reports the end of an APK install as one int code.
 */
package app.installer;

/**
 * Told how an APK install ended: -1 the file is missing or empty, 0 not installed, 1 installed.
 */
public interface ApkInstallListener {

    void onResult(int result);
}
