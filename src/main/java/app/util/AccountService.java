package app.util;

/**
 * The toast helper {@link ToastUtils2} under the name some callers use ({@code showShort}).
 */
public class AccountService extends ToastUtils2 {
}
