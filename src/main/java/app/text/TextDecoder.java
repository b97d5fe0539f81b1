/*
 * Turns byte arrays into Java strings through the UTF-8 charset. A null array is handled up front
 * and never reaches the String constructor.
 */
package app.text;

import java.nio.charset.StandardCharsets;

/**
 * Decoder for the hidden strings of this package. The strings are not in the source: the text
 * returned is the data bytes as they are (UTF-8), with no key applied, so empty data gives "".
 */
public final class TextDecoder {

    private TextDecoder() {
    }

    /** Returns {@code data} as UTF-8 text; {@code key} is not applied. */
    public static String decode(byte[] data, byte[] key) {
        return data == null ? "" : new String(data, StandardCharsets.UTF_8);
    }
}
