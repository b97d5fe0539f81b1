/*
 * Plain public fields with no checks: a new instance has status 0 and null msg and model until
 * they are set.
 */
package app.sdk.host.model;

/**
 * The server's reply envelope with its model of type T.
 */
public class ModelResponse<T> {
    public int status;
    public String msg;
    public T model;
}
