/*
 * A single-method query, so a lambda can answer it for each placement id.
 */
package listener;

/**
 * The host's say on splash ads: whether a splash ad may open at a placement.
 */
public interface SplashAdCallback {

    boolean isAllowed(String placementId);
}
