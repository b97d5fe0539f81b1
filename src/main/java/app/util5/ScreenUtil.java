package app.util5;

import app.util.DisplayUtils;

/**
 * {@link DisplayUtils} (dp/px and screen size) under the name the ad and web screens use.
 */
public class ScreenUtil extends DisplayUtils {
}
