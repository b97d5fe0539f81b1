/*
 * Reports the build's debug switch, which BuildConfig fixes as false.
 */
package adapter;

public final class DebugFlags {

	private DebugFlags() {}

	public static boolean isEnabled() {
		return BuildConfig.DEBUG;
	}

}
