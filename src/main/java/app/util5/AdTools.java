/*
 * Gathers the ad code's JSON, device, logging and slot helpers under one class as empty static
 * subclasses, so callers reach the parent classes' static members through AdTools names; getAdInfo
 * passes the type straight to AdManager2.getAdInfoByIndex.
 */
package app.util5;

import ad.config.AdInfo;

/**
 * The ad code's tools in one place: JSON ({@link JsonUtils}), device helpers ({@link DeviceUtils}), logging
 * ({@link Logger}) and the ad slots ({@link AdManager2}).
 */
public final class AdTools {

    /**
     * The private constructor means only the static members are used.
     */
    private AdTools() {
    }

    /** {@link app.util5.JsonUtils}. */
    public static class JsonUtils extends app.util5.JsonUtils {
    }

    /** {@link app.util5.DeviceUtils}. */
    public static class DeviceUtils extends app.util5.DeviceUtils {
    }

    /** {@link app.util5.Logger}. */
    public static class Logger extends app.util5.Logger {
    }

    /** {@link app.util5.AdManager2}. */
    public static class AdManager2 extends app.util5.AdManager2 {
    }

    /** @return the default slot of the ad type (see {@link app.util5.AdManager2#getAdInfoByIndex(int)}) */
    public static AdInfo getAdInfo(int type) {
        return app.util5.AdManager2.getAdInfoByIndex(type);
    }
}
