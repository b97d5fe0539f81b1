package app.util;

/**
 * The activity helper {@link ActivityStarter} under the name some callers use
 * ({@code startActivity}, {@code getTopComponent}).
 */
public class ActivityUtils2 extends ActivityStarter {
}
