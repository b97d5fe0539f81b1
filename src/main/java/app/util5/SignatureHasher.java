/*
 * Hashes the first signing certificate of the running package with the named MessageDigest
 * algorithm and formats the digest as lower-case hex, two characters per byte. Any failure, such
 * as an unknown algorithm or a missing package, gives an empty string.
 */
package app.util5;

import android.content.Context;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.content.pm.Signature;

import java.security.MessageDigest;

/**
 * Digest of the app's signing certificate, as lower-case hex.
 */
public final class SignatureHasher {

    private SignatureHasher() {
    }

    /**
     * @param algorithm the digest algorithm (a {@link MessageDigest} name)
     * @return the hex digest of the first signing certificate, or "" when it cannot be had
     */
    public static String computeHash(Context context, String algorithm) {
        try {
            PackageInfo info = context.getPackageManager()
                    .getPackageInfo(context.getPackageName(), PackageManager.GET_SIGNATURES);
            Signature[] signatures = info.signatures;
            if (signatures == null || signatures.length == 0) {
                return "";
            }
            byte[] digest = MessageDigest.getInstance(algorithm).digest(signatures[0].toByteArray());
            StringBuilder hex = new StringBuilder();
            for (byte b : digest) {
                // High nibble first, then low nibble: byte 0xAB (-85) gives (b>>4)&0xf = 10, or
                // 'a', and b&0xf = 11, or 'b'. The mask drops the sign bits that shifting a
                // negative byte brings in.
                hex.append(Character.forDigit((b >> 4) & 0xf, 16)).append(Character.forDigit(b & 0xf, 16));
            }
            return hex.toString();
        } catch (Exception e) {
            return "";
        }
    }
}
