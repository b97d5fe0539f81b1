/*
 * A null content returns null without calling the cipher; any other content goes to AesCipher's
 * default-key encryption.
 */
package vch.qqf.common.utils;

import app.util5.AesCipher;

/**
 * AES for the web pages' bridge; the work is done by the app's {@link AesCipher}.
 */
public class QfqAESUtil {

    private QfqAESUtil() {
    }

    /** Encrypts with the app's default key; null when that fails. */
    public static String encrypt(String content) {
        return content == null ? null : AesCipher.encryptDefault(content);
    }
}
