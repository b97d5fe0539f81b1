/*
 * Returns the name that ClassNameHelperC gives for the service object, in a single delegating
 * call.
 */
package app.coin;

/**
 * The name an {@link AccountService} reports: that of its interface.
 */
public final class AccountServiceNames {
    private AccountServiceNames() {
    }

    public static String of(AccountService service) {
        return ClassNameHelperC.getClassName(service);
    }
}
