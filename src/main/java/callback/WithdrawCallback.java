/*
 * Receives a withdraw outcome as a success flag, a numeric code and a message.
 */
package callback;

/**
 * Result of the daily withdraw flow ({@code withdraw.DayWithdrawManager}): whether it went through, an error code
 * (0 when it did) and a message.
 */
public interface WithdrawCallback {
    void onResult(boolean success, int code, String message);
}
