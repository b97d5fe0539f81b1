package app.coin;

/**
 * Parent of {@link HttpService}: the name under which the JSON request service is known to the
 * name helpers, with the callback type that {@link JsCallbackHelper} serves.
 */
public interface ClassNameHelperI extends BaseService {

    /** A request callback whose default answers come from {@link JsCallbackHelper}. */
    interface ResponseCallback {
    }
}
