package app.util5;

/**
 * {@link RsaDecryptor} under the name {@link DeviceUtils} uses ({@code decryptRsa}).
 */
public class AdService extends RsaDecryptor {
}
