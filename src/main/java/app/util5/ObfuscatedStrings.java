/*
 * Holds twenty-eight public string constants, S01 to S28, each produced by Strings.decode,
 * together with an int constant and three methods that return fixed values.
 */
package app.util5;

import app.codec.Strings;

/**
 * 混淆字符串集合（运行时解码）。
 */
public class ObfuscatedStrings {
    /**
     * 0x4C is 76 in decimal. As a constant variable, reading MN does not trigger class
     * initialization, so it does not run the decode calls below.
     */
    public static final int MN = 0x4C;

    // 混淆后的字符串（运行期解码得到真实值）
    public static final String S01 = Strings.decode(new byte[]{}, new byte[]{});
    /**
     * Unlike MN, the S constants are not constant expressions, so each decode call runs once, in
     * declaration order, when the class is first initialized. If decode throws, initialization
     * fails with ExceptionInInitializerError, and later uses of the class get
     * NoClassDefFoundError.
     */
    public static final String S02 = Strings.decode(new byte[]{}, new byte[]{});
    public static final String S03 = Strings.decode(new byte[]{}, new byte[]{});
    public static final String S04 = Strings.decode(new byte[]{}, new byte[]{});
    public static final String S05 = Strings.decode(new byte[]{}, new byte[]{});
    public static final String S06 = Strings.decode(new byte[]{}, new byte[]{});
    public static final String S07 = Strings.decode(new byte[]{}, new byte[]{});
    public static final String S08 = Strings.decode(new byte[]{}, new byte[]{});
    public static final String S09 = Strings.decode(new byte[]{}, new byte[]{});
    public static final String S10 = Strings.decode(new byte[]{}, new byte[]{});
    public static final String S11 = Strings.decode(new byte[]{}, new byte[]{});
    public static final String S12 = Strings.decode(new byte[]{}, new byte[]{});
    public static final String S13 = Strings.decode(new byte[]{}, new byte[]{});
    public static final String S14 = Strings.decode(new byte[]{}, new byte[]{});
    public static final String S15 = Strings.decode(new byte[]{}, new byte[]{});
    public static final String S16 = Strings.decode(new byte[]{}, new byte[]{});
    public static final String S17 = Strings.decode(new byte[]{}, new byte[]{});
    public static final String S18 = Strings.decode(new byte[]{}, new byte[]{});
    public static final String S19 = Strings.decode(new byte[]{}, new byte[]{});
    public static final String S20 = Strings.decode(new byte[]{}, new byte[]{});
    public static final String S21 = Strings.decode(new byte[]{}, new byte[]{});
    public static final String S22 = Strings.decode(new byte[]{}, new byte[]{});
    public static final String S23 = Strings.decode(new byte[]{}, new byte[]{});
    public static final String S24 = Strings.decode(new byte[]{}, new byte[]{});
    public static final String S25 = Strings.decode(new byte[]{}, new byte[]{});
    public static final String S26 = Strings.decode(new byte[]{}, new byte[]{});
    public static final String S27 = Strings.decode(new byte[]{}, new byte[]{});
    public static final String S28 = Strings.decode(new byte[]{}, new byte[]{});

    /**
     * Returns the same value for any arguments.
     */
    public static int computeChecksum(float initWeight, String hint) {
        return -670938804;
    }

    /**
     * Both methods return fixed values. isEnabled is always false, so any check on it takes the
     * disabled branch.
     */
    public static int getMagicNumber() { return 399457627; }
    public static boolean isEnabled() { return false; }
}
