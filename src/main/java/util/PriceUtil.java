/*
 * Turns whole fen amounts into yuan text with BigDecimal, so no floating-point rounding enters the
 * result.
 */
package util;

import java.math.BigDecimal;

/**
 * Money amounts: the server counts in fen (1/100 yuan).
 */
public final class PriceUtil {

    private PriceUtil() {
    }

    /** An amount in fen as yuan without trailing zeros: 30 gives "0.3", 100 gives "1". */
    public static String fromAmount2Yuan(int amount) {
        // toPlainString is needed here: 1000 becomes 10.00, then 1E+1 after stripping, and prints
        // as "10"; -250 gives "-2.5".
        return BigDecimal.valueOf(amount).movePointLeft(2).stripTrailingZeros().toPlainString();
    }
}
