/*
 * Static helper that returns whatever ClassNameHelperH.getClassName gives for a ConfigService.
 */
package app.coin;

/**
 * The name a {@link ConfigService} reports: that of its interface.
 */
public final class ServiceNameHelper {
    private ServiceNameHelper() {
    }

    public static String nameOf(ConfigService service) {
        return ClassNameHelperH.getClassName(service);
    }
}
