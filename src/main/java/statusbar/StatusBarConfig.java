/*
 * Plain mutable holder of two ints and a flag, filled through setters and read through getters. A
 * fresh instance holds 0, 0 and false until something is set.
 */
package statusbar;

/**
 * What a status bar / notch set-up found for a window: the status bar height, the notch height and whether the
 * screen has a notch. Handed to {@link ActivityCallback#onConfigured(StatusBarConfig)}.
 */
public class StatusBarConfig {

    private int payStatusCode;
    private int payState;
    private boolean available;

    /** @return the status bar height in px */
    public int getPayStatusCode() {
        return payStatusCode;
    }

    /**
     * No setter checks its argument, so any value, a negative one included, is stored as given.
     */
    public void setPayStatusCode(int payStatusCode) {
        this.payStatusCode = payStatusCode;
    }

    /** @return the notch height in px (0 without a notch) */
    public int getPayState() {
        return payState;
    }

    public void setPayState(int payState) {
        this.payState = payState;
    }

    /** @return whether the screen has a notch */
    public boolean isAvailable() {
        return available;
    }

    public void setAvailable(boolean available) {
        this.available = available;
    }
}
