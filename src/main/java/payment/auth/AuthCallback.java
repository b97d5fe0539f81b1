/*
 * Receives the outcome of an Alipay authorisation and its message.
 */
package payment.auth;

/**
 * Result of an Alipay authorisation: success and a message (on success, what the step produced).
 */
public interface AuthCallback {
    void onResult(boolean success, String message);
}
