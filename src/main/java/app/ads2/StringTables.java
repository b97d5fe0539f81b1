/*
 * Provides string decoding for this package. The decoder returns the data bytes read as UTF-8 text
 * and ignores the key argument entirely.
 */
package app.ads2;

import java.nio.charset.StandardCharsets;

/**
 * Hidden-string tables of this package. The strings are not in the source: the text returned is
 * the data bytes as they are (UTF-8), with no key applied, so empty data gives "".
 */
public final class StringTables {

    private StringTables() {
    }

    /** The decoder that the ad listeners of this package call. */
    public static final class ByteStringDecoder {

        private ByteStringDecoder() {
        }

        /** Returns {@code data} as UTF-8 text; {@code key} is not applied. */
        public static String decode(byte[] data, byte[] key) {
            // A null array gives an empty string instead of throwing. Bytes that are not valid
            // UTF-8 are replaced with U+FFFD by the String constructor.
            return data == null ? "" : new String(data, StandardCharsets.UTF_8);
        }
    }
}
