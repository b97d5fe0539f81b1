/*
 * Turns a byte array into text through Decryptor.decode, a static method on a nested class that
 * cannot be instantiated. Null data gives an empty string. Bytes that are not valid UTF-8 come out
 * as replacement characters rather than an error.
 */
package app.risk2;

import java.nio.charset.StandardCharsets;

/**
 * Decoder for the hidden strings of this package. The strings are not in the source: the text
 * returned is the data bytes as they are (UTF-8), with no key applied, so empty data gives "".
 */
public final class StringDecoder {

    private StringDecoder() {
    }

    /** The decoder that {@code RiskManager} calls. */
    public static final class Decryptor {

        private Decryptor() {
        }

        /** Returns {@code data} as UTF-8 text; {@code key} is not applied. */
        public static String decode(byte[] data, byte[] key) {
            return data == null ? "" : new String(data, StandardCharsets.UTF_8);
        }
    }
}
