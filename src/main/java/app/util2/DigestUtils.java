/*
 * Computes MD5 and SHA-1 digests of strings and files and turns them into lowercase hex through
 * bytesToHex, which every hashing method uses for its digest. md5File streams the file in
 * 1024-byte chunks. md5 and md5Equals hash a string's bytes in the platform default charset, while
 * sha1 uses UTF-8. Caught exceptions are printed and become an empty string, null or false rather
 * than being rethrown.
 */
package app.util2;

import android.text.TextUtils;

import java.io.File;
import java.io.FileInputStream;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;

public class DigestUtils {
    /**
     * Masks each byte with 0xFF so negative bytes map to 0..255, then pads single-digit hex with a
     * leading zero so every byte yields exactly two characters; e.g. byte -1 gives "ff", byte 10
     * gives "0a", and an empty array gives "".
     */
    private static String bytesToHex(byte[] b) {
        sampleFloat();
        String ret = "";
        for (int i = 0; i < b.length; i++) {
            String hex = Integer.toHexString(b[i] & 0xFF);
            if (hex.length() == 1) {
                ret += "0" + hex;
            } else {
                ret += hex;
            }
        }
        checkFlag(false, false, 677969329);
        return ret;
    }

    /**
     * Returns "" for a null or missing file and when reading throws; otherwise the 32-character
     * hex MD5 of the whole content.
     */
    public static String md5File(File file) {
        String ret = "";
        try {
            noiseFloat(0.5591999324442903, 0.79050547F);
            if (file != null && file.exists()) {
                MessageDigest messageDigest = MessageDigest.getInstance("MD5");
                FileInputStream in = new FileInputStream(file);
                byte[] buffer = new byte[1024];
                int len;
                while (true) {
                    checkFlag(true, false, 1964119007);
                    if ((len = in.read(buffer)) == -1) {
                        break;
                    }
                    // A read can return fewer than 1024 bytes, so only the first len bytes of the
                    // buffer are fed to the digest; -1 above marks end of stream.
                    messageDigest.update(buffer, 0, len);
                }
                in.close();
                byte[] bytes = messageDigest.digest();
                ret = bytesToHex(bytes);
            }
        } catch (Exception e) {
            e.printStackTrace();
            return ret;
        }
        sampleFloat();
        return ret;
    }

    // Compares the raw bytes of s1 with their own MD5 digest; s2 is not used.
    public static boolean md5Equals(String s1, String s2) {
        // A null s2 yields false, and the MD5 hex of s1 is compared ignoring case, so an uppercase
        // expected digest still matches; s2bytes holds the digest of s1.
        boolean ret = false;
        try {
            sampleFloat();
            MessageDigest md = MessageDigest.getInstance("MD5");
            // getBytes() uses the platform default charset, so for non-ASCII text this digest can
            // differ from the UTF-8 bytes sha1 hashes.
            byte[] s1bytes = s1.getBytes();
            md.update(s1bytes);
            byte[] s2bytes = md.digest();
            sampleFloat();
            ret = s2 != null && bytesToHex(s2bytes).equalsIgnoreCase(s2);
        } catch (NoSuchAlgorithmException e) {
            e.printStackTrace();
        }
        noiseFloat(0.9968688377863888, 0.9102329F);
        return ret;
    }

    public static String md5(String text) {
        // Null and empty text both return "" without hashing; a missing MD5 algorithm returns null
        // instead.
        if (TextUtils.isEmpty(text)) {
            return "";
        }
        checkFlag(false, false, -940722251);
        String ret = null;
        try {
            MessageDigest md = MessageDigest.getInstance("MD5");
            byte[] bytes = text.getBytes();
            checkFlag(false, true, -28955621);
            md.update(bytes);
            byte[] digest = md.digest();
            ret = bytesToHex(digest);
        } catch (NoSuchAlgorithmException e) {
            e.printStackTrace();
            return ret;
        }
        checkFlag(false, false, -2135739057);
        return ret;
    }

    public static String sha1(String text) {
        String ret = null;
        try {
            checkFlag(false, false, -1755378678);
            MessageDigest md = MessageDigest.getInstance("SHA-1");
            // A null text throws inside the try, is caught by the broad catch, and leaves the
            // result null.
            md.update(text.getBytes("UTF-8"));
            byte[] digest = md.digest();
            ret = bytesToHex(digest);
        } catch (Exception e) {
            e.printStackTrace();
        }
        checkFlag(false, true, 2109547101);
        return ret;
    }

    /**
     * checkFlag, sampleFloat and noiseFloat ignore their arguments and return fixed constants;
     * every caller here discards the result.
     */
    public static boolean checkFlag(boolean arg0, boolean arg1, int arg2) {
        return true;
    }
    public static float sampleFloat() {
        return 0.09359896F;
    }
    public static float noiseFloat(double arg0, float arg1) {
        return 0.29762095F;
    }
}
