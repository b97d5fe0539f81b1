package app.util5;

/**
 * {@link DeviceInfoCollector}'s hashing under the name {@link DeviceUtils} uses ({@code md5Hex}).
 */
public class FileChecksum extends DeviceInfoCollector {
}
