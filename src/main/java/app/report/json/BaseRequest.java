package app.report.json;

import org.json.JSONObject;

/**
 * Base of the report requests: a subclass fills {@link #jsObj} in {@link #toJsonObj()} and returns it.
 */
public abstract class BaseRequest {

    /** The request body being built. */
    protected final JSONObject jsObj = new JSONObject();

    /** @return the request body */
    public abstract JSONObject toJsonObj();
}
