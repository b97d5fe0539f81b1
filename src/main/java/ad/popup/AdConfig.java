/*
 * Wraps a screen's AdConfig2 as one ad request. Almost every getter reads straight through to the
 * wrapped settings, sometimes under another name, while the retry budget lives here. The budget
 * starts at the settings' retry count and is spent by resetRetry or setPlacement until isRetryable
 * turns false. A request counts as mixed video when the settings carry a title, and that title
 * then also serves as the second ad code.
 */
package ad.popup;

import android.app.Activity;
import android.view.ViewGroup;

/**
 * One ad request of the ad service, read from the {@link AdConfig2} a screen built. It adds what
 * the service needs on top of the screen's settings: the retries left, and the request kind the
 * settings stand for.
 */
public class AdConfig {
    private final AdConfig2 config;
    /**
     * Retries still allowed for this request; it only goes down and never below zero.
     */
    private int retriesLeft;

    private AdConfig(AdConfig2 config) {
        this.config = config;
        // A negative retry count in the settings counts as none: for -2 the request starts with 0
        // retries and isRetryable is false at once.
        this.retriesLeft = Math.max(0, config.getRetryCount());
    }

    /** The request for the screen's settings. */
    public static AdConfig from(AdConfig2 config) {
        return new AdConfig(config);
    }

    public Activity getActivity() {
        return config.getActivity();
    }

    public boolean isActivityGone() {
        return config.isActivityGone();
    }

    public ViewGroup getContainer() {
        return config.getContainer();
    }

    /** The ad code. */
    public String getUrl() {
        return config.getUrl();
    }

    /** The second ad code of a mixed video request (set with the url), else the slot id. */
    public String getSlotId() {
        // When a title is set it is returned in place of the slot id, so a mixed request always
        // yields its second code here.
        return config.hasTitle() ? config.getTitle() : config.getSlotId();
    }

    /** A mixed video request: two ad codes, the better cached ad is shown. */
    public boolean isTelegram() {
        return config.hasTitle();
    }

    /** A full-screen video shown as reward (ad type 5) rather than a reward video (4). */
    public boolean isSplash() {
        return config.getOrientation() == 5;
    }

    public boolean isVertical() {
        return !config.isLandscape();
    }

    public boolean isPreload() {
        return config.isPreload();
    }

    public boolean isReady() {
        return config.isReady();
    }

    public boolean isClickable() {
        return config.isClickable();
    }

    public boolean isCloseable() {
        return config.isCloseable();
    }

    /** The ad view is removed once clicked. */
    public boolean isDismissOnClick() {
        return config.isAutoClose();
    }

    public boolean isNativeAd() {
        return config.isNativeAd();
    }

    public int getRetryCount() {
        return config.getRetryCount();
    }

    public boolean isRetryable() {
        return retriesLeft > 0;
    }

    /** Uses up one retry. */
    public void resetRetry() {
        // The guard keeps the count at zero: with 1 retry left, two calls leave 0, not -1.
        if (retriesLeft > 0) {
            retriesLeft--;
        }
    }

    /** Retries with the configured ad: uses up one retry. */
    public AdConfig setPlacement(String slotId, String placementId) {
        // Both arguments are ignored; only the retry count changes, and the same request object
        // comes back for chaining.
        resetRetry();
        return this;
    }

    /** The native feed ad type. */
    public int getPlacementId() {
        return config.getAdType();
    }

    public int getWidth() {
        return config.getWidth();
    }

    public int getHeight() {
        return config.getHeight();
    }

    public String getPackageName() {
        return config.getPackageName();
    }

    public int getTimeout() {
        return config.getTimeout();
    }

    /** Popup kind: 1 a dialog with title, text and image, 2 a poster with its link. */
    public int getType() {
        return config.getSlotType();
    }

    public String getDialogTitle() {
        return config.getNativeTitle();
    }

    public String getDialogContent() {
        return config.getNativeDesc();
    }

    public String getDialogImage() {
        return config.getPosterUrl();
    }

    public String getPosterUrl() {
        return config.getPosterUrl();
    }

    public String getPosterLink() {
        // The poster link is the settings' description field, the same value getDescription
        // returns.
        return config.getDescription();
    }

    public String getDescription() {
        return config.getDescription();
    }
}
