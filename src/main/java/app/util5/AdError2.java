/*
 * Lists the ad failures the app's adapters report, each pairing a fixed numeric code with an
 * English message. The leading digit groups codes by ad kind: 1 splash, 2 banner, 3 feed, 4
 * interaction. A final digit 9 marks the unknown case of a kind.
 */
package app.util5;

/**
 * The errors of the app's own ad adapters, each with its code and message; an adapter adds the ad network's code
 * and message where it has them.
 */
public enum AdError2 {

    SPLASH_LOAD_ERROR(10001, "splash ad load error"),
    SPLASH_RENDER_ERROR(10002, "splash ad render error"),
    SPLASH_CONTAINER_INVISIBLE(10003, "splash ad container is not visible"),
    SPLASH_UNKNOWN_ERROR(10009, "splash ad unknown error"),

    BANNER_LOAD_ERROR(20001, "banner ad load error"),
    BANNER_EMPTY_AD(20002, "banner ad empty"),
    BANNER_RENDER_FAILED(20003, "banner ad render failed"),

    FEED_LOAD_ERROR(30001, "feed ad load error"),
    FEED_EMPTY_AD(30002, "feed ad empty"),
    FEED_TYPE_ERROR(30003, "feed ad type error"),
    FEED_RENDER_FAILED(30004, "feed ad render failed"),
    FEED_UNKNOWN_ERROR(30009, "feed ad unknown error"),

    INTERACTION_LOAD_ERROR(40001, "interaction ad load error"),
    INTERACTION_NOT_READY(40002, "interaction ad not ready"),
    INTERACTION_UNKNOWN_ERROR(40009, "interaction ad unknown error");

    /**
     * The codes are what callers read out, and nothing here checks them for duplicates. Each new
     * constant needs a number not used by any other.
     */
    private final int errorCode;
    private final String message;

    AdError2(int errorCode, String message) {
        this.errorCode = errorCode;
        this.message = message;
    }

    public int getErrorCode() {
        return errorCode;
    }

    public String getMessage() {
        return message;
    }
}
