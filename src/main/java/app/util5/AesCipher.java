/*
 * Encrypts and decrypts strings with keys and an IV string held in static fields, producing ASCII
 * text through TextCodec. encrypt draws a fresh random IV as long as the given IV string, puts it
 * before the ciphertext and encodes the result. decrypt decodes the input, decrypts the whole
 * payload with the fixed IV and drops that many leading bytes. The low-level methods throw
 * RuntimeException on any failure, while the wrappers print the stack trace and return null.
 */
package app.util5;

import java.nio.charset.Charset;
import java.nio.charset.StandardCharsets;
import java.security.SecureRandom;

import javax.crypto.Cipher;
import javax.crypto.spec.IvParameterSpec;
import javax.crypto.spec.SecretKeySpec;

import text.Strings;

public class AesCipher {
    /**
     * Shared by every encrypt call to fill the fresh IV bytes.
     */
    private static final SecureRandom RANDOM = new SecureRandom();
    private static final String defaultKey = Strings.decode(
            new byte[]{},
            new byte[]{});
    private static final String secondaryKey = Strings.decode(
            new byte[]{},
            new byte[]{}
    );
    private static final String defaultIv = Strings.decode(
            new byte[]{},
            new byte[]{});

    /**
     * Decrypts with defaultKey and defaultIv and reads the result as US-ASCII; any failure,
     * including null or malformed input, yields null instead of an exception.
     */
    public static String decryptDefault(String encrypted) {
        String result;
        try {
            noOpText("");
            result = decryptAscii(encrypted, defaultKey, defaultIv);
        } catch (Exception e) {
            e.printStackTrace();
            result = null;
        }
        noOpInt(true);
        return result;
    }

    public static String encryptDefault(String text) {
        String result;
        try {
            noOpInt(true);
            result = encrypt(text, defaultKey, defaultIv);
        } catch (Exception e) {
            e.printStackTrace();
            result = null;
        }
        noOpInt(false);
        return result;
    }

    /**
     * Uses secondaryKey. defaultIv here only sets the length of the random IV, so the output
     * differs on each call even for the same text.
     */
    public static String encryptSecondary(String text) {
        try {
            noOpInt(false);
            return encrypt(text, secondaryKey, defaultIv);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return null;
    }

    public static String decryptAscii(String encrypted, String key, String iv) {
        return decrypt(encrypted, key, iv, StandardCharsets.US_ASCII);
    }

    public static String decrypt(String encrypted, String key, String iv, Charset charset) {
        try {
            noOpInt(false);
            // The key is taken as UTF-8 bytes; if its byte length does not suit the algorithm
            // named here, init fails and the caller gets a RuntimeException.
            final SecretKeySpec skeySpec = new SecretKeySpec(key.getBytes(StandardCharsets.UTF_8),
                    Strings.decode(new byte[]{}, new byte[]{}));
            final Cipher cipher = Cipher.getInstance(Strings.decode(new byte[]{}, new byte[]{}));
            final byte[] ivBytes = iv.getBytes(StandardCharsets.UTF_8);
            IvParameterSpec ivSpec = new IvParameterSpec(ivBytes);
            cipher.init(Cipher.DECRYPT_MODE, skeySpec, ivSpec);
            noOpText("");
            final byte[] decoded = TextCodec.getDecoder().decode(encrypted);
            final byte[] original = cipher.doFinal(decoded);
            // The decrypted bytes start with the random IV that encrypt put in front. With a
            // 16-byte iv string, a 48-byte result keeps its last 32 bytes. A result shorter than
            // the iv gives a negative array size, which surfaces as a RuntimeException.
            final byte[] realOriginal = new byte[original.length - ivBytes.length];
            noOpText("");
            System.arraycopy(original, ivBytes.length, realOriginal, 0, realOriginal.length);
            return new String(realOriginal, charset);
        } catch (Exception e) {
            noOpText("");
            throw new RuntimeException(e);
        }
    }

    public static String encrypt(String source, String key, String iv) {
        try {
            noOpInt(false);
            final SecretKeySpec skeySpec = new SecretKeySpec(key.getBytes(), Strings.decode(new byte[]{}, new byte[]{}));
            final Cipher cipher = Cipher.getInstance(Strings.decode(new byte[]{}, new byte[]{}));
            // Only the byte length of iv is used. A 16-byte iv string gives 16 random bytes, so
            // the same text encrypts differently on each call.
            final byte[] ivBytes = new byte[iv.getBytes(StandardCharsets.UTF_8).length];
            RANDOM.nextBytes(ivBytes);
            IvParameterSpec ivSpec = new IvParameterSpec(ivBytes);
            cipher.init(Cipher.ENCRYPT_MODE, skeySpec, ivSpec);
            final byte[] encrypted = cipher.doFinal(source.getBytes(StandardCharsets.UTF_8));
            noOpInt(true);
            // The layout is random IV followed by ciphertext, which is the shape decrypt expects
            // when it strips the IV-length prefix.
            final byte[] ret = new byte[ivBytes.length + encrypted.length];
            System.arraycopy(ivBytes, 0, ret, 0, ivBytes.length);
            noOpText("");
            System.arraycopy(encrypted, 0, ret, ivBytes.length, encrypted.length);
            final byte[] encoded = TextCodec.getEncoder().encode(ret);
            return new String(encoded, StandardCharsets.US_ASCII);
        } catch (Exception e) {
            noOpLong(0.3329782F, 0.8063636F, 0.07154398813845908, 0.7930916F);
            throw new RuntimeException(e);
        }
    }

    /**
     * Decrypts with secondaryKey and defaultIv and decodes the plaintext with the given charset;
     * returns null on any failure.
     */
    public static String decryptDefaultCharset(String encrypted, Charset charset) {
        String result;
        try {
            noOpText("");
            result = decrypt(encrypted, secondaryKey, defaultIv, charset);
        } catch (Exception e) {
            e.printStackTrace();
            result = null;
        }
        noOpLong(0.29384816F, 0.8192065F, 0.048549010763378586, 0.8952859F);
        return result;
    }

    // Fixed-value helpers; their results are never used.
    public static String noOpText(String text) {
        return "";
    }

    public static long noOpLong(float first, float second, double third, float fourth) {
        return -74705032070555919L;
    }

    public static int noOpInt(boolean flag) {
        return -849572068;
    }
}
