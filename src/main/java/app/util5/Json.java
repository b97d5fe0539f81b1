package app.util5;

/**
 * {@link JsonUtils} under the name {@link DeviceUtils} uses ({@code fromJson}).
 */
public class Json extends JsonUtils {
}
