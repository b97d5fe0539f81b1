/*
 * Provides one shared Base64 decoder and one shared encoder, both using NO_WRAP, so encoded output
 * has no line breaks. The decoder reads the text as US-ASCII bytes. Both instances are created
 * once and handed out by the static getters.
 */
package app.util5;

import android.util.Base64;

import java.nio.charset.StandardCharsets;

/**
 * Base64 (no line breaks) for {@link AesCipher}'s cipher text.
 */
final class TextCodec {

    /** Decodes Base64 text. */
    static final class Decoder {
        byte[] decode(String text) {
            return Base64.decode(text.getBytes(StandardCharsets.US_ASCII), Base64.NO_WRAP);
        }
    }

    /** Encodes bytes as Base64 text bytes. */
    static final class Encoder {
        byte[] encode(byte[] data) {
            return Base64.encode(data, Base64.NO_WRAP);
        }
    }

    private static final Decoder DECODER = new Decoder();
    private static final Encoder ENCODER = new Encoder();

    private TextCodec() {
    }

    static Decoder getDecoder() {
        return DECODER;
    }

    static Encoder getEncoder() {
        return ENCODER;
    }
}
