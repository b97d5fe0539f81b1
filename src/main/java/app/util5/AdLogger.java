package app.util5;

/**
 * {@link Logger} under the name the ad loader uses ({@code logDebug}).
 */
public class AdLogger extends Logger {
}
