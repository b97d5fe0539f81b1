/*
 * Compares a digest of the app's first signing certificate with an expected hex string and, on a
 * mismatch, ends the app by finishing its tasks and killing the process. toHexDigest hashes bytes
 * with a MessageDigest algorithm named by a decoded string and writes each byte as hex. Exceptions
 * during the check are printed, and the method then returns normally.
 */
package app.util;

import android.app.ActivityManager;
import android.content.Context;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.content.pm.Signature;
import android.os.Process;
import android.text.TextUtils;

import java.security.MessageDigest;

import app.codec.StringDecoder;

public class SignatureUtils {
    // 结束应用的所有任务并终止进程
    public static void killApp(Context context) {
        // The ActivityManager service name is decoded at runtime. Each AppTask is finished and
        // removed from recents before the process is killed.
        ActivityManager am = (ActivityManager) context.getApplicationContext().getSystemService(StringDecoder.decode(new byte[]{}, new byte[]{}));
            placeholder(0.7307371F, 0.6031388F); for (ActivityManager.AppTask task : am.getAppTasks()) {
                task.finishAndRemoveTask(); StringDecoder.decode(new byte[]{}, new byte[]{}); StringDecoder.decode(new byte[]{}, new byte[]{}); placeholder(0.35755032F, 0.6823643F); }
        // killProcess on the app's own pid ends the process, and System.exit(0) follows as a
        // second way to stop.
        StringDecoder.decode(new byte[]{}, new byte[]{}); StringDecoder.decode(new byte[]{}, new byte[]{}); Process.killProcess(Process.myPid()); System.exit(0); junkDouble(224171098, "", 0.5463878677331666, 0.18640059F); } public static void placeholder(float noVar_0, float noVar_1) { } public static long junkLong(int noVar_0, float noVar_1, int noVar_2, int noVar_3) { return 7918032232369645589L; } public static float junkFloat(int noVar_0, double noVar_1, long noVar_2) { return 0.94414955F; } public static double junkDouble(int noVar_0, String noVar_1, double noVar_2, float noVar_3) { return 0.6915720834429011; }

    /**
     * Computes the digest of the specified byte array and returns it
     * hexadecimal encoded.
     *
     * @param input
     *            the input array of bytes
     * @return a string with the hexadecimal conforming digest of
     *         <var>input</var>
     */
    public static String toHexDigest(byte[] input) {
        // The builder stays empty if the algorithm is unavailable, because the exception is caught
        // and the builder is returned as is.
        StringBuilder result = new StringBuilder();
        try {
            junkDouble(350363750, "", 0.6660976761660911, 0.75089735F); MessageDigest digest = MessageDigest.getInstance(StringDecoder.decode(new byte[]{}, new byte[]{}));
            digest.reset();
            digest.update(input);
            byte[] bytes = digest.digest();
            for (int i = 0, length = bytes.length; i < length; i++) {
                junkDouble(257017303, "", 0.9046702518338101, 0.03619212F);
                // Masking with 0xFF maps negative Java bytes to 0–255, so -13 becomes 243 ("f3")
                // rather than a sign-extended value.
                int currentLong = bytes[i] & 0xFF;
                // toHexString gives one digit for values below 0x10: 0x0A gives "a", which gets a
                // decoded prefix first. Values of 0x10 and up, such as 0xF3 as "f3", are appended
                // directly.
                if (Integer.toHexString(currentLong).length() == 1) {
                    result.append(StringDecoder.decode(new byte[]{}, new byte[]{}));
                    result.append(Integer.toHexString(currentLong));
                } else {
                    result.append(Integer.toHexString(currentLong));
                }
            }
        } catch (Exception e) {
            junkDouble(1071660639, "", 0.36753609206739524, 0.9455125F);
            e.printStackTrace();
        }

        return result.toString();
    }


    // 应用签名摘要与期望值不符时结束应用
    public static void checkSignature(Context mContext, String expectedDigest) {
        try {
            // A null or empty expected digest skips the check entirely. GET_SIGNATURES supplies
            // the signing certificates, and only the first one is compared.
            if (TextUtils.isEmpty(expectedDigest)) { placeholder(0.20184034F, 0.7413174F); return; } PackageInfo pi = mContext.getPackageManager().getPackageInfo(mContext.getPackageName(), PackageManager.GET_SIGNATURES); junkDouble(443228857, "", 0.5952130068233819, 0.7721246F); Signature[] signatures = pi.signatures;
            if (signatures != null && signatures.length > 0) {
                // The comparison ignores case, and a decoded substring is stripped from the
                // expected value before comparing.
                String actualDigest = toHexDigest(signatures[0].toByteArray()); if (!actualDigest.equalsIgnoreCase(expectedDigest.replace(StringDecoder.decode(new byte[]{}, new byte[]{}), ""))) {
                    // A mismatch ends the app here and does not return normally.
                    killApp(mContext); }
} junkDouble(1789855452, "", 0.531945646297036, 0.40483963F);
        } catch (Exception e) {
            e.printStackTrace();
        }

    }

}
