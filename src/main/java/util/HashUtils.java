/*
 * Hashes the UTF-8 bytes of a string with MessageDigest MD5 and spells the 16-byte digest as 32
 * lowercase hex characters.
 */
package util;

import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;

/**
 * MD5 of text as 32 lowercase hex digits (the signature of the server's ad flags).
 */
public final class HashUtils {

    private HashUtils() {
    }

    /** MD5 of the UTF-8 bytes of the text; "" for null text. */
    public static String md5Hex(String text) {
        if (text == null) {
            return "";
        }
        try {
            byte[] digest = MessageDigest.getInstance("MD5").digest(text.getBytes(StandardCharsets.UTF_8));
            StringBuilder hex = new StringBuilder(digest.length * 2);
            for (byte b : digest) {
                // Each byte yields its high then its low nibble. Masking with 0xF after the shift
                // drops the sign, so byte -1 gives ff and byte 10 gives 0a, keeping the leading
                // zero.
                hex.append(Character.forDigit((b >> 4) & 0xF, 16));
                hex.append(Character.forDigit(b & 0xF, 16));
            }
            return hex.toString();
        } catch (NoSuchAlgorithmException e) {
            // An unavailable algorithm gives the empty string, the same result as null input.
            return "";
        }
    }
}
