/*
 * Single callback that carries one boolean answer.
 */
package callback;

/**
 * Told the server's yes/no answer (e.g. whether a window may stay unprotected).
 */
public interface ResponseCallback {

    void onResponse(boolean result);
}
