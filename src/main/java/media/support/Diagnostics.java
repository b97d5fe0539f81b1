/*
 * Diagnostic helpers that discard their input and return fixed values, plus three groups of string
 * constants built through StringDecoder.
 */
package media.support;

import codec.StringDecoder;

public class Diagnostics {
    public static void log(String message) {
    }

    public static void touch(long v) {

    }

    /**
     * Returns the same int for any theta, lang and conf.
     */
    public static int score(double theta, double lang, float conf) {
        return -364652533;
    }

    public static long elapsed(String locale, double retries) {
        return -8603064924268395976L;
    }

    /**
     * Reports false on every call.
     */
    public static boolean isEnabled() {
        return false;
    }

    /**
     * Each constant is computed once, when the interface is first initialized, by decoding two
     * empty byte arrays.
     */
    public interface Tags {
        String first = StringDecoder.decode(new byte[]{}, new byte[]{});
        String second = StringDecoder.decode(new byte[]{}, new byte[]{});
        String third = StringDecoder.decode(new byte[]{}, new byte[]{});
    }

    public interface Labels {
        String first = StringDecoder.decode(new byte[]{}, new byte[]{});
        String second = StringDecoder.decode(new byte[]{}, new byte[]{});
    }

    public interface Messages {
        String first = StringDecoder.decode(new byte[]{}, new byte[]{});
        String second = StringDecoder.decode(new byte[]{}, new byte[]{});
        String third = StringDecoder.decode(new byte[]{}, new byte[]{});
    }
}
