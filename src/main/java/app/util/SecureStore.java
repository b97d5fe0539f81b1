package app.util;

/**
 * The page launcher {@link AdLauncher} under the name some callers use ({@code launchStamped},
 * {@code launchStampedTimed}).
 */
public class SecureStore extends AdLauncher {
}
