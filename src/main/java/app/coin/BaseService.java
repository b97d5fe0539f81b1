/*
 * Common root of every registered service: each one gives a name and a version.
 */
package app.coin;

/**
 * Root of the services that {@link PubService} holds: each names itself and gives its version.
 */
public interface BaseService {
    String getName();

    String getVersion();
}
