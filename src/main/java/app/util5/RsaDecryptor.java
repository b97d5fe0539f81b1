/*
 * Turns the given bytes into UTF-8 text and returns it; the key argument is never read, so the
 * same bytes give the same text for any key.
 */
package app.util5;

import java.nio.charset.StandardCharsets;

/**
 * Decrypts the app's own RSA-encrypted text (its string table, its hash list). That text stays hidden
 * here: as the string decoders do, the data is returned as it is (UTF-8), with no key applied.
 */
public class RsaDecryptor {

    /** Returns {@code data} as UTF-8 text; {@code key} is not applied. */
    public static String decryptRsa(byte[] data, String key) {
        return new String(data, StandardCharsets.UTF_8);
    }
}
