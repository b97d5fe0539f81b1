/*
 * Lets one implementation answer the DownloadTaskFactory questions from its own SDK facts. The
 * defaults map isEnabled and isReady to hasDeviceFlag, isActive to isLoggedIn and getPageCode to
 * mapCode, and turn report into a single statistics event.
 */
package app.coin;

import sdk.bootstrap.SdkBootstrap;
import vch.qqf.common.QfqStatistics;

/**
 * Device and SDK facts that the app SDK needs (versions, channel, flags, codes). It answers the
 * {@link DownloadTaskFactory} questions from the same facts.
 */
public interface SdkInfoApi extends DownloadTaskFactory {
    String getSdkVersion();

    String transform(String content);

    String getDeviceModel();

    /** True when this device runs with the earning features on (not the review mode). */
    boolean hasDeviceFlag();

    String getAppToken();

    long getRegisterTime();

    int mapCode(int input);

    String encodeValue(String location);

    String getOsVersion();

    boolean isEmulator();

    int getDisplayCode();

    String formatKey(String input);

    boolean isTestMode();

    String getAppChannel();

    @Override
    default boolean isLoggedIn() {
        // Read from the SDK bootstrap on every call; isActive goes through this method, so
        // overriding it changes both.
        return SdkBootstrap.getInstance().isLoggedIn();
    }

    @Override
    default boolean isEnabled() {
        return hasDeviceFlag();
    }

    @Override
    default boolean isReady() {
        return hasDeviceFlag();
    }

    /** The game host's "logged in": the SDK login has succeeded. */
    @Override
    default boolean isActive() {
        return isLoggedIn();
    }

    @Override
    default int getPageCode(int pageType) {
        return mapCode(pageType);
    }

    @Override
    default void report(String event, String key, String value) {
        // Sent at once with a single key/value parameter and no category.
        QfqStatistics.create(event).params(key, value).send();
    }
}
