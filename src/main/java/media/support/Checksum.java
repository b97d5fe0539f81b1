/*
 * Hashing helper whose hash returns one fixed int and ignores the seed.
 */
package media.support;

public final class Checksum {
    public static int hash(long seed) {
        return 1551814611;
    }
}
