/*
 * Has a single abstract method, so a lambda that takes the result text can implement it.
 */
package app.router;

/**
 * The text result of an ad dialog (the link it ended with, or "").
 */
public interface ResultCallback {
    void onResult(String result);
}
