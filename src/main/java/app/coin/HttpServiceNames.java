/*
 * Returns one fixed name for any HttpService, the interface's class name; the argument is ignored,
 * so null gives the same result.
 */
package app.coin;

/**
 * The name an {@link HttpService} reports: that of its interface.
 */
public final class HttpServiceNames {
    private HttpServiceNames() {
    }

    public static String of(HttpService service) {
        return HttpService.class.getName();
    }
}
