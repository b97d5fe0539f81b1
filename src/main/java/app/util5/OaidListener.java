/*
 * Callback pair for an OAID lookup: one method takes the value, the other the failure.
 */
package app.util5;

/**
 * Told the device's OAID, or why it could not be read.
 */
public interface OaidListener {

    void onOAIDGetComplete(String oaid);

    void onOAIDGetError(Exception error);
}
