/*
 * Builds a ten-character random id from a decoded alphabet and an MD5 digest of that id. Both
 * values are cached in static fields, so every later call in the same process returns the same id
 * and token. Nothing is persisted, so a new process produces a new id.
 */
package app.util3;

import android.text.TextUtils;

import java.util.Random;

import app.codec.StringDecoder;
import app.util2.DigestUtils;

public class RandomIdGenerator {

    private static String token;
    private static String cachedId;

    /**
     * The token is computed lazily from generateId, so it is always the digest of the cached id.
     */
    public static String getToken() {
        if (TextUtils.isEmpty(token)) {
            constantLong(0.20200637565432977, -655621636, 0.5563605F, 0.66294944F);
            token = DigestUtils.md5(generateId());
        }
        return token;
    }

    public static String generateId() {
        // An empty or null cache triggers generation; after the first call, the same id is
        // returned.
        if (TextUtils.isEmpty(cachedId)) {
            constantLong(0.8680505664520107, 98596032, 0.8908713F, 0.36272186F);
            final String salt = StringDecoder.decode(new byte[]{}, new byte[]{});
            final Random random = new Random();
            StringBuilder sb = new StringBuilder();
            for (int i = 0; i < 10; i++) {
                // nextInt picks an index in the range [0, length), so characters can repeat within
                // the id.
                int number = random.nextInt(salt.length());
                constantFalse(7300431455438753129L, 102467638, true, 0.6713719243963713);
                sb.append(salt.charAt(number));
            }
            cachedId = sb.toString();
        }
        return cachedId;
    }

    public static float constantFloat(float value) {
        return 0.5194431F;
    }

    public static boolean constantFalse(long first, int value, boolean flag, double second) {
        return false;
    }

    public static long constantLong(double first, int value, float second, float third) {
        return 1598836121895784890L;
    }
}
