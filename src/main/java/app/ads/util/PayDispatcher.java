/*
 * A non-instantiable alias whose getInstance hands back the ConfigService instance, so callers can
 * reach it under the name PayDispatcher.
 */
package app.ads.util;

/**
 * The payment dispatcher as the auth service names it: the app's payment config service, which
 * hands an order to the Alipay or WeChat pay handler and reports the outcome once.
 */
public final class PayDispatcher {

    private PayDispatcher() {
    }

    /**
     * Returns whatever ConfigService.getInstance() returns; this class holds no state of its own.
     */
    public static ConfigService getInstance() {
        return ConfigService.getInstance();
    }
}
